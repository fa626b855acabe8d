/*
 * Dagger factory for CallInfoDetailPresenter that holds one provider for each of the five
 * constructor arguments. Each get() asks every provider for a value, in constructor order, and
 * returns a new presenter, so the factory keeps no instance. create() wraps the constructor.
 */
package com.elnotro.android.pei.ui.notification.presenter;

import android.app.Activity;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.FreeCallCommonApi;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallInfoDetailPresenter_Factory implements Factory<CallInfoDetailPresenter> {
    private final Provider<Activity> activityProvider;
    private final Provider<FreeCallCommonApi> freeCallApiProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<AppExecutor> executorProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public CallInfoDetailPresenter_Factory(Provider<Activity> activityProvider,
            Provider<FreeCallCommonApi> freeCallApiProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<AppExecutor> executorProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null provider is
        // stored and fails with a NullPointerException in get().
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert freeCallApiProvider != null;
        this.freeCallApiProvider = freeCallApiProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert schedulerProviderProvider != null;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public CallInfoDetailPresenter get() {
        // The Activity comes from its provider like every other argument, so the presenter holds
        // whatever activity the component supplies.
        return new CallInfoDetailPresenter(activityProvider.get(), freeCallApiProvider.get(), userRepositoryProvider.get(), executorProvider.get(), schedulerProviderProvider.get());
    }

    public static Factory<CallInfoDetailPresenter> create(Provider<Activity> activityProvider,
            Provider<FreeCallCommonApi> freeCallApiProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<AppExecutor> executorProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        // Returns the factory as its Factory interface, so callers depend only on get().
        return new CallInfoDetailPresenter_Factory(activityProvider, freeCallApiProvider, userRepositoryProvider, executorProvider, schedulerProviderProvider);
    }
}
