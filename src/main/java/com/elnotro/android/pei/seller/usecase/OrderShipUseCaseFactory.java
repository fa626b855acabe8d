/*
 * Dagger factory for OrderShipUseCase. Every get call reads the repository, executor and scheduler
 * provider from their providers, builds a new use case, and runs the members injector on it. No
 * instance is kept between calls.
 */
package com.elnotro.android.pei.seller.usecase;

import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.seller.data.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderShipUseCaseFactory implements Factory<OrderShipUseCase> {
    private final MembersInjector<OrderShipUseCase> membersInjector;

    private final Provider<OrderRepository> orderServiceProvider;

    private final Provider<AppExecutor> threadExecutorProvider;

    private final Provider<SchedulerProvider> postExecutionThreadProvider;

    /**
     * Arguments follow OrderShipUseCase's constructor, repository first; create passes them in
     * this same order.
     */
    public OrderShipUseCaseFactory(MembersInjector<OrderShipUseCase> membersInjector,
                                        Provider<OrderRepository> orderServiceProvider,
                                        Provider<AppExecutor> threadExecutorProvider,
                                        Provider<SchedulerProvider> postExecutionThreadProvider) {
        // These checks happen only with assertions enabled; otherwise null providers are accepted
        // and fail on the first createInstance.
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
    public OrderShipUseCase get() {
        return createInstance();
    }

    public OrderShipUseCase createInstance() {
        // Dependencies are fetched fresh for each instance, in constructor order: repository,
        // executor, scheduler provider.
        OrderShipUseCase orderDetailUseCase = new OrderShipUseCase(orderServiceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        // Runs after construction, so injection never sees a half-built object.
        membersInjector.injectMembers(orderDetailUseCase);
        return orderDetailUseCase;
    }

    /**
     * Static creator returning the same factory the constructor would make.
     */
    public static Factory<OrderShipUseCase> create(MembersInjector<OrderShipUseCase> membersInjector, Provider<OrderRepository> orderServiceProvider, Provider<AppExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider) {
        return new OrderShipUseCaseFactory(membersInjector, orderServiceProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
