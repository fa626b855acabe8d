/*
 * RxJava Action1 that ChatPresenter.resume() subscribes to ChatPlaceholder bus events. Each event
 * is cast and passed to onCloseEvent, which finishes the view.
 */
package com.elnotro.android.pei.seller.ui.chat.presenter;

import com.elnotro.android.pei.payload.ChatPlaceholder;

import rx.functions.Action1;

final class ChatCloseAction implements Action1 {
    private final ChatPresenter presenter;

    private ChatCloseAction(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ChatPresenter presenter) {
        return new ChatCloseAction(presenter);
    }

    @Override
    public void call(Object chatPlaceholder) {
        presenter.onCloseEvent((ChatPlaceholder) chatPlaceholder);
    }
}
