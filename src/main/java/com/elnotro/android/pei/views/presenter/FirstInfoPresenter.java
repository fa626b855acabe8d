/*
 * Runs the first profile-information screen. uploadAvatar sends one picture through the download
 * use case, shows progress in a dialog and keeps the resulting server file name. submitUserInfo
 * sends the view's user info plus that name through UserUseCase.unbindDevice and finishes the view
 * on success. attachView must be called before either, because every callback writes to the view.
 * Server errors show the server's message, and other failures show a network error toast.
 */
package com.elnotro.android.pei.views.presenter;

import android.app.Activity;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.ProgressModel;
import com.elnotro.android.pei.upload.ImageUploader;
import com.elnotro.android.pei.usecase.DownloadUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingObserver;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.RegisterUseCase;
import com.elnotro.android.pei.usecase.UserProfileUseCase;
import com.elnotro.android.pei.usecase.UserUseCase;
import com.elnotro.android.pei.views.FirstInfoActivity;
import com.elnotro.android.pei.views.view.FirstInfoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class FirstInfoPresenter implements Presenter {

    Activity activity;
    FirstInfoView view;

    /**
     * This stays null until an upload reports a result file name, and submitUserInfo passes it on
     * as it stands.
     */
    String avatarFileName;

    private UserProfileUseCase userUseCase;
    private UserUseCase userInfoUseCase;
    private DownloadUseCase uploadUseCase;
    private RegisterUseCase fileUseCase;

    @Inject
    public FirstInfoPresenter(Activity activity,
                              UserProfileUseCase userUseCase,
                              UserUseCase userInfoUseCase,
                              DownloadUseCase uploadUseCase,
                              RegisterUseCase fileUseCase) {
        this.activity = activity;
        this.userUseCase = userUseCase;
        this.userInfoUseCase = userInfoUseCase;
        this.uploadUseCase = uploadUseCase;
        this.fileUseCase = fileUseCase;
    }

    @Override
    public void resume() { }

    @Override
    public void pause() { }

    @Override
    public void destroy() { }

    private ErrorHandlingSubscriber<Void> buildUpdateCallback() {
        // Building the callback also shows the loading toast, so it is built just before the
        // request starts.
        String loading = activity.getString(R.string.loading_user_info_udpate);
        view.showLoadingToast(loading, false);

        return new ErrorHandlingSubscriber<Void>() {

            @Override
            public void onCompleted() {
                view.hideLoadingToast();
            }

            @Override
            public void onServerError(ServerException e) {
                view.showErrorToast(e.getMessage());
            }

            @Override
            public void onInternalError(Throwable e) {
                view.showErrorToast(activity.getString(R.string.network_error));
            }

            @Override
            public void onNext(Void v) {
                handleSuccess(v);
            }

            public void handleSuccess(Void v) {
                // Success closes the screen.
                view.finish();
            }

        };

    }

    public void submitUserInfo() {
        userInfoUseCase.unbindDevice(view.getUserInfo(), avatarFileName, buildUpdateCallback());
    }

    public void attachView(FirstInfoActivity view) {
        this.view = view;
    }

    public void uploadAvatar(File image) {
        List<String> files = new ArrayList<>();
        // The single picture is sent as a one-element list of absolute paths.
        files.add(image.getAbsolutePath());
        uploadUseCase.download(files, new ErrorHandlingObserver<ProgressModel>() {

            @Override
            public void onError(Throwable e) {
                view.showErrorToast(activity.getString(R.string.format_error_uploading));
                view.hideDialog();
            }

            @Override
            public void onCompleted() {
                // The progress dialog is closed on completion as well as on error.
                view.hideDialog();
            }

            @Override
            public void onNext(ProgressModel progress) {
                handleProgress(progress);
            }

            public void handleProgress(ProgressModel progress) {
                // A progress model with a result file name marks a finished upload. The name is
                // kept for submitUserInfo and turned into a full URL for the preview, and the
                // dialog switches to the avatar-update message.
                if (progress.getResultFileName() != null) {
                    view.showLoadingDialog(activity.getString(R.string.updating_avatar));
                    avatarFileName = progress.getResultFileName();
                    view.showAvatar(ImageUploader.toFullUrl(avatarFileName));
                } else {
                    String pattern = activity.getString(R.string.format_image_uploading, progress.getFileName(), progress.getProgress());
                    // Otherwise the resource formats the file name and progress number, and a
                    // percent sign is appended afterwards.
                    view.showLoadingDialog(pattern + "%");
                }
            }
        });
    }
}
