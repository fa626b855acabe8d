package com.elnotro.android.pei.seller.ui.main.presenter;

import com.elnotro.android.pei.seller.order.OrderWithStatusCode;

import rx.functions.Action1;

/**
 * Forwards events to onOrderCodeEvent. A payload that is not an OrderWithStatusCode throws
 * ClassCastException.
 */
final class DeliveryAction  implements Action1
{
    private final OrderListPresenter presenter;

    private DeliveryAction(OrderListPresenter presenter){
        this.presenter = presenter;
    }

    public static Action1 of( OrderListPresenter presenter){
        return new DeliveryAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onOrderCodeEvent((OrderWithStatusCode)o);
    }
}
