/*
 * RxJava Action1 that ChatPresenter.resume() subscribes to ConversationHolder bus events. Each
 * event is cast and passed to onMessageEvent, which opens that conversation in the view; a value
 * of any other type throws ClassCastException.
 */
package com.elnotro.android.pei.seller.ui.chat.presenter;

import com.elnotro.android.pei.payload.ConversationHolder;

import rx.functions.Action1;

final class ChatMessageEventAction implements Action1 {
    private final ChatPresenter presenter;

    private ChatMessageEventAction(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ChatPresenter presenter) {
        return new ChatMessageEventAction(presenter);
    }

    @Override
    public void call(Object conversationHolder) {
        presenter.onMessageEvent((ConversationHolder) conversationHolder);
    }
}
