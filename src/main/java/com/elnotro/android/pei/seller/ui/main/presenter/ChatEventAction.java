package com.elnotro.android.pei.seller.ui.main.presenter;

import com.elnotro.android.pei.payload.IntValueHolder;

import rx.functions.Action1;

/**
 * Forwards events to onRefreshEvent. A payload that is not an IntValueHolder throws
 * ClassCastException.
 */
final class ChatEventAction implements Action1
{
    private final OrderListPresenter presenter;

    private ChatEventAction(OrderListPresenter presenter){
        this.presenter = presenter;
    }

    public static Action1 of(OrderListPresenter presenter){
        return new ChatEventAction(presenter);
    }

    @Override
    public void call(Object o) {
        this.presenter.onRefreshEvent((IntValueHolder)o);
    }
}
