/*
 * A stateless singleton ButterKnife.Action that casts each view it is applied to into a Button and
 * hands it, with its index in the list, to MainActivity.deselectButton.
 */
package com.elnotro.android.pei.seller.ui.main;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

final class ButtonApplier implements ButterKnife.Action {
  private static final ButtonApplier INSTANCE = new ButtonApplier();

  private ButtonApplier() {
  }

  @Override public void apply(View view, int index) {
    // Throws ClassCastException if the list holds a view that is not a Button.
    MainActivity.deselectButton(((Button) view), index);
  }

  public static ButterKnife.Action getInstance() {
    return INSTANCE;
  }
}
