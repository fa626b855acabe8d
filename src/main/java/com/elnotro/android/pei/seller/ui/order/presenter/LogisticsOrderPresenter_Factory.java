/*
 * Dagger factory that builds LogisticsOrderPresenter from five providers. The constructor and the
 * static create are equivalent ways to make one. get() asks every provider for a value each time
 * it is called and passes the values in constructor order: activity, logistics API, user
 * repository, executor, scheduler provider. Nothing is cached here, so whether instances are
 * shared depends entirely on the providers.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

import android.app.Activity;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.LogisticsApi;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LogisticsOrderPresenter on each get().
 */
public final class LogisticsOrderPresenter_Factory implements Factory<LogisticsOrderPresenter> {
    private final Provider<Activity> activityProvider;
    private final Provider<LogisticsApi> logisticsApiProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<AppExecutor> executorProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public LogisticsOrderPresenter_Factory(Provider<Activity> activityProvider, Provider<LogisticsApi> logisticsApiProvider,
                                                Provider<UserRepository> userRepositoryProvider,
                                                Provider<AppExecutor> executorProvider,
                                                Provider<SchedulerProvider> schedulerProvider) {
        // These are Java asserts, checked only when assertions are enabled; otherwise a null
        // provider is stored and fails later, in get(), with a NullPointerException.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert logisticsApiProvider != null;
        this.logisticsApiProvider = logisticsApiProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public LogisticsOrderPresenter get() {
        // Each call builds a new presenter; the argument order must match the presenter's
        // constructor, which the five distinct parameter types enforce at compile time.
        return new LogisticsOrderPresenter(activityProvider.get(), logisticsApiProvider.get(), userRepositoryProvider.get(),
                executorProvider.get(), schedulerProvider.get());
    }

    /**
     * Returns the Factory interface type, so callers depend only on get().
     */
    public static Factory<LogisticsOrderPresenter> create(Provider<Activity> activityProvider, Provider<LogisticsApi> logisticsApiProvider,
                                                               Provider<UserRepository> userRepositoryProvider,
                                                               Provider<AppExecutor> executorProvider,
                                                               Provider<SchedulerProvider> schedulerProvider) {
        return new LogisticsOrderPresenter_Factory(activityProvider, logisticsApiProvider, userRepositoryProvider,
                executorProvider, schedulerProvider);
    }
}
