package com.elnotro.android.pei.seller.ui.main.presenter;

import com.elnotro.android.pei.seller.order.NetOrderHolder;

import rx.functions.Action1;

/**
 * Forwards events to onOrderStatusEvent. A payload that is not a NetOrderHolder throws ClassCastException.
 */
final class ShipmentAction implements Action1
{
    private final OrderListPresenter presenter;

    private ShipmentAction(OrderListPresenter presenter){
        this.presenter = presenter;
    }

    public static Action1 of( OrderListPresenter presenter){
        return new ShipmentAction(presenter);
    }

    @Override
    public void call(Object orderHolder) {
        presenter.onOrderStatusEvent((NetOrderHolder)orderHolder);
    }
}
