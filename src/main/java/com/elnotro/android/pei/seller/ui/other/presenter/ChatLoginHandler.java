/*
 * Turns chat login events from an Rx stream into calls to UserInfoPresenter.onChatLoginChanged,
 * which resyncs the view's enabled state.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import com.elnotro.android.pei.payload.ChatEventFlag;

import rx.functions.Action1;

final class ChatLoginHandler implements Action1 {
    private final UserInfoPresenter presenter;

    private ChatLoginHandler(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 of(UserInfoPresenter presenter) {
        return new ChatLoginHandler(presenter);
    }

    @Override
    public void call(Object t) {
        // The cast assumes the stream carries only ChatEventFlag values.
        presenter.onChatLoginChanged((ChatEventFlag) t);
    }
}
