/*
 * Produces PendingOrdersUseCase instances for Dagger. On each get it reads the executor, scheduler
 * provider and repository from their providers, constructs the use case, and applies member
 * injection. Nothing is cached, so each get gives a new instance.
 */
package com.elnotro.android.pei.seller.usecase;

import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.seller.data.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingOrdersUseCaseFactory implements Factory<PendingOrdersUseCase> {
  private final MembersInjector<PendingOrdersUseCase> membersInjector;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private final Provider<OrderRepository> orderServiceProvider;

  /**
   * Parameter order puts the executor and scheduler provider before the repository, matching the
   * use case constructor; create keeps this order.
   */
  public PendingOrdersUseCaseFactory(MembersInjector<PendingOrdersUseCase> membersInjector,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<OrderRepository> orderServiceProvider) {
    // These asserts act only when assertions are enabled; without them a null provider surfaces as
    // a NullPointerException during createInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public PendingOrdersUseCase get() {
    return createInstance();
  }

  public PendingOrdersUseCase createInstance() {
    // Provider values go in executor, scheduler provider, repository order, as the constructor
    // expects.
    PendingOrdersUseCase pendingMessagesUseCase = new PendingOrdersUseCase(threadExecutorProvider
        .get(), postExecutionThreadProvider.get(), orderServiceProvider.get());
    // Applied after construction on the new use case.
    membersInjector.injectMembers(pendingMessagesUseCase);
    return pendingMessagesUseCase;
  }

  /**
   * Static shortcut equal to calling the constructor with the same arguments.
   */
  public static Factory<PendingOrdersUseCase> create(
      MembersInjector<PendingOrdersUseCase> membersInjector,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<OrderRepository> orderServiceProvider) {
    return new PendingOrdersUseCaseFactory(membersInjector, threadExecutorProvider,
        postExecutionThreadProvider, orderServiceProvider);
  }
}
