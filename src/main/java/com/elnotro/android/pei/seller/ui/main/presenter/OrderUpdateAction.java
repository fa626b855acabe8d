package com.elnotro.android.pei.seller.ui.main.presenter;

import com.elnotro.android.pei.payload.IntCountHolder;

import rx.functions.Action1;

/**
 * Forwards bus events to onStatusFilterEvent. The payload must be an IntCountHolder, or the cast throws
 * ClassCastException.
 */
final class OrderUpdateAction implements Action1
{
    private final OrderListPresenter presenter;

    private OrderUpdateAction(OrderListPresenter presenter){
        this.presenter = presenter;
    }

    public static Action1 of(OrderListPresenter presenter){
        return new OrderUpdateAction(presenter);
    }


    @Override
    public void call(Object locator) {
        this.presenter.onStatusFilterEvent((IntCountHolder)locator);
    }
}
