/*
 * Click listener for the popup's bg_pop view that calls StoreTypePopup.onBackgroundClicked, which
 * dismisses the popup; create is the only way to build it.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class StoreTypePopupBackgroundListener implements View.OnClickListener {
  private final StoreTypePopup popup;

  private StoreTypePopupBackgroundListener(StoreTypePopup popup) {
    this.popup = popup;
  }

  public static View.OnClickListener create(StoreTypePopup popup) {
    return new StoreTypePopupBackgroundListener(popup);
  }

  @Override public void onClick(View view) {
    this.popup.onBackgroundClicked(view);
  }
}
