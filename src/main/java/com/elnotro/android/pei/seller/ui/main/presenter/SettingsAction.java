package com.elnotro.android.pei.seller.ui.main.presenter;

import com.elnotro.android.pei.seller.order.BaseOrderHolder;

import rx.functions.Action1;

/**
 * Forwards events to onOrderUpdated. A payload that is not a BaseOrderHolder throws
 * ClassCastException.
 */
final class SettingsAction implements Action1
{
    private final OrderListPresenter presenter;

    private SettingsAction(OrderListPresenter presenter){
        this.presenter = presenter;
    }

    public static Action1 of( OrderListPresenter presenter){
        return new SettingsAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onOrderUpdated((BaseOrderHolder)o);
    }
}
