/*
 * Dagger factory for OrderEvaluateDetailPresenter that holds four providers. On every get() it
 * asks each provider for a value and builds a fresh presenter from the API, user repository,
 * executor and scheduler provider, in constructor order. The static create is shorthand for the
 * constructor. Instances are shared only if a provider itself shares them.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.EvaluateApi;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new OrderEvaluateDetailPresenter on each get().
 */
public final class OrderEvaluateDetailPresenter_Factory implements Factory<OrderEvaluateDetailPresenter> {
    private final Provider<EvaluateApi> evaluateApiProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<AppExecutor> executorProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public OrderEvaluateDetailPresenter_Factory(Provider<EvaluateApi> evaluateApiProvider,
                                                Provider<UserRepository> userRepositoryProvider,
                                                Provider<AppExecutor> executorProvider,
                                                Provider<SchedulerProvider> schedulerProvider) {
        // Assert-based checks run only with assertions enabled; without them a null provider is
        // accepted here and fails on the first get().
        assert evaluateApiProvider != null;
        this.evaluateApiProvider = evaluateApiProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public OrderEvaluateDetailPresenter get() {
        // No caching: two calls to get() give two presenters, each with its own subscription.
        return new OrderEvaluateDetailPresenter(evaluateApiProvider.get(), userRepositoryProvider.get(),
                executorProvider.get(), schedulerProvider.get());
    }

    /**
     * Returns the Factory interface type, so callers depend only on get().
     */
    public static Factory<OrderEvaluateDetailPresenter> create(Provider<EvaluateApi> evaluateApiProvider,
                                                               Provider<UserRepository> userRepositoryProvider,
                                                               Provider<AppExecutor> executorProvider,
                                                               Provider<SchedulerProvider> schedulerProvider) {
        return new OrderEvaluateDetailPresenter_Factory(evaluateApiProvider, userRepositoryProvider,
                executorProvider, schedulerProvider);
    }
}
