package com.elnotro.android.pei.seller.ui.main.presenter;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.order.OrderWithStatusCode;

/**
 * Dialog confirm handler that captures the order and its status payload at creation time. On
 * click, it passes them and the dialog to cancelOrder so the presenter can dismiss the
 * dialog.
 */
final class ConfirmDeleteClick implements SweetAlertDialog.OnSweetClickListener
{
    private final OrderListPresenter presenter;
    private final NetOrder order;
    private final OrderWithStatusCode account;

    private ConfirmDeleteClick(OrderListPresenter presenter,NetOrder order,OrderWithStatusCode account){
        this.presenter = presenter;
        this.order = order;
        this.account = account;
    }

    public static SweetAlertDialog.OnSweetClickListener of(OrderListPresenter presenter, NetOrder order, OrderWithStatusCode account){
        return new ConfirmDeleteClick(presenter,order,account);
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        presenter.cancelOrder(order,account,sweetAlertDialog);
    }
}
