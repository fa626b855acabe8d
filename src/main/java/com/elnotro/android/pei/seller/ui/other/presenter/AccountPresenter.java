/*
 * Drives an account screen. attachView shows the current user's name, and submit sends the view's
 * text and hint through a string-pair use case. A successful reply shows a message and closes the
 * Activity. Internal errors show a fixed string resource, and server errors show the server's
 * message. attachView must run before submit, because every callback writes to the stored view.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import android.app.Activity;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.seller.ui.other.view.TextInputView;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.StringPairUseCase;
import com.elnotro.android.pei.util.ChatPasswordEncoder;

import javax.inject.Inject;

@PerActivity
public class AccountPresenter implements Presenter {

    /**
     * Set only in attachView. It is null until then.
     */
    TextInputView view;
    Activity activity;
    private StringPairUseCase accountUseCase;
    private UserRepository userManager;

    @Inject
    public AccountPresenter(Activity context, StringPairUseCase accountUseCase, UserRepository userManager) {
        activity = context;
        this.accountUseCase = accountUseCase;
        this.userManager = userManager;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Cancels any pending queryPair subscription when the screen is torn down.
        accountUseCase.unsubscribe();
    }

    public void submit() {
        // The loading toast is hidden in onCompleted.
        view.showLoadingToast(activity.getString(2131100353), false);
        // Both values are encoded before they are sent
        accountUseCase.queryPair(ChatPasswordEncoder.encode(view.getText()), ChatPasswordEncoder.encode(view.getHint()), new ErrorHandlingSubscriber<String>() {
            @Override
            public void onNext(String s) {
                onSuccess(s);
            }

            @Override
            public void onInternalError(Throwable e) {
                view.showErrorToast(activity.getString(2131100397));
            }

            @Override
            public void onServerError(ServerException e) {
                view.showErrorToast(e.getMessage());
            }

            @Override
            public void onCompleted() {
                view.hideLoadingToast();
            }

            // Uses showErrorToast to display a string resource, then closes the screen without
            // setting a result.
            public void onSuccess(String s) {
                view.showErrorToast(activity.getString(2131100388));
                activity.finish();
            }
        });
    }

    public void attachView(TextInputView view) {
        this.view = view;
        // Falls back from user name to mobile to email, taking the first one that is not null. For
        // a user with no user name and mobile "5551234", the view shows 5551234.
        String userName = userManager.getCurrentUser().getUserName();
        if (userName == null) userName = userManager.getCurrentUser().getMobile();
        if (userName == null) userName = userManager.getCurrentUser().getEmail();
        view.setText(userName);
    }
}
