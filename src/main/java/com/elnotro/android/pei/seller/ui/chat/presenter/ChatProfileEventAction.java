/*
 * RxJava Action1 that ChatPresenter.resume() subscribes to IntCodeHolder bus events. Each event is
 * cast and passed to onProfileEvent, which hands its code to the view's setHeadVisible.
 */
package com.elnotro.android.pei.seller.ui.chat.presenter;

import com.elnotro.android.pei.payload.IntCodeHolder;

import rx.functions.Action1;

final class ChatProfileEventAction implements Action1 {
    private final ChatPresenter presenter;

    private ChatProfileEventAction(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ChatPresenter presenter) {
        return new ChatProfileEventAction(presenter);
    }

    @Override
    public void call(Object intCodeHolder) {
        presenter.onProfileEvent((IntCodeHolder) intCodeHolder);
    }
}
