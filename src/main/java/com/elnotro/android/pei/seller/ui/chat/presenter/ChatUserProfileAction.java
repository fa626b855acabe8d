/*
 * RxJava Action1 that ChatPresenter.resume() subscribes to LongValueHolder bus events. Each event
 * is cast and passed to onUserEvent, which opens the order detail screen for the carried long
 * value.
 */
package com.elnotro.android.pei.seller.ui.chat.presenter;

import com.elnotro.android.pei.payload.LongValueHolder;

import rx.functions.Action1;

final class ChatUserProfileAction implements Action1 {
    private final ChatPresenter presenter;

    private ChatUserProfileAction(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ChatPresenter presenter) {
        return new ChatUserProfileAction(presenter);
    }

    @Override
    public void call(Object longValueHolder) {
        presenter.onUserEvent((LongValueHolder) longValueHolder);
    }
}
