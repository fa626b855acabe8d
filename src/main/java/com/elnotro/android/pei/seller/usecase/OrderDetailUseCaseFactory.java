/*
 * Dagger factory that builds a new OrderDetailUseCase on each get: it reads the repository,
 * executor and scheduler provider from their providers, constructs the use case, and applies the
 * members injector. Nothing is cached between calls.
 */
package com.elnotro.android.pei.seller.usecase;

import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.seller.data.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailUseCaseFactory implements Factory<OrderDetailUseCase> {
    private final MembersInjector<OrderDetailUseCase> membersInjector;

    private final Provider<OrderRepository> orderServiceProvider;

    private final Provider<AppExecutor> threadExecutorProvider;

    private final Provider<SchedulerProvider> postExecutionThreadProvider;

    /**
     * Order of parameters matches the use case constructor, with the repository first; create
     * relies on the same order.
     */
    public OrderDetailUseCaseFactory(MembersInjector<OrderDetailUseCase> membersInjector,
                                        Provider<OrderRepository> orderServiceProvider,
                                        Provider<AppExecutor> threadExecutorProvider,
                                        Provider<SchedulerProvider> postExecutionThreadProvider) {
        // Null checks here run only when assertions are enabled; otherwise a null provider passes
        // silently and fails at the first get.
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
    public OrderDetailUseCase get() {
        return createInstance();
    }

    public OrderDetailUseCase createInstance() {
        // Three provider lookups per created instance, in constructor order: repository, executor,
        // scheduler provider.
        OrderDetailUseCase orderDetailUseCase = new OrderDetailUseCase(orderServiceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        // Members are injected only after the constructor has finished.
        membersInjector.injectMembers(orderDetailUseCase);
        return orderDetailUseCase;
    }

    /**
     * Static creator equal to calling the constructor directly.
     */
    public static Factory<OrderDetailUseCase> create(MembersInjector<OrderDetailUseCase> membersInjector, Provider<OrderRepository> orderServiceProvider, Provider<AppExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider) {
        return new OrderDetailUseCaseFactory(membersInjector, orderServiceProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
