/*
 * Runnable that calls OrderSearchActivity.runDeferredUpdate when it runs, so the update can be
 * posted and run later.
 */
package com.elnotro.android.pei.seller.ui.order;

final class OrderSearchDeferredUpdate implements Runnable {
  private final OrderSearchActivity activity;

  private OrderSearchDeferredUpdate(OrderSearchActivity activity) {
    // Keeps the activity referenced until the runnable has run or been dropped.
    this.activity = activity;
  }

  public static Runnable create(OrderSearchActivity activity) {
    return new OrderSearchDeferredUpdate(activity);
  }

  @Override
  public void run() {
    activity.runDeferredUpdate();
  }
}
