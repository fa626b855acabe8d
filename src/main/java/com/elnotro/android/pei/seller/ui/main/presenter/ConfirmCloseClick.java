package com.elnotro.android.pei.seller.ui.main.presenter;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.order.NetOrderStatusHolder;

/**
 * Captures the order and its status holder when the dialog is built. On confirm, it passes them
 * and the dialog to cancelOrder, which owns closing the dialog.
 */
final class ConfirmCloseClick implements SweetAlertDialog.OnSweetClickListener
{
    private final OrderListPresenter presenter;
    private final NetOrder order;
    private final NetOrderStatusHolder account;

    private ConfirmCloseClick(OrderListPresenter presenter,NetOrder order,NetOrderStatusHolder account){
        this.presenter = presenter;
        this.order = order;
        this.account=account;
    }

    public static SweetAlertDialog.OnSweetClickListener of(OrderListPresenter presenter, NetOrder order, NetOrderStatusHolder account){
        return new ConfirmCloseClick(presenter,order,account);
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        presenter.cancelOrder(order,account,sweetAlertDialog);
    }
}
