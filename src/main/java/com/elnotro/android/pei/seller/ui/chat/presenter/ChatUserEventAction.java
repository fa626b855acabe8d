/*
 * RxJava Action1 that ChatPresenter.resume() subscribes to ChatUserHolder bus events. Each event
 * goes to onChatUserEvent, which switches the chat to that holder's user name and reloads its
 * messages.
 */
package com.elnotro.android.pei.seller.ui.chat.presenter;

import com.elnotro.android.pei.payload.ChatUserHolder;

import rx.functions.Action1;

final class ChatUserEventAction implements Action1 {
    private final ChatPresenter presenter;

    private ChatUserEventAction(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ChatPresenter presenter) {
        return new ChatUserEventAction(presenter);
    }

    @Override
    public void call(Object chatUserHolder) {
        presenter.onChatUserEvent((ChatUserHolder) chatUserHolder);
    }
}
