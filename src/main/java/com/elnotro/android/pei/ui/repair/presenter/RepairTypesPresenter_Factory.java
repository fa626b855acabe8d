/*
 * Builds RepairTypesPresenter instances for Dagger: the three providers given to create are kept,
 * and each get call asks every provider for its current value and passes the values to the
 * presenter's constructor in the same order.
 */
package com.elnotro.android.pei.ui.repair.presenter;

import com.elnotro.android.pei.data.net.RepairInfoApi;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairTypesPresenter_Factory implements Factory<RepairTypesPresenter> {
    private final Provider<RepairInfoApi> repairInfoApiProvider;
    private final Provider<AppExecutor> executorProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public RepairTypesPresenter_Factory(Provider<RepairInfoApi> repairInfoApiProvider,
            Provider<AppExecutor> executorProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        // These null checks run only when assertions are enabled; otherwise a null provider fails
        // later, in get.
        assert repairInfoApiProvider != null;
        this.repairInfoApiProvider = repairInfoApiProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert schedulerProviderProvider != null;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public RepairTypesPresenter get() {
        // The factory keeps no instance, so every call makes a new presenter.
        return new RepairTypesPresenter(repairInfoApiProvider.get(), executorProvider.get(), schedulerProviderProvider.get());
    }

    public static Factory<RepairTypesPresenter> create(Provider<RepairInfoApi> repairInfoApiProvider,
            Provider<AppExecutor> executorProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        return new RepairTypesPresenter_Factory(repairInfoApiProvider, executorProvider, schedulerProviderProvider);
    }
}
