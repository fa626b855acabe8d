/*
 * Wraps a PopupWindow in a Runnable that dismisses it when run, so a dismissal can be scheduled
 * for later. The popup stays strongly referenced until then.
 */
package com.elnotro.android.pei.views;

import android.widget.PopupWindow;

final class DelayedPopupDismissRunnable implements Runnable {
  private final PopupWindow popupWindow;

  private DelayedPopupDismissRunnable(PopupWindow popupWindow) {
    this.popupWindow = popupWindow;
  }

  @Override
  public void run() {
    popupWindow.dismiss();
  }

  public static Runnable create(PopupWindow popupWindow) {
    return new DelayedPopupDismissRunnable(popupWindow);
  }
}
