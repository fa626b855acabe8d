/*
 * Dagger factory that builds a SubUserListPresenter from an Activity provider and a SubUserUseCase
 * provider.
 */
package com.elnotro.android.pei.ui.subuser.presenter;

import android.app.Activity;

import com.elnotro.android.pei.usecase.SubUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SubUserListPresenterFactory implements Factory<SubUserListPresenter> {
    private final Provider<Activity> activityProvider;
    private final Provider<SubUserUseCase> userServiceProvider;

    public SubUserListPresenterFactory(Provider<Activity> activityProvider,
        Provider<SubUserUseCase> userServiceProvider) {
        // A Java assert runs only when assertions are enabled; otherwise a null provider is stored
        // and fails later in get.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public SubUserListPresenter get() {
        // Queries both providers on each call, so every get builds a fresh presenter from whatever
        // the providers return at that moment.
        return new SubUserListPresenter(activityProvider.get(), userServiceProvider.get());
    }

    public static Factory<SubUserListPresenter> create(Provider<Activity> activityProvider,
        Provider<SubUserUseCase> userServiceProvider) {
        return new SubUserListPresenterFactory(activityProvider, userServiceProvider);
    }
}
