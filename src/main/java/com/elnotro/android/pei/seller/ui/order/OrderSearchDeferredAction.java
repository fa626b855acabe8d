/*
 * Runnable that calls OrderSearchActivity.runDeferredAction when it runs, so the action can be
 * posted and run later.
 */
package com.elnotro.android.pei.seller.ui.order;

final class OrderSearchDeferredAction implements Runnable {
  private final OrderSearchActivity activity;

  private OrderSearchDeferredAction(OrderSearchActivity activity) {
    // Keeps the activity referenced until the runnable has run or been dropped.
    this.activity = activity;
  }

  public static Runnable create(OrderSearchActivity activity) {
    return new OrderSearchDeferredAction(activity);
  }

  @Override
  public void run() {
    activity.runDeferredAction();
  }
}
