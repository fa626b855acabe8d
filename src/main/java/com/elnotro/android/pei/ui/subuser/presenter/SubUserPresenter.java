/*
 * Backs the form for creating or editing one sub-user. attachView sets the view, the edited user
 * and the mode, and seeds avatarUrl from that user; uploadAvatar may then replace avatarUrl.
 * submit sends the form fields and the current avatarUrl to SubUserUseCase, adding or updating
 * depending on mode. Both submit and uploadAvatar write to the view, so attachView has to be
 * called before either of them.
 */
package com.elnotro.android.pei.ui.subuser.presenter;

import android.app.Activity;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.ProgressModel;
import com.elnotro.android.pei.model.SubUser;
import com.elnotro.android.pei.ui.subuser.view.SubUserFormView;
import com.elnotro.android.pei.upload.ImageUploader;
import com.elnotro.android.pei.usecase.DownloadUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingObserver;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.SubUserUseCase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class SubUserPresenter implements Presenter {
    SubUserFormView listView;
    /**
     * 0: create, any other value: update
     */
    private int mode;
    private SubUser subUser;
    private SubUserUseCase userService;
    private DownloadUseCase uploadService;
    private UserRepository dataStore;

    Activity activity;
    /**
     * Avatar name sent on submit: the existing user's value after attachView, or the result name
     * from uploadAvatar. It stays null if attachView got no user and no upload finished.
     */
    String avatarUrl;

    @Inject
    public SubUserPresenter(Activity activity, SubUserUseCase userService, DownloadUseCase uploadService, UserRepository dataStore) {
        this.userService = userService;
        this.dataStore = dataStore;
        this.uploadService = uploadService;
        this.activity = activity;
    }

    public void submit() {
        // The loading dialog is shown before branching, and each callback path hides it.
        listView.showLoadingDialog(activity.getString(R.string.loading_upload_sub_user));
        if (mode == 0) {
            // Create also sends the mobile number and returns the new SubUser, which is passed
            // back through finishWithResultOk.
            userService.addSubUser(listView.getMobile(), listView.getNickName(), listView.getFullName(), avatarUrl, new ErrorHandlingSubscriber<SubUser>() {
                @Override
                public void onNext(SubUser subUser) {
                    listView.hideDialog();
                    listView.finishWithResultOk(subUser);
                }

                @Override
                public void onInternalError(Throwable e) {
                    listView.hideDialog();
                    listView.showErrorToast(activity.getString(R.string.network_error));
                }

                @Override
                public void onServerError(ServerException exception) {
                    listView.hideDialog();
                    listView.showErrorToast(exception.getMessage());
                }
            });
        } else {
            // Update sends nickname, full name and avatar; the mobile field is not sent.
            userService.updateSubUser(subUser.getUserId(), listView.getNickName(), listView.getFullName(), avatarUrl, new ErrorHandlingSubscriber<Void>() {
                @Override
                public void onNext(Void aVoid) {
                    listView.hideDialog();
                    listView.closeForm();
                }

                @Override
                public void onInternalError(Throwable e) {
                    listView.hideDialog();
                    listView.showErrorToast(activity.getString(R.string.network_error));
                }

                @Override
                public void onServerError(ServerException exception) {
                    listView.hideDialog();
                    listView.showErrorToast(exception.getMessage());
                }
            });
        }

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        userService.unsubscribe();
    }

    public void attachView(SubUserFormView listView, SubUser subUser, int mode) {
        this.listView = listView;
        this.subUser = subUser;
        this.mode = mode;
        // With a null user the form keeps its defaults and avatarUrl is left unchanged.
        if (subUser != null) {
            avatarUrl = subUser.getAvatar();
            listView.setSubUser(subUser);
        }
    }

    /**
     * Uploads one file by wrapping its absolute path in a single-element list for the upload use
     * case.
     */
    public void uploadAvatar(File file) {
        List<String> files = new ArrayList<>();
        files.add(file.getAbsolutePath());
        uploadService.download(files, new ErrorHandlingObserver<ProgressModel>() {
            @Override
            public void onNext(ProgressModel progressModel) {
                onProgress(progressModel);
            }

            public void onProgress(ProgressModel progressModel) {
                // A non-null result file name marks the finished upload. Until then, each event
                // redraws the dialog with the file name and progress, and a percent sign is
                // appended after the formatted string.
                if (progressModel.getResultFileName() != null) {
                    listView.showLoadingDialog(activity.getString(R.string.updating_avatar));
                    avatarUrl = progressModel.getResultFileName();
                    // avatarUrl keeps the name as returned; only the displayed image uses the full
                    // URL built by ImageUploader.toFullUrl.
                    listView.showAvatar(ImageUploader.toFullUrl(avatarUrl));
                } else {
                    listView.showLoadingDialog(activity.getString(R.string.format_image_uploading, progressModel.getFileName(), progressModel.getProgress()) + "%");
                }
            }

            @Override
            public void onError(Throwable e) {
                listView.showErrorToast(activity.getString(R.string.format_error_uploading));
                listView.hideDialog();
            }

            // Closes the dialog left open by the last progress event, including the
            // updating-avatar one.
            @Override
            public void onCompleted() {
                listView.hideDialog();
            }
        });
    }
}
