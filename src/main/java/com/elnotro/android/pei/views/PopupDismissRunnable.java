/*
 * Wraps a PopupWindow in a Runnable that dismisses it when run. The popup stays strongly
 * referenced until the runnable runs.
 */
package com.elnotro.android.pei.views;

import android.widget.PopupWindow;

final class PopupDismissRunnable implements Runnable {
  private final PopupWindow popupWindow;

  private PopupDismissRunnable(PopupWindow popupWindow) {
    this.popupWindow = popupWindow;
  }

  @Override
  public void run() {
    popupWindow.dismiss();
  }

  public static Runnable create(PopupWindow popupWindow) {
    return new PopupDismissRunnable(popupWindow);
  }
}
