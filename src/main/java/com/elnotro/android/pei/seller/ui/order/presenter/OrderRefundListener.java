/*
 * SweetAlertDialog button listener that holds a NetOrder and an OrderWithStatus request. On click
 * it passes both, together with the clicked dialog, to OrderListPresenter2.confirmMenuAction.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.order.OrderWithStatus;

final class OrderRefundListener implements SweetAlertDialog.OnSweetClickListener {
  private final OrderListPresenter2 presenter;

  private final NetOrder order;

  /**
   * Captured when the dialog is built, so the click acts on the data as it was at that moment.
   */
  private final OrderWithStatus request;

  private OrderRefundListener(OrderListPresenter2 presenter,
      NetOrder order,
      OrderWithStatus request) {
    this.presenter = presenter;
    this.order = order;
    this.request = request;
  }

  public static SweetAlertDialog.OnSweetClickListener create(OrderListPresenter2 presenter, NetOrder order,
      OrderWithStatus request) {
    return new OrderRefundListener(presenter, order, request);
  }

  @Override
  public void onClick(SweetAlertDialog dialog) {
    // The dialog is passed through so the presenter gets the dialog instance that was clicked.
    presenter.confirmMenuAction(order, request, dialog);
  }
}
