/*
 * Creates OrderManagementUseCase objects for Dagger. Each get pulls an OrderRepository, a
 * StoreRepository, an executor and a scheduler provider from their providers, calls the
 * constructor, then runs the members injector. It keeps no instance, so each call builds a new use
 * case with newly fetched dependencies.
 */
package com.elnotro.android.pei.seller.usecase;

import com.elnotro.android.pei.data.StoreRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.seller.data.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderManagementUseCaseFactory implements Factory<OrderManagementUseCase> {
  private final MembersInjector<OrderManagementUseCase> membersInjector;

  private final Provider<OrderRepository> orderServiceProvider;

  private final Provider<StoreRepository> expressCompanyRepositoryProvider;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  /**
   * Parameter order mirrors the use case constructor: order repository, store repository,
   * executor, scheduler provider. create forwards the same order.
   */
  public OrderManagementUseCaseFactory(MembersInjector<OrderManagementUseCase> membersInjector,
      Provider<OrderRepository> orderServiceProvider,
      Provider<StoreRepository> expressCompanyRepositoryProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    // Active only with Java assertions enabled; otherwise a null provider is stored and throws
    // NullPointerException in createInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert expressCompanyRepositoryProvider != null;
    this.expressCompanyRepositoryProvider = expressCompanyRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public OrderManagementUseCase get() {
    return createInstance();
  }

  public OrderManagementUseCase createInstance() {
    // Four provider lookups per instance; if a provider is not scoped, each use case gets its own
    // dependency objects.
    OrderManagementUseCase orderUseCase = new OrderManagementUseCase(orderServiceProvider.get(),
        expressCompanyRepositoryProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    // Member injection runs last, on an already constructed use case.
    membersInjector.injectMembers(orderUseCase);
    return orderUseCase;
  }

  /**
   * Static factory method wrapping the five arguments in a new factory.
   */
  public static Factory<OrderManagementUseCase> create(
      MembersInjector<OrderManagementUseCase> membersInjector,
      Provider<OrderRepository> orderServiceProvider,
      Provider<StoreRepository> expressCompanyRepositoryProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new OrderManagementUseCaseFactory(membersInjector, orderServiceProvider,
        expressCompanyRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
