package com.elnotro.android.pei.seller.ui.main.presenter;

import com.elnotro.android.pei.seller.order.NetOrderStatusHolder;

import rx.functions.Action1;

/**
 * Forwards events to onOrderRowAction. A payload that is not a NetOrderStatusHolder throws
 * ClassCastException.
 */
final class RefundAction implements Action1
{
    private final OrderListPresenter presenter;

    private RefundAction(OrderListPresenter presenter){
        this.presenter = presenter;
    }

    public static Action1 of( OrderListPresenter presenter){
        return new RefundAction(presenter);
    }

    @Override
    public void call(Object o) {
        this.presenter.onOrderRowAction((NetOrderStatusHolder)o);
    }
}
