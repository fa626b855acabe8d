package com.elnotro.android.pei.seller.ui.main.presenter;

import com.elnotro.android.pei.payload.LongIntPairHolder;

import rx.functions.Action1;

/**
 * Forwards events to onOrderStatusChanged. A payload that is not a LongIntPairHolder throws
 * ClassCastException.
 */
final class StatusAction implements Action1
{
    private final OrderListPresenter presenter;

    private StatusAction(OrderListPresenter presenter){
        this.presenter = presenter;
    }

    public static Action1 of(OrderListPresenter presenter){
        return new StatusAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onOrderStatusChanged((LongIntPairHolder)o);
    }
}
