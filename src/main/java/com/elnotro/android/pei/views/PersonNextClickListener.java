/*
 * Wraps an AvatarPickerPopup as a View.OnClickListener; each click is forwarded, with its view, to
 * the popup's onNextClick method.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class PersonNextClickListener implements View.OnClickListener {
  private final AvatarPickerPopup owner;

  private PersonNextClickListener(AvatarPickerPopup owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(AvatarPickerPopup owner) {
    return new PersonNextClickListener(owner);
  }

  @Override
  public void onClick(View view) {
    owner.onNextClick(view);
  }
}
