/*
 * Builds a new NetOrderSearchUseCase on every get call. It fetches the repository, executor and
 * scheduler provider from their providers, calls the constructor, then runs the members injector
 * on the result. No instance is cached.
 */
package com.elnotro.android.pei.seller.usecase;

import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.seller.data.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetOrderSearchUseCaseFactory implements Factory<NetOrderSearchUseCase> {
    private final MembersInjector<NetOrderSearchUseCase> membersInjector;

    private final Provider<AppExecutor> threadExecutorProvider;

    private final Provider<SchedulerProvider> postExecutionThreadProvider;

    private final Provider<OrderRepository> orderServiceProvider;

    /**
     * Parameters put the repository before the executor and scheduler, matching the use case
     * constructor and create rather than the field order; each Provider has a distinct type
     * argument, so swapped arguments do not compile.
     */
    public NetOrderSearchUseCaseFactory(MembersInjector<NetOrderSearchUseCase> membersInjector,
                                                                 Provider<OrderRepository> orderServiceProvider,
                                                                 Provider<AppExecutor> threadExecutorProvider,
                                                                 Provider<SchedulerProvider> postExecutionThreadProvider) {
        // Checked only with assertions enabled; otherwise a null is kept and shows up as a
        // NullPointerException in createInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert orderServiceProvider != null;
        this.orderServiceProvider = orderServiceProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public NetOrderSearchUseCase get() {
        return createInstance();
    }

    public NetOrderSearchUseCase createInstance() {
        NetOrderSearchUseCase netOrderPageUseCase =
                new NetOrderSearchUseCase(orderServiceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        // Member injection happens after the constructor has set the repository and base
        // dependencies.
        membersInjector.injectMembers(netOrderPageUseCase);
        return netOrderPageUseCase;
    }

    /**
     * Static shortcut equal to calling the constructor with the same four arguments.
     */
    public static Factory<NetOrderSearchUseCase> create(MembersInjector<NetOrderSearchUseCase> membersInjector, Provider<OrderRepository> orderServiceProvider, Provider<AppExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider) {
        return new NetOrderSearchUseCaseFactory(membersInjector, orderServiceProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
