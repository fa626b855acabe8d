/*
 * Produces OrderCountUseCase instances for Dagger. Each get asks the three providers for values,
 * calls the constructor, then runs member injection. No instance is reused, so each get returns a
 * new object.
 */
package com.elnotro.android.pei.seller.usecase;

import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.seller.data.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCountUseCaseFactory implements Factory<OrderCountUseCase> {
    private final MembersInjector<OrderCountUseCase> membersInjector;

    private final Provider<OrderRepository> orderServiceProvider;

    private final Provider<AppExecutor> threadExecutorProvider;

    private final Provider<SchedulerProvider> postExecutionThreadProvider;

    /**
     * Arguments are taken in the use case constructor's order, with the repository first; create
     * forwards them unchanged.
     */
    public OrderCountUseCaseFactory(MembersInjector<OrderCountUseCase> membersInjector,
                                        Provider<OrderRepository> orderServiceProvider,
                                        Provider<AppExecutor> threadExecutorProvider,
                                        Provider<SchedulerProvider> postExecutionThreadProvider) {
        // These asserts guard against null only with assertions on; otherwise the first sign of a
        // null provider is a NullPointerException in createInstance.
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
    public OrderCountUseCase get() {
        return createInstance();
    }

    public OrderCountUseCase createInstance() {
        // Provider values follow the constructor order: repository, executor, scheduler provider.
        OrderCountUseCase orderCountUseCase = new OrderCountUseCase(orderServiceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        // Runs after the constructor, so injected members see a fully constructed base use case.
        membersInjector.injectMembers(orderCountUseCase);
        return orderCountUseCase;
    }

    /**
     * Static helper that wraps the four arguments in a new factory.
     */
    public static Factory<OrderCountUseCase> create(MembersInjector<OrderCountUseCase> membersInjector, Provider<OrderRepository> orderServiceProvider, Provider<AppExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider) {
        return new OrderCountUseCaseFactory(membersInjector, orderServiceProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
