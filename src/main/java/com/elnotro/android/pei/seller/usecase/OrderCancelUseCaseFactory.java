/*
 * Dagger factory for OrderCancelUseCase. On each get it takes the repository, executor and
 * scheduler provider from their providers, constructs the use case, then applies the members
 * injector. Every call returns a new instance.
 */
package com.elnotro.android.pei.seller.usecase;

import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.seller.data.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCancelUseCaseFactory implements Factory<OrderCancelUseCase> {
    private final MembersInjector<OrderCancelUseCase> membersInjector;

    private final Provider<OrderRepository> orderServiceProvider;

    private final Provider<AppExecutor> threadExecutorProvider;

    private final Provider<SchedulerProvider> postExecutionThreadProvider;

    /**
     * Parameter order matches OrderCancelUseCase's constructor, with the repository first, and
     * create passes them through in that same order.
     */
    public OrderCancelUseCaseFactory(MembersInjector<OrderCancelUseCase> membersInjector,
                                        Provider<OrderRepository> orderServiceProvider,
                                        Provider<AppExecutor> threadExecutorProvider,
                                        Provider<SchedulerProvider> postExecutionThreadProvider) {
        // These asserts fire only when assertions are enabled at runtime; without them a null
        // provider is accepted here and fails later on get.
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
    public OrderCancelUseCase get() {
        return createInstance();
    }

    public OrderCancelUseCase createInstance() {
        // Each provider's get runs once per instance, so a provider that is not scoped supplies
        // fresh dependencies each time.
        OrderCancelUseCase orderCancelUseCase = new OrderCancelUseCase(orderServiceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        // Applied after construction; the constructor-set fields are already in place when it
        // runs.
        membersInjector.injectMembers(orderCancelUseCase);
        return orderCancelUseCase;
    }

    /**
     * Static factory method that returns a new factory built from the same arguments.
     */
    public static Factory<OrderCancelUseCase> create(MembersInjector<OrderCancelUseCase> membersInjector, Provider<OrderRepository> orderServiceProvider, Provider<AppExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider) {
        return new OrderCancelUseCaseFactory(membersInjector, orderServiceProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
