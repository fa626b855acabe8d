/*
 * Checks an account entered in a TextValueView. verifyAccount sends the view's text as the key to
 * ConfigMapUseCase.loadMapByKey and reports the outcome on the view. attachView must run before
 * verifyAccount, because view is only set there. destroy unsubscribes the use case.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import android.app.Activity;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.seller.ui.other.view.TextValueView;
import com.elnotro.android.pei.usecase.ConfigMapUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;

import java.util.Map;

import javax.inject.Inject;

@PerActivity
public class AccountCheckPresenter implements Presenter {

    ConfigMapUseCase apiUseCase;
    TextValueView view;
    Activity activity;

    @Inject
    public AccountCheckPresenter(Activity activity, ConfigMapUseCase apiUseCase) {
        this.activity = activity;
        this.apiUseCase = apiUseCase;
    }

    public void verifyAccount() {
        String phoneNumber = view.getText();
        // On success the returned map is not read; the view is just cleared. Only the two error
        // paths produce a toast.
        apiUseCase.loadMapByKey(phoneNumber, new ErrorHandlingSubscriber<Map<String, String>>() {
            @Override
            public void onNext(Map<String, String> object) {
                view.clear();
            }

            @Override
            public void onCompleted() {
                // nop
            }

            @Override
            public void onInternalError(Throwable e) {
                // Internal errors show a string resource looked up by id through the activity, not
                // the exception's text.
                view.showErrorToast(activity.getString(2131100397));
            }

            @Override
            public void onServerError(ServerException e) {
                // Server code 1001001 gets a fixed Chinese message; any other server code shows
                // the server's own message text.
                if (e.getCode() == 1001001) {
                    view.showErrorToast("用户帐号不存在");
                } else {
                    view.showErrorToast(e.getMessage());
                }
            }
        });
    }

    public void attachView(TextValueView view) {
        this.view = view;
    }

    @Override public void destroy() {
        apiUseCase.unsubscribe();
    }

    @Override public void pause() {
        // nop
    }

    @Override public void resume() {
        // nop
    }
}
