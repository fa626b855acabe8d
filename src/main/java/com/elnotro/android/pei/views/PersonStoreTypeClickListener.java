/*
 * Wraps an AvatarPickerPopup as a View.OnClickListener; each click is forwarded, with its view, to
 * the popup's onStoreTypeClick method.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class PersonStoreTypeClickListener implements View.OnClickListener {
  private final AvatarPickerPopup owner;

  private PersonStoreTypeClickListener(AvatarPickerPopup owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(AvatarPickerPopup owner) {
    return new PersonStoreTypeClickListener(owner);
  }

  @Override
  public void onClick(View view) {
    owner.onStoreTypeClick(view);
  }
}
