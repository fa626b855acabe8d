/*
 * Wraps an AvatarPickerPopup as a View.OnClickListener; each click is forwarded, with its view, to
 * the popup's onScopeClick method.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class PersonScopeClickListener implements View.OnClickListener {
  private final AvatarPickerPopup owner;

  private PersonScopeClickListener(AvatarPickerPopup owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(AvatarPickerPopup owner) {
    return new PersonScopeClickListener(owner);
  }

  @Override
  public void onClick(View view) {
    owner.onScopeClick(view);
  }
}
