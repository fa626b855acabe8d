/*
 * Fills a form with the current user's name and phone, then uploads a recommendation made of the
 * edited name, the phone and the recommend id given to attach. attach must run before upload,
 * because upload reads the view and id that attach stores. Every outcome closes the loading
 * dialog: success opens the success page, and errors go to a toast or the failure page. pause and
 * resume do nothing, and destroy unsubscribes the upload use case.
 */
package com.elnotro.android.pei.ui.user.presenter;

import android.app.Activity;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.ui.user.view.UserInfoView;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.TripleStringUseCase;

import javax.inject.Inject;

@PerActivity
public class UploadRecommendPresenter implements Presenter {
    Activity activity;
    UserInfoView view;
    private TripleStringUseCase uploadService;
    private UserRepository userStore;
    private String recommendId;

    @Inject
    public UploadRecommendPresenter(Activity activity, TripleStringUseCase uploadService,
                                    UserRepository userStore) {
        this.uploadService = uploadService;
        this.userStore = userStore;
        this.activity = activity;
    }

    public void upload() {
        view.showLoadingDialog(activity.getString(R.string.loading_upload_recommend));
        // Name and phone are read from the view when upload runs, so edits the user makes after
        // attach are the values sent.
        uploadService.queryTriple(view.getName(), view.getPhone(), recommendId, new ErrorHandlingSubscriber() {
            // The string the call succeeds with is shown on the success page.
            public void onSuccess(String s) {
                view.hideDialog();
                view.showUploadSuccess(s);
            }

            @Override
            public void onNext(Object o) {
                onSuccess((String) o);
            }

            @Override
            public void onServerError(ServerException e) {
                view.hideDialog();
                // Server code 1001060 is not shown as a toast. It opens the failure page with the
                // late-recommend hint.
                if (1001060 == e.getCode()) {
                    view.showUploadFailure(activity.getString(R.string.hint_late_recommend));
                } else {
                    view.showErrorToast(e.getMessage());
                }
            }

            @Override
            public void onInternalError(Throwable e) {
                // An internal error always shows the generic network-error text, never the
                // exception's own message.
                view.hideDialog();
                view.showErrorToast(activity.getString(R.string.network_error));
            }
        });
    }

    public void attach(UserInfoView view, String recommendId) {
        this.view = view;
        this.recommendId = recommendId;
        // getCurrentUser is dereferenced without a check, so attach needs a current user to exist.
        User user = userStore.getCurrentUser();
        NetChatUser chatUser = userStore.getCurrentChatUser();
        String name = user.getFullName();
        String phone = user.getMobile();
        // The chat mobile wins whenever a chat user exists and has a non-null mobile. For example,
        // an account mobile A with chat mobile B fills the form with B, and a null chat mobile
        // keeps A.
        if (chatUser != null && chatUser.getChatMobile() != null) {
            phone = chatUser.getChatMobile();
        }
        view.setName(name);
        view.setPhone(phone);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        uploadService.unsubscribe();
    }
}
