/*
 * Builds OrderEvaluatePresenter instances for dependency injection from five providers. It asks
 * each provider for a value on every get() and returns a new presenter each time. The static
 * create method returns the same kind of factory as the constructor.
 */
package com.elnotro.android.pei.ui.order.presenter;

import android.app.Activity;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.EvaluateApi;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderEvaluatePresenter_Factory implements Factory<OrderEvaluatePresenter> {
    /**
     * The activity is provided too, because the presenter reads its network error text from the
     * activity's resources.
     */
    private final Provider<Activity> activityProvider;
    private final Provider<EvaluateApi> evaluateApiProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<AppExecutor> executorProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public OrderEvaluatePresenter_Factory(Provider<Activity> activityProvider,
            Provider<EvaluateApi> evaluateApiProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<AppExecutor> executorProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        // These checks act only when assertions are enabled; otherwise a null provider is kept and
        // the failure surfaces at get().
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert evaluateApiProvider != null;
        this.evaluateApiProvider = evaluateApiProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert schedulerProviderProvider != null;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public OrderEvaluatePresenter get() {
        // Arguments must stay in the presenter constructor's order: activity first, then API,
        // repository, executor and scheduler source.
        return new OrderEvaluatePresenter(activityProvider.get(), evaluateApiProvider.get(), userRepositoryProvider.get(), executorProvider.get(), schedulerProviderProvider.get());
    }

    public static Factory<OrderEvaluatePresenter> create(Provider<Activity> activityProvider,
            Provider<EvaluateApi> evaluateApiProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<AppExecutor> executorProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        // Returns the factory through its Factory interface, so callers depend on no concrete
        // class.
        return new OrderEvaluatePresenter_Factory(activityProvider, evaluateApiProvider, userRepositoryProvider, executorProvider, schedulerProviderProvider);
    }
}
