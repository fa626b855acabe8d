/*
 * Dagger factory that assembles a UserInfoPresenter from five providers: the Activity, the
 * profile, upload and register use cases, and the AvatarPickerPopup. Each get call asks every
 * provider again and builds a new presenter, so any reuse or scoping comes from the providers and
 * not from this class.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import android.app.Activity;

import com.elnotro.android.pei.usecase.DownloadUseCase;
import com.elnotro.android.pei.usecase.RegisterUseCase;
import com.elnotro.android.pei.usecase.UserProfileUseCase;
import com.elnotro.android.pei.views.AvatarPickerPopup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
    private final Provider<Activity> activityProvider;

    private final Provider<UserProfileUseCase> userServiceProvider;

    private final Provider<DownloadUseCase> avatarUploaderProvider;

    private final Provider<RegisterUseCase> profileServiceProvider;

    private final Provider<AvatarPickerPopup> loginDialogProvider;

    public UserInfoPresenterFactory(
            Provider<Activity> activityProvider,
            Provider<UserProfileUseCase> userServiceProvider,
            Provider<DownloadUseCase> avatarUploaderProvider,
            Provider<RegisterUseCase> profileServiceProvider,
            Provider<AvatarPickerPopup> loginDialogProvider) {
        // The asserts guard construction only when Java assertions are enabled; otherwise a null
        // provider is kept and fails in get.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
        assert avatarUploaderProvider != null;
        this.avatarUploaderProvider = avatarUploaderProvider;
        assert profileServiceProvider != null;
        this.profileServiceProvider = profileServiceProvider;
        assert loginDialogProvider != null;
        this.loginDialogProvider = loginDialogProvider;
    }

    /**
     * Static helper that hides the concrete class behind the Factory interface.
     */
    public static Factory<UserInfoPresenter> create(
            Provider<Activity> activityProvider,
            Provider<UserProfileUseCase> userServiceProvider,
            Provider<DownloadUseCase> avatarUploaderProvider,
            Provider<RegisterUseCase> profileServiceProvider,
            Provider<AvatarPickerPopup> loginDialogProvider) {
        return new UserInfoPresenterFactory(
                activityProvider,
                userServiceProvider,
                avatarUploaderProvider,
                profileServiceProvider,
                loginDialogProvider);
    }

    @Override
    public UserInfoPresenter get() {
        // Arguments follow the presenter constructor's order: avatarUploaderProvider feeds the
        // DownloadUseCase parameter and loginDialogProvider feeds the AvatarPickerPopup parameter.
        // Adding a dependency therefore means changing the fields, both constructors' parameter
        // lists and this call together.
        return new UserInfoPresenter(
                activityProvider.get(),
                userServiceProvider.get(),
                avatarUploaderProvider.get(),
                profileServiceProvider.get(),
                loginDialogProvider.get());
    }
}
