/*
 * Runs the profile screen of the chat user: it loads the user through ChatPresenter.getFirstUser,
 * exposes that user's nickname, uploads a new avatar and logs out of the chat service. bindView
 * must come first; it stores the view, subscribes to ChatSignal events that finish the activity,
 * and starts the first load. Avatar upload has two stages: DownloadUseCase.download reports
 * ProgressModel updates until one carries a result file name, then UserUseCase.unbindDevice is
 * called with that name and the avatar URL is set on the loaded user. resume and pause manage an
 * IntValueHolder stream that reloads the user, and destroy unsubscribes the three use cases and
 * the ChatSignal stream.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import android.app.Activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.model.ProgressModel;
import com.elnotro.android.pei.payload.ChatSignal;
import com.elnotro.android.pei.payload.IntValueHolder;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.other.view.NetChatUserView;
import com.elnotro.android.pei.upload.ImageUploader;
import com.elnotro.android.pei.usecase.ChatPresenter;
import com.elnotro.android.pei.usecase.DownloadUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingObserver;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.UserUseCase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

@PerActivity
public class ProfilePresenter implements Presenter {
    private ChatPresenter userInfoService;
    UserUseCase downloader;
    private DownloadUseCase uploader;
    UserRepository userRepository;
    Activity activity;
    /**
     * Refresh stream held from resume to pause, kept so pause can unregister the same instance.
     */
    private Observable<IntValueHolder> presenter;
    /**
     * ChatSignal stream held from bindView until destroy.
     */
    private Observable<ChatSignal> closeSubscription;
    /**
     * Null until the first successful load; the nickname accessors and the avatar callback act on
     * this object.
     */
    NetChatUser user;
    NetChatUserView view;

    @Inject
    public ProfilePresenter(
            Activity activity,
            UserRepository userRepository,
            DownloadUseCase uploader,
            UserUseCase downloader,
            ChatPresenter userInfoService) {
        this.uploader = uploader;
        this.downloader = downloader;
        this.userInfoService = userInfoService;
        this.userRepository = userRepository;
        this.activity = activity;
    }

    public void bindView(NetChatUserView view) {
        this.view = view;
        // Subscribed in bindView rather than resume, so a ChatSignal finishes the activity even
        // while it is paused, until destroy unregisters it.
        this.closeSubscription = EventBus.getInstance().observeClass(ChatSignal.class);
        this.closeSubscription.subscribe(this::onClose);
        this.loadUser();
    }

    /**
     * The signal's content is ignored; any ChatSignal closes the screen.
     */
    private void onClose(ChatSignal chatSignal) {
        activity.finish();
    }

    public void uploadAvatar(File imageFile) {
        // The use case takes a list of paths; this call sends exactly one.
        List<String> fileNames = new ArrayList<>();
        fileNames.add(imageFile.getAbsolutePath());
        // This observer's onNext receives plain Object values, which are cast to ProgressModel
        // below.
        uploader.download(fileNames, new ErrorHandlingObserver() {
            @Override
            public void onCompleted() {
                // Do nothing
            }

            // Hides the progress dialog that earlier progress updates opened.
            @Override
            public void onError(Throwable e) {
                view.showErrorToast(activity.getString(
                        R.string.exception_connection_failed_unknown));
                view.hideDialog();
            }

            @Override
            public void onNext(Object o) {
                handleProgress((ProgressModel) o);
            }

            void handleProgress(ProgressModel model) {
                // A non-null result file name marks the upload as finished; until then each update
                // only refreshes the progress text.
                if (model.getResultFileName() != null) {
                    view.showLoadingDialog(activity.getString(R.string.text_uploading_general_info));
                    downloader.unbindDevice(null, model.getResultFileName(), new ErrorHandlingSubscriber<Void>() {
                        @Override
                        public void onNext(Void data) {
                            onUploaded(data);
                        }

                        void onUploaded(Void data) {
                            // The stored file name becomes a full URL through
                            // ImageUploader.toFullUrl and is set on the loaded user before the
                            // view redraws it.
                            user.setChatAvatar(ImageUploader.toFullUrl(model.getResultFileName()));
                            view.showChatUser(user);
                        }

                        // Both error paths only show a toast; the dialog is hidden in onCompleted.
                        @Override
                        public void onServerError(ServerException e) {
                            view.showErrorToast(e.getMessage());
                        }

                        @Override
                        public void onInternalError(Throwable e) {
                            view.showErrorToast(activity.getString(
                                    R.string.exception_failed_to_sign));
                        }

                        @Override
                        public void onCompleted() {
                            view.hideDialog();
                        }
                    });
                } else {
                    // The "%" sign is appended after getString formats the resource, so it never
                    // passes through format escaping.
                    String msg = activity.getString(R.string.text_uploading_params,
                            model.getFileName(),
                            model.getProgress()) + "%";
                    view.showLoadingDialog(msg);
                }
            }
        });
    }

    /**
     * Returns null until a user has loaded.
     */
    public String getNickname() {
        return user != null ? user.getChatNickName() : null;
    }

    public void setNickname(String nickname) {
        // Before the first load the new nickname is dropped without notice.
        if (user != null) user.setChatNickName(nickname);
    }

    public void loadUser() {
        view.showLoadingToast(activity.getString(R.string.text_loading_general_info), false);
        userInfoService.getFirstUser(new ErrorHandlingSubscriber<NetChatUser>() {
            @Override
            public void onNext(NetChatUser data) {
                onUserLoaded(data);
            }

            void onUserLoaded(NetChatUser user) {
                // Replaces the stored user, so later nickname edits and avatar changes apply to
                // the newest copy.
                ProfilePresenter.this.user = user;
                view.showChatUser(user);
            }

            @Override
            public void onServerError(ServerException e) {
                // Both error paths show the empty state; the loading toast is hidden only in
                // onCompleted.
                view.showErrorToast(e.getMessage());
                view.showEmptyState();
            }

            @Override
            public void onInternalError(Throwable e) {
                view.showEmptyState();
                view.showErrorToast(activity.getString(R.string.exception_failed_to_sign));
            }

            @Override
            public void onCompleted() {
                view.hideLoadingToast();
            }
        });
    }

    /**
     * Confirming the dialog calls logout, which receives the dialog itself.
     */
    public void showLogoutConfirm() {
        view.showAlertDialog(
                activity.getString(R.string.action_logout),
                activity.getString(R.string.text_logout_sweet_alert),
                this::logout);
    }

    private void logout(SweetAlertDialog sweetAlertDialog) {
        view.showLoadingDialog(activity.getString(R.string.text_logging_out));
        // The chat SDK's callbacks are handed to the Android main thread with a one-off worker
        // before any view or activity call.
        EMChatManager.getInstance().logout(new EMCallBack() {
            @Override
            public void onSuccess() {
                // Chat state and the user cache are cleared in the callback itself, before the UI
                // work is posted.
                ChatHelper.getInstance().reset();
                userRepository.clearUserCache();
                AndroidSchedulers.mainThread().createWorker().schedule(()->onLogoutSucceeded());
            }

            final void onLogoutSucceeded() {
                view.hideDialog();
                view.showErrorToast(activity.getString(R.string.text_logged_out));
                activity.finish();
            }

            @Override
            public void onError(int i, String s) {
                // The error code and message are ignored; the user sees a generic failure toast.
                AndroidSchedulers.mainThread().createWorker().schedule(()->onLogoutFailed());
            }

            final void onLogoutFailed() {
                view.hideDialog();
                view.showErrorToast(activity.getString(R.string.exception_unknown));
            }

            // Progress reports are ignored because a loading dialog is already shown.
            @Override
            public void onProgress(int i, String s) {
                // Do nothing
            }
        });
    }

    @Override
    public void destroy() {
        // The ChatSignal stream is released here rather than in pause, matching its subscription
        // in bindView.
        userInfoService.unsubscribe();
        uploader.unsubscribe();
        downloader.unsubscribe();
        EventBus.getInstance().unregisterClass(ChatSignal.class, closeSubscription);
    }

    @Override
    public void pause() {
        // Unregisters the same instance stored by resume, so this relies on resume having run
        // first.
        EventBus.getInstance().unregisterClass(IntValueHolder.class, presenter);
    }

    @Override
    public void resume() {
        this.presenter = EventBus.getInstance().observeClass(IntValueHolder.class);
        this.presenter.subscribe(this::onRefreshEvent);
    }

    /**
     * The payload is ignored; each event reloads the user and shows the loading toast again.
     */
    private void onRefreshEvent(IntValueHolder valueHolder) {
        loadUser();
    }
}
