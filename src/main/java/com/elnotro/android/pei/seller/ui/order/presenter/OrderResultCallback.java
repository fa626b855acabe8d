/*
 * OrderCallback that turns an order selection into a call to OrderListPresenter2.removeOrder for
 * that order.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

import com.elnotro.android.pei.seller.ui.order.dialog.OrderCallback;
import com.elnotro.android.pei.seller.model.BaseOrder;

final class OrderResultCallback implements OrderCallback {
  private final OrderListPresenter2 presenter;

  private OrderResultCallback(OrderListPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static OrderCallback create(OrderListPresenter2 presenter) {
    return new OrderResultCallback(presenter);
  }

  @Override
  public void onOrderSelected(BaseOrder order) {
    // The selected order is passed on as given, so the presenter decides what to do with an order
    // it does not hold.
    presenter.removeOrder(order);
  }
}
