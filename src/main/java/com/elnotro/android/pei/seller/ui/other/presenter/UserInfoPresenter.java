/*
 * Drives the user profile screen: it loads the current user through UserProfileUseCase, keeps it
 * in the user field, and sends gender and avatar edits through RegisterUseCase, updating the
 * cached user and the view when the request succeeds. An avatar first goes through
 * DownloadUseCase, whose progress updates drive a dialog until a result file name arrives. setView
 * must run first, since it stores the view and starts the first load. resume subscribes to three
 * EventBus streams that trigger a reload or follow the chat login state; pause unregisters them,
 * and destroy unsubscribes the use cases and dismisses the popup.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import android.app.Activity;
import android.content.Intent;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.ProgressModel;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.payload.ChatEventFlag;
import com.elnotro.android.pei.payload.ChatSignal;
import com.elnotro.android.pei.payload.IntValueHolder;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.other.ChatUserActivity;
import com.elnotro.android.pei.seller.ui.other.view.UserView;
import com.elnotro.android.pei.upload.ImageUploader;
import com.elnotro.android.pei.usecase.DownloadUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingObserver;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.RegisterUseCase;
import com.elnotro.android.pei.usecase.UserProfileUseCase;
import com.elnotro.android.pei.views.AvatarPickerPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@PerActivity
public class UserInfoPresenter implements Presenter {

    UserView view;

    /**
     * Null until the first load delivers a user; while it is null the getters return null or -1
     * and the setters do nothing.
     */
    User user;

    private UserProfileUseCase userService;

    private DownloadUseCase avatarUploader;

    Activity activity;

	/**
	 * These three streams are set in resume and handed back to EventBus in pause, so pause relies
	 * on the instances from the latest resume.
	 */
	private Observable<IntValueHolder> userUpdateEvents;

	private Observable<ChatEventFlag> loginEvents;

	private Observable<ChatSignal> chatEvents;

	private AvatarPickerPopup loginDialog;

	RegisterUseCase profileService;

	@Inject
    public UserInfoPresenter(Activity activity, UserProfileUseCase userService, DownloadUseCase avatarUploader, RegisterUseCase profileService, AvatarPickerPopup loginDialog) {
        this.userService = userService;
        this.avatarUploader = avatarUploader;
        this.profileService = profileService;
        this.activity = activity;
		this.loginDialog = loginDialog;
	}

	public String getNickName() {
        return user != null ? user.getNickName() : null;
    }

    public void updateGender(int gender) {
        // A request is sent only when a user is loaded and the new value differs, and an unset
        // gender always counts as different. Example: a stored 1 with an argument of 1 skips the
        // request, while a stored null with an argument of 0 sends it.
        if (this.user != null && (this.user.getGender() == null || !this.user.getGender().equals(gender))) {
            view.showLoadingToast(activity.getString(R.string.loading_toast_updating_gender), false);
            // Only the fourth argument carries a value here; uploadAvatar uses the third argument
            // for the avatar file name.
            profileService.register(null, null, null, gender, new ErrorHandlingSubscriber() {
                public void onGenderUpdated(Void v) {
                    user.setGender(gender);
                    view.setUser(user);
                }

                @Override
                public void onCompleted() {
                    view.hideLoadingToast();
                }

                @Override
                public void onInternalError(Throwable e) {
                    view.showErrorToast(activity.getString(R.string.error_toast_request_failed));
                }

                @Override
                public void onNext(Object o) {
                    onGenderUpdated((Void) o);
                }

                @Override
                public void onServerError(ServerException e) {
                    view.showErrorToast(e.getMessage());
                }
            });
        }
    }

    /**
     * Setting the view starts loadUser at once, and loadUser needs the view to show its loading
     * toast.
     */
    public void setView(UserView view) {
        this.view = view;
        loadUser();
    }

    public void uploadAvatar(File file) {
        // The use case takes a list of paths, so a single file becomes a one-element list.
        List<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        avatarUploader.download(paths, new ErrorHandlingObserver<ProgressModel>() {
            public void onProgress(final ProgressModel model) {
                // A progress model without a result file name is an intermediate update that only
                // refreshes the dialog text. Once the name is present, the upload is done and the
                // avatar is saved to the profile.
                if (model.getResultFileName() != null) {
                    view.showLoadingDialog(activity.getString(R.string.loading_dialog_uploading_avatar));

                    profileService.register(null, null, model.getResultFileName(), null, new ErrorHandlingSubscriber() {
                        public void onAvatarUpdated(Void v) {
                            // The cached avatar is the full URL built from the returned file name,
                            // not the bare name.
                            user.setAvatar(ImageUploader.toFullUrl(model.getResultFileName()));
                            view.setUser(user);
                        }

                        @Override
                        public void onCompleted() {
                            view.hideDialog();
                        }

                        @Override
                        public void onInternalError(Throwable e) {
                            view.showErrorToast(activity.getString(R.string.error_toast_request_failed));
                        }

                        @Override
                        public void onNext(Object o) {
                            onAvatarUpdated((Void) o);
                        }

                        @Override
                        public void onServerError(ServerException e) {
                            view.showErrorToast(e.getMessage());
                        }
                    });
                } else {
                    view.showLoadingDialog(activity.getString(R.string.loading_dialog_uploading_avatar_progress, model.getFileName(), model.getProgress()) + "%");
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.showErrorToast(activity.getString(R.string.error_toast_upload_avatar_failed));
                view.hideDialog();
            }

            @Override
            public void onNext(ProgressModel model) {
                onProgress(model);
            }
        });
    }

    /**
     * Changes only the cached user; nothing here sends the new value to the server.
     */
    public void setNickName(String nickname) {
        if (user != null) {
            user.setNickName(nickname);
        }
    }

    public String getEmail() {
        return user != null ? user.getEmail() : null;
    }

    public void setFullName(String name) {
        if (user != null) {
            user.setFullName(name);
        }
    }

    public String getMobile() {
        return user != null ? user.getMobile() : null;
    }

    public String getFullName() {
        return user != null ? user.getFullName() : null;
    }

    @Override
    public void destroy() {
        userService.unsubscribe();
        profileService.unsubscribe();
        avatarUploader.unsubscribe();
		loginDialog.dismiss();
	}

    /**
     * Returns -1 when no user is loaded or its gender is unset, so callers can tell that case
     * apart from a stored value.
     */
    public int getGender() {
        return user != null && user.getGender() != null ? user.getGender() : -1;
    }

    public void loadUser() {
        view.showLoadingToast(activity.getString(R.string.loading_toast_loading_user), false);
        userService.loadFirstUser(new ErrorHandlingSubscriber() {
            public void onUserLoaded(User user) {
                // Replaces the cached user, so edits made through the setters before this point
                // are dropped.
                UserInfoPresenter.this.user = user;
                view.setUser(user);
            }

            @Override
            public void onCompleted() {
                view.hideLoadingToast();
            }

            @Override
            public void onInternalError(Throwable e) {
                // Both error paths call view.showLoading and show a toast; the toast shown at the
                // start is hidden only in onCompleted.
                view.showLoading();
                view.showErrorToast(activity.getString(R.string.error_toast_request_failed));
            }

            @Override
            public void onNext(Object o) {
                onUserLoaded((User) o);
            }

            @Override
            public void onServerError(ServerException e) {
                view.showErrorToast(e.getMessage());
                view.showLoading();
            }
        });
    }

	public void openChat() {
		// Signed-in users go straight to ChatUserActivity; everyone else gets the loginDialog
		// popup instead.
		if (ChatHelper.getInstance().isLoggedIn()) {
			activity.startActivity(new Intent(activity, ChatUserActivity.class));
		} else {
			loginDialog.show();
		}
	}

	@Override
	public void pause() {
		EventBus.getInstance().unregisterClass(IntValueHolder.class, userUpdateEvents);
		EventBus.getInstance().unregisterClass(ChatEventFlag.class, loginEvents);
		EventBus.getInstance().unregisterClass(ChatSignal.class, chatEvents);
	}

	@Override
	public void resume() {
		// Each stream is kept in a field so pause can unregister the same instance; the
		// Subscription returned by subscribe is not kept.
		userUpdateEvents = EventBus.getInstance().observeClass(IntValueHolder.class);
		userUpdateEvents.subscribe(UserUpdateHandler.of(this));

		loginEvents = EventBus.getInstance().observeClass(ChatEventFlag.class);
		loginEvents.subscribe(ChatLoginHandler.of(this));
        // The enabled state is set from the current login status here, because login changes that
        // happen while paused are not observed.
        view.setEnabled(ChatHelper.getInstance().isLoggedIn());

		chatEvents = EventBus.getInstance().observeClass(ChatSignal.class);
		chatEvents.subscribe(ChatLogoutHandler.of(this));
	}

	void onUserUpdated(IntValueHolder action) {
		loadUser();
	}

	void onChatLoginChanged(ChatEventFlag event) {
		// Reads the login state from ChatHelper rather than from the event, whose content is not
		// used.
		view.setEnabled(ChatHelper.getInstance().isLoggedIn());
	}

	void onChatLogout(ChatSignal event) {
		// A chat logout always disables the view, without checking ChatHelper.
		view.setEnabled(false);
	}
}
