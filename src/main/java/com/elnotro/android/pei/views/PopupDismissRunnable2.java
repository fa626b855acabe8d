/*
 * Runnable that dismisses the PopupWindow it was created with; PhotoPickerPopup uses it as an
 * animation end action so the window closes once the slide-out finishes.
 */
package com.elnotro.android.pei.views;

import android.widget.PopupWindow;

final class PopupDismissRunnable2 implements Runnable {
  private final PopupWindow popupWindow;

  private PopupDismissRunnable2(PopupWindow popupWindow) {
    this.popupWindow = popupWindow;
  }

  public static Runnable create(PopupWindow popupWindow) {
    return new PopupDismissRunnable2(popupWindow);
  }

  @Override public void run() {
    this.popupWindow.dismiss();
  }
}
