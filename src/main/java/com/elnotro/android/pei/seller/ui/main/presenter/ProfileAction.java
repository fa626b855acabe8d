package com.elnotro.android.pei.seller.ui.main.presenter;

import com.elnotro.android.pei.payload.ChatSentinel;

import rx.functions.Action1;

/**
 * Forwards events to onVisibilityEvent. A payload that is not a ChatSentinel throws
 * ClassCastException.
 */
final class ProfileAction implements Action1
{
    private final OrderListPresenter presenter;

    private ProfileAction(OrderListPresenter presenter){
        this.presenter = presenter;
    }

    public static Action1 of(OrderListPresenter presenter){
        return new ProfileAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onVisibilityEvent((ChatSentinel)o);
    }
}
