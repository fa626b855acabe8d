/*
 * Runnable that dismisses one PopupWindow when it runs, so the dismissal can be posted to run
 * later.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.widget.PopupWindow;

final class PopupDismissTask implements Runnable {
  private final PopupWindow window;

  private PopupDismissTask(PopupWindow window) {
    this.window = window;
  }

  public static Runnable create(PopupWindow window) {
    return new PopupDismissTask(window);
  }

  @Override
  public void run() {
    // Acts on whichever window was captured at creation.
    window.dismiss();
  }
}
