package com.elnotro.android.pei.seller.ui.main.presenter;

import com.elnotro.android.pei.seller.order.OrderWithStatus;

import rx.functions.Action1;

/**
 * Forwards events to onOrderMenuAction. A payload that is not an OrderWithStatus throws
 * ClassCastException.
 */
final class PaymentAction implements Action1
{
    private final OrderListPresenter presenter;

    private PaymentAction(OrderListPresenter presenter){
        this.presenter = presenter;
    }

    public static Action1 of(OrderListPresenter presenter){
        return new PaymentAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onOrderMenuAction((OrderWithStatus)o);
    }
}
