/*
 * Builds RepairTargetsPresenter instances for dependency injection from three providers. It
 * resolves each provider again on every get() and returns a new presenter each time; create wraps
 * the constructor.
 */
package com.elnotro.android.pei.ui.repair.presenter;

import com.elnotro.android.pei.data.net.RepairInfoApi;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairTargetsPresenter_Factory implements Factory<RepairTargetsPresenter> {
    /**
     * No user repository is among the providers, matching the presenter's request without a token.
     */
    private final Provider<RepairInfoApi> repairInfoApiProvider;
    private final Provider<AppExecutor> executorProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public RepairTargetsPresenter_Factory(Provider<RepairInfoApi> repairInfoApiProvider,
            Provider<AppExecutor> executorProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        // Assertions are checked only when enabled; otherwise a null provider is kept and fails at
        // get().
        assert repairInfoApiProvider != null;
        this.repairInfoApiProvider = repairInfoApiProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert schedulerProviderProvider != null;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public RepairTargetsPresenter get() {
        // Arguments follow the presenter constructor's order of API, executor and scheduler
        // source.
        return new RepairTargetsPresenter(repairInfoApiProvider.get(), executorProvider.get(), schedulerProviderProvider.get());
    }

    public static Factory<RepairTargetsPresenter> create(Provider<RepairInfoApi> repairInfoApiProvider,
            Provider<AppExecutor> executorProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        return new RepairTargetsPresenter_Factory(repairInfoApiProvider, executorProvider, schedulerProviderProvider);
    }
}
