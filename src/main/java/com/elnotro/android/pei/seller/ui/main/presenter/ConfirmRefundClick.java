package com.elnotro.android.pei.seller.ui.main.presenter;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.order.OrderWithStatus;

/**
 * Captures the order and its status when the dialog is built. On confirm, it passes them and the
 * dialog to confirmOrder, which owns closing the dialog.
 */
final class ConfirmRefundClick implements SweetAlertDialog.OnSweetClickListener
{
    private final OrderListPresenter presenter;
    private final NetOrder order;
    private final OrderWithStatus account;

    private ConfirmRefundClick(OrderListPresenter presenter,NetOrder order,OrderWithStatus account){
        this.presenter = presenter;
        this.order = order;
        this.account = account;
    }

    public static SweetAlertDialog.OnSweetClickListener of(OrderListPresenter presenter, NetOrder order, OrderWithStatus account){
        return new ConfirmRefundClick(presenter,order,account);
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        presenter.confirmOrder(order,account,sweetAlertDialog);
    }
}
