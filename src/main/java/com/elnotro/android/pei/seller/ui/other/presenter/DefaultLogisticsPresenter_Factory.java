/*
 * Dagger factory for DefaultLogisticsPresenter that keeps one provider per constructor argument.
 * On each get() it asks every provider for a value and builds a new presenter, so the factory
 * holds no presenter instance itself. create() is a static shortcut for the constructor.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.LogisticsApi;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultLogisticsPresenter_Factory implements Factory<DefaultLogisticsPresenter> {
    private final Provider<LogisticsApi> logisticsApiProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<AppExecutor> executorProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public DefaultLogisticsPresenter_Factory(Provider<LogisticsApi> logisticsApiProvider,
                                             Provider<UserRepository> userRepositoryProvider,
                                             Provider<AppExecutor> executorProvider,
                                             Provider<SchedulerProvider> schedulerProvider) {
        // These checks run only when Java assertions are enabled. Without them, a null provider is
        // stored and fails with a NullPointerException in get().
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
    public DefaultLogisticsPresenter get() {
        // The providers are called in constructor order: logistics API, user repository, executor,
        // then scheduler provider.
        return new DefaultLogisticsPresenter(logisticsApiProvider.get(), userRepositoryProvider.get(),
                executorProvider.get(), schedulerProvider.get());
    }

    public static Factory<DefaultLogisticsPresenter> create(Provider<LogisticsApi> logisticsApiProvider,
                                                            Provider<UserRepository> userRepositoryProvider,
                                                            Provider<AppExecutor> executorProvider,
                                                            Provider<SchedulerProvider> schedulerProvider) {
        // Returns the factory as its Factory interface, so callers depend only on get().
        return new DefaultLogisticsPresenter_Factory(logisticsApiProvider, userRepositoryProvider,
                executorProvider, schedulerProvider);
    }
}
