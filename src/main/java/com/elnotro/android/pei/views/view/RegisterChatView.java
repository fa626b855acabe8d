/*
 * RegisterChatPresenter uses these callbacks to read the account and password, show progress,
 * errors and the countdown, and report completion and the registered chat user. The view is
 * passive: all decisions come through these calls.
 */
package com.elnotro.android.pei.views.view;

import com.elnotro.android.pei.model.NetChatUser;

/**
 * The chat account activation form as RegisterChatPresenter drives it.
 */
public interface RegisterChatView {

    void showLoading(String message, boolean cancelable);

    void showError(String message);

    /**
     * -1 while the code is being sent, 0 when a code may be asked for again, else the seconds
     * to wait.
     */
    void updateCountdown(int seconds);

    String getAccount();

    String getPassword();

    void onRegisterComplete();

    void onChatUserRegistered(NetChatUser user);
}
