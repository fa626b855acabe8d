/*
 * Runnable that dismisses one PopupWindow when it runs, so the dismissal can be posted to run
 * later.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.widget.PopupWindow;

final class PopupDismissRunnable implements Runnable {
  private final PopupWindow window;

  private PopupDismissRunnable(PopupWindow window) {
    this.window = window;
  }

  public static Runnable create(PopupWindow window) {
    return new PopupDismissRunnable(window);
  }

  @Override
  public void run() {
    // Acts on whichever window was captured at creation.
    window.dismiss();
  }
}
