/*
 * RxJava Action1 that bindChat subscribes to ChatSignal bus events. It holds the view, not the
 * presenter, and calls the static finishOnEvent, which finishes the view whatever the signal
 * carries.
 */
package com.elnotro.android.pei.seller.ui.chat.presenter;

import com.elnotro.android.pei.payload.ChatSignal;
import com.elnotro.android.pei.seller.ui.chat.view.ChatView;

import rx.functions.Action1;

final class ChatFinishAction implements Action1 {
    private final ChatView view;

    private ChatFinishAction(ChatView view) {
        this.view = view;
    }

    public static Action1 create(ChatView view) {
        return new ChatFinishAction(view);
    }

    @Override
    public void call(Object chatSignal) {
        ChatPresenter.finishOnEvent(view, (ChatSignal) chatSignal);
    }
}
