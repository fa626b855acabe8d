/*
 * Rx callback that forwards each ChatSignal event to UserInfoPresenter.onChatLogout, which
 * disables the view.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import com.elnotro.android.pei.payload.ChatSignal;

import rx.functions.Action1;

final class ChatLogoutHandler implements Action1 {
    private final UserInfoPresenter presenter;

    private ChatLogoutHandler(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 of(UserInfoPresenter presenter) {
        return new ChatLogoutHandler(presenter);
    }

    @Override
    public void call(Object t) {
        // The raw Action1 argument is cast, so a value of any other type fails here.
        presenter.onChatLogout((ChatSignal) t);
    }
}
