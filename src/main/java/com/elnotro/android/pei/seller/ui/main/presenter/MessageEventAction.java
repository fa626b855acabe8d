/*
 * Lets a bus subscription in OrderListPresenter feed paging events into the presenter. Instances
 * come only from the static of method, and each instance serves one presenter.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import com.elnotro.android.pei.payload.IntFlagHolder;

import rx.functions.Action1;

/**
 * Adapts an RxJava event to OrderListPresenter.onPagingEvent. Anything other than an
 * IntFlagHolder throws ClassCastException.
 */
final class MessageEventAction implements Action1
{
    private final OrderListPresenter presenter;

    private MessageEventAction(OrderListPresenter agentMainPresenter){
        this.presenter = agentMainPresenter;
    }

    public static Action1 of(OrderListPresenter presenter){
        return new MessageEventAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Forwards each item on the calling thread without switching threads.
        presenter.onPagingEvent((IntFlagHolder)o);
    }
}
