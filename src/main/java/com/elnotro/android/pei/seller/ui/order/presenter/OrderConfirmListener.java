/*
 * SweetAlertDialog button listener that holds a NetOrder and a NetOrderStatusHolder request. On
 * click it passes both, together with the clicked dialog, to
 * OrderListPresenter2.confirmSecondaryAction.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.order.NetOrderStatusHolder;

final class OrderConfirmListener implements SweetAlertDialog.OnSweetClickListener {
  private final OrderListPresenter2 presenter;

  private final NetOrder order;

  /**
   * Captured when the dialog is built, so the click acts on the data as it was at that moment.
   */
  private final NetOrderStatusHolder request;

  private OrderConfirmListener(OrderListPresenter2 presenter,
      NetOrder order,
      NetOrderStatusHolder request) {
    this.presenter = presenter;
    this.order = order;
    this.request = request;
  }

  public static SweetAlertDialog.OnSweetClickListener create(OrderListPresenter2 presenter, NetOrder order,
      NetOrderStatusHolder request) {
    return new OrderConfirmListener(presenter, order, request);
  }

  @Override
  public void onClick(SweetAlertDialog dialog) {
    // The dialog is passed through so the presenter gets the dialog instance that was clicked.
    presenter.confirmSecondaryAction(order, request, dialog);
  }
}
