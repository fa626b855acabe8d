/*
 * Builds NotificationPresenter instances for dependency injection from six providers, one for each
 * constructor argument. Each get() asks every provider for a value at that moment and constructs a
 * new presenter. Whether instances are shared therefore depends on the providers passed in and on
 * whoever keeps this factory. The static create method is only a shorthand for the constructor.
 */
package com.elnotro.android.pei.ui.notification.presenter;

import android.app.Activity;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.FreeCallCommonApi;
import com.elnotro.android.pei.data.net.NotificationApi;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
    /**
     * Providers are kept instead of values, so the activity, APIs and executors are resolved on
     * each get() rather than once at construction.
     */
    private final Provider<Activity> activityProvider;
    private final Provider<FreeCallCommonApi> freeCallApiProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<AppExecutor> executorProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<NotificationApi> notificationApiProvider;

    public NotificationPresenter_Factory(Provider<Activity> activityProvider,
            Provider<FreeCallCommonApi> freeCallApiProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<AppExecutor> executorProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<NotificationApi> notificationApiProvider) {
        // These assert statements run only when assertions are enabled; otherwise a null provider
        // is stored and fails with a NullPointerException on the first get().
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
        assert notificationApiProvider != null;
        this.notificationApiProvider = notificationApiProvider;
    }

    @Override
    public NotificationPresenter get() {
        // Arguments follow the presenter constructor's parameter order exactly, so changing that
        // constructor means changing this call in step.
        return new NotificationPresenter(activityProvider.get(), freeCallApiProvider.get(), userRepositoryProvider.get(), executorProvider.get(), schedulerProviderProvider.get(), notificationApiProvider.get());
    }

    public static Factory<NotificationPresenter> create(Provider<Activity> activityProvider,
            Provider<FreeCallCommonApi> freeCallApiProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<AppExecutor> executorProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<NotificationApi> notificationApiProvider) {
        return new NotificationPresenter_Factory(activityProvider, freeCallApiProvider, userRepositoryProvider, executorProvider, schedulerProviderProvider, notificationApiProvider);
    }
}
