/*
 * Dagger factory that creates a new VerifyCodePresenter on each get call from the providers'
 * current Activity and IntStringUseCase, with no caching.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import android.app.Activity;

import com.elnotro.android.pei.usecase.IntStringUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyCodePresenterFactory implements Factory<VerifyCodePresenter> {
    private final Provider<Activity> activityProvider;

    private final Provider<IntStringUseCase> verifyServiceProvider;

    public VerifyCodePresenterFactory(
            Provider<Activity> activityProvider,
            Provider<IntStringUseCase> verifyServiceProvider) {
        // These checks run only with assertions enabled; otherwise a null provider is stored and
        // fails in get.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert verifyServiceProvider != null;
        this.verifyServiceProvider = verifyServiceProvider;
    }

    public static Factory<VerifyCodePresenter> create(
            Provider<Activity> activityProvider,
            Provider<IntStringUseCase> verifyServiceProvider) {
        return new VerifyCodePresenterFactory(activityProvider, verifyServiceProvider);
    }

    @Override
    public VerifyCodePresenter get() {
        // The argument order must match VerifyCodePresenter's constructor: the Activity first,
        // then the use case.
        return new VerifyCodePresenter(activityProvider.get(), verifyServiceProvider.get());
    }
}
