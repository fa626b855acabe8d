/*
 * Builds LogisticsInfoPresenter instances for dependency injection from four providers. Each get()
 * resolves every provider again and constructs a fresh presenter; create is a shorthand for the
 * constructor.
 */
package com.elnotro.android.pei.ui.order.presenter;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.LogisticsApi;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsInfoPresenter_Factory implements Factory<LogisticsInfoPresenter> {
    /**
     * Holding providers rather than values defers resolving the API, repository, executor and
     * scheduler source until get().
     */
    private final Provider<LogisticsApi> logisticsApiProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<AppExecutor> executorProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public LogisticsInfoPresenter_Factory(Provider<LogisticsApi> logisticsApiProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<AppExecutor> executorProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        // Each assert runs only with assertions enabled; without them a null provider is accepted
        // here and fails on get().
        assert logisticsApiProvider != null;
        this.logisticsApiProvider = logisticsApiProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert schedulerProviderProvider != null;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public LogisticsInfoPresenter get() {
        // Arguments follow the presenter constructor's order, and since the four types differ, a
        // change there breaks compilation here instead of passing a value to the wrong parameter.
        return new LogisticsInfoPresenter(logisticsApiProvider.get(), userRepositoryProvider.get(), executorProvider.get(), schedulerProviderProvider.get());
    }

    public static Factory<LogisticsInfoPresenter> create(Provider<LogisticsApi> logisticsApiProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<AppExecutor> executorProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        return new LogisticsInfoPresenter_Factory(logisticsApiProvider, userRepositoryProvider, executorProvider, schedulerProviderProvider);
    }
}
