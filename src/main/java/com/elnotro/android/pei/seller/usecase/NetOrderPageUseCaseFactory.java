/*
 * Creates NetOrderPageUseCase objects for Dagger. Each get call pulls fresh values from the three
 * providers, constructs the use case, then runs the members injector on it. Nothing is cached, so
 * each call yields a new object.
 */
package com.elnotro.android.pei.seller.usecase;

import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.seller.data.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetOrderPageUseCaseFactory implements Factory<NetOrderPageUseCase> {
  private final MembersInjector<NetOrderPageUseCase> membersInjector;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private final Provider<OrderRepository> orderServiceProvider;

  public NetOrderPageUseCaseFactory(MembersInjector<NetOrderPageUseCase> membersInjector,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<OrderRepository> orderServiceProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails with NullPointerException later, in createInstance.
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
  public NetOrderPageUseCase get() {
    return createInstance();
  }

  public NetOrderPageUseCase createInstance() {
    // Provider values are passed in the use case constructor's order: executor, scheduler
    // provider, repository.
    NetOrderPageUseCase netOrderPageUseCase =
        new NetOrderPageUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(),
            orderServiceProvider.get());
    // Runs after construction, so injected members are set on an object whose constructor has
    // already finished.
    membersInjector.injectMembers(netOrderPageUseCase);
    return netOrderPageUseCase;
  }

  /**
   * Static entry point that returns the same factory the public constructor builds, with arguments
   * in the same order.
   */
  public static Factory<NetOrderPageUseCase> create(
      MembersInjector<NetOrderPageUseCase> membersInjector,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<OrderRepository> orderServiceProvider) {
    return new NetOrderPageUseCaseFactory(membersInjector, threadExecutorProvider,
        postExecutionThreadProvider, orderServiceProvider);
  }
}
