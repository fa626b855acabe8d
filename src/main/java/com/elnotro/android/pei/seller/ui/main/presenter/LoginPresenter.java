/*
 * Checks the login input, shows a loading dialog and runs the credentials use case, then maps each
 * outcome onto the UserView. The presenter reads the input from the view when login runs, so
 * attachView must come first. destroy releases the login use case, the ScopeUseCase and the
 * AvatarPickerPopup; the last two are held here only to be released.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.net.base.ChatException;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.main.view.UserView;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.ScopeUseCase;
import com.elnotro.android.pei.usecase.UserByCredentialsUseCase;
import com.elnotro.android.pei.views.AvatarPickerPopup;

import javax.inject.Inject;

/**
 * Presenter of the login screen: the account (getUserName) and password (getAvatarUrl) must both
 * be filled in; a good login hands the user to showUser, a refused one shows the server's message
 * and lets the view clear the password (refreshUserInfo).
 */
@PerActivity
public class LoginPresenter implements Presenter {

    private Activity activity;
    private UserByCredentialsUseCase loginCase;
    private ScopeUseCase picVerifyCase;
    private AvatarPickerPopup chatActivateDialog;
    UserView view;

    @Inject
    public LoginPresenter(Activity activity, UserByCredentialsUseCase loginCase, ScopeUseCase picVerifyCase,
                          AvatarPickerPopup chatActivateDialog) {
        this.activity = activity;
        this.loginCase = loginCase;
        this.picVerifyCase = picVerifyCase;
        this.chatActivateDialog = chatActivateDialog;
    }

    public void attachView(UserView view) {
        this.view = view;
    }

    public void login() {
        // Only the account is trimmed. The password is sent exactly as typed, so " pw" with a
        // leading space is sent with the space.
        String userName = view.getUserName().trim();
        String password = view.getAvatarUrl();
        // The account is checked before the password, so when both are empty only the account
        // message shows. No dialog appears on either failed check.
        if (TextUtils.isEmpty(userName)) {
            view.showErrorToast(activity.getString(R.string.val_empty_account));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            view.showErrorToast(activity.getString(R.string.val_empty_pwd));
            return;
        }
        // The dialog is shown only after both checks pass. It is hidden in onCompleted, and none
        // of the error handlers below call hideDialog.
        view.showLoadingDialog(activity.getString(R.string.loading_login));
        loginCase.loadUserByCredentials(userName, password, new ErrorHandlingSubscriber<User>() {
            @Override
            public void onNext(User user) {
                view.showUser(user);
            }

            @Override
            public void onCompleted() {
                view.hideDialog();
            }

            @Override
            public void onServerError(ServerException e) {
                // A server refusal shows the server's message and also calls refreshUserInfo. Chat
                // and internal errors only show a message and leave the fields as entered.
                view.showErrorToast(e.getMessage());
                view.refreshUserInfo();
            }

            @Override
            public void onChatError(ChatException e) {
                view.showErrorToast(e.getMessage());
            }

            @Override
            public void onInternalError(Throwable e) {
                // An internal error shows a fixed message instead of the exception's text.
                view.showErrorToast(activity.getString(R.string.error_internal));
            }
        });
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        loginCase.unsubscribe();
        // Neither picVerifyCase nor chatActivateDialog is used by login, yet destroy still
        // releases both.
        picVerifyCase.unsubscribe();
        chatActivateDialog.release();
    }
}
