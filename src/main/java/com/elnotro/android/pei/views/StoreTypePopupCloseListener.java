/*
 * Close-button listener that goes through the static StoreTypePopup.dispatchCloseClick, because
 * the handler it ends in is private to StoreTypePopup.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class StoreTypePopupCloseListener implements View.OnClickListener {
  private final StoreTypePopup popup;

  private StoreTypePopupCloseListener(StoreTypePopup popup) {
    this.popup = popup;
  }

  public static View.OnClickListener create(StoreTypePopup popup) {
    return new StoreTypePopupCloseListener(popup);
  }

  @Override public void onClick(View view) {
    StoreTypePopup.dispatchCloseClick(popup, view);
  }
}
