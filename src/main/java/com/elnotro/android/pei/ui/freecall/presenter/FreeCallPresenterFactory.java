/*
 * Builds FreeCallPresenter instances for dependency injection. It holds three providers and, on
 * each get call, asks each provider for a value and passes the three values to the presenter
 * constructor, so every call returns a new presenter.
 */
package com.elnotro.android.pei.ui.freecall.presenter;

import android.app.Activity;

import com.elnotro.android.pei.usecase.CallTimeRecordUseCase;
import com.elnotro.android.pei.usecase.StatsPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FreeCallPresenterFactory implements Factory<FreeCallPresenter> {
    private final Provider<Activity> activityProvider;
    private final Provider<StatsPresenter> statisticsUseCaseProvider;
    private final Provider<CallTimeRecordUseCase> recordsUseCaseProvider;

    public FreeCallPresenterFactory(Provider<Activity> activityProvider,
                                    Provider<StatsPresenter> statisticsUseCaseProvider,
                                    Provider<CallTimeRecordUseCase> recordsUseCaseProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails on the first get.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert statisticsUseCaseProvider != null;
        this.statisticsUseCaseProvider = statisticsUseCaseProvider;
        assert recordsUseCaseProvider != null;
        this.recordsUseCaseProvider = recordsUseCaseProvider;
    }

    public static Factory<FreeCallPresenter> create(Provider<Activity> activityProvider,
                                                    Provider<StatsPresenter> statisticsUseCaseProvider,
                                                    Provider<CallTimeRecordUseCase> recordsUseCaseProvider) {
        return new FreeCallPresenterFactory(activityProvider,
                statisticsUseCaseProvider,
                recordsUseCaseProvider);
    }

    public FreeCallPresenter createPresenter() {
        // Providers are read at call time, not at construction, so whatever activity and use cases
        // they supply at that moment are used.
        return new FreeCallPresenter(activityProvider.get(),
                statisticsUseCaseProvider.get(),
                recordsUseCaseProvider.get());
    }

    @Override
    public FreeCallPresenter get() {
        // Nothing is cached here, so repeated calls give distinct presenters.
        return createPresenter();
    }
}
