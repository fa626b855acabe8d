/*
 * Dagger Factory that builds a FirstInfoPresenter from five javax.inject Providers, one per
 * constructor parameter. Each get call asks every provider again and constructs a new presenter.
 * Instances are shared only where a provider itself returns a shared one. The static create method
 * is shorthand for the constructor.
 */
package com.elnotro.android.pei.views.presenter;

import android.app.Activity;

import com.elnotro.android.pei.usecase.DownloadUseCase;
import com.elnotro.android.pei.usecase.RegisterUseCase;
import com.elnotro.android.pei.usecase.UserProfileUseCase;
import com.elnotro.android.pei.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstInfoPresenterFactory
        implements Factory<FirstInfoPresenter> {
    private final Provider<Activity> activityProvider;

    private final Provider<UserProfileUseCase> userUseCaseProvider;

    private final Provider<UserUseCase> userInfoUseCaseProvider;

    private final Provider<DownloadUseCase> uploadUseCaseProvider;

    private final Provider<RegisterUseCase> fileUseCaseProvider;

    public FirstInfoPresenterFactory(
            Provider<Activity> activityProvider,
            Provider<UserProfileUseCase> userUseCaseProvider,
            Provider<UserUseCase> userInfoUseCaseProvider,
            Provider<DownloadUseCase> uploadUseCaseProvider,
            Provider<RegisterUseCase> fileUseCaseProvider) {
        // These are Java assert statements, so the null checks run only when assertions are
        // enabled at runtime.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert userUseCaseProvider != null;
        this.userUseCaseProvider = userUseCaseProvider;
        assert userInfoUseCaseProvider != null;
        this.userInfoUseCaseProvider = userInfoUseCaseProvider;
        assert uploadUseCaseProvider != null;
        this.uploadUseCaseProvider = uploadUseCaseProvider;
        assert fileUseCaseProvider != null;
        this.fileUseCaseProvider = fileUseCaseProvider;
    }

    @Override
    public FirstInfoPresenter get() {
        // Each provider is called once per get, in the constructor's parameter order.
        return new FirstInfoPresenter(
                activityProvider.get(),
                userUseCaseProvider.get(),
                userInfoUseCaseProvider.get(),
                uploadUseCaseProvider.get(),
                fileUseCaseProvider.get());
    }

    /**
     * Returns the factory typed as the Factory interface, so callers depend only on get.
     */
    public static Factory<FirstInfoPresenter> create(
            Provider<Activity> activityProvider,
            Provider<UserProfileUseCase> userUseCaseProvider,
            Provider<UserUseCase> userInfoUseCaseProvider,
            Provider<DownloadUseCase> uploadUseCaseProvider,
            Provider<RegisterUseCase> fileUseCaseProvider) {
        return new FirstInfoPresenterFactory(
                activityProvider,
                userUseCaseProvider,
                userInfoUseCaseProvider,
                uploadUseCaseProvider,
                fileUseCaseProvider);
    }
}
