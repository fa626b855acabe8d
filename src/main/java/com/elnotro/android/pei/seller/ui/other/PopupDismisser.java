/*
 * Wraps a PopupWindow in a Runnable whose run only dismisses that window, so the dismissal can be
 * posted or scheduled through create.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.widget.PopupWindow;

final class PopupDismisser implements Runnable {
  private final PopupWindow window;

  private PopupDismisser(PopupWindow window) {
    this.window = window;
  }

  public static Runnable create(PopupWindow window) {
    return new PopupDismisser(window);
  }

  @Override
  public void run() {
    window.dismiss();
  }
}
