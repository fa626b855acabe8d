package com.elnotro.android.pei.seller.ui.main.presenter;

import com.elnotro.android.pei.seller.ui.order.dialog.OrderCallback;
import com.elnotro.android.pei.seller.model.BaseOrder;

/**
 * Bridges OrderCallback selections to OrderListPresenter.removeOrder. It holds a strong
 * reference to the presenter for as long as it lives.
 */
final class OrderCallbackAction implements OrderCallback
{
    private final OrderListPresenter presenter;

    private OrderCallbackAction(OrderListPresenter presenter){
        this.presenter = presenter;
    }

    public static OrderCallback of(OrderListPresenter presenter){
        return new OrderCallbackAction(presenter);
    }

    @Override
    public void onOrderSelected(BaseOrder order) {
        presenter.removeOrder(order);
    }
}
