/*
 * Dagger Factory for IntStringUseCase. Its get() builds a new use case each time from whatever the
 * executor, scheduler and AppInfoRepository providers return at that moment, then applies the
 * members injector. Because createInstance always constructs a new object, two calls never share
 * an instance.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.AppInfoRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntStringUseCaseFactory implements Factory<IntStringUseCase> {
  private final MembersInjector<IntStringUseCase> membersInjector;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private final Provider<AppInfoRepository> repositoryProvider;

  public IntStringUseCaseFactory(
      MembersInjector<IntStringUseCase> membersInjector,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<AppInfoRepository> repositoryProvider) {
    // These asserts run only with assertions enabled. Without them, a null provider is accepted
    // here and fails later with a NullPointerException in createInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IntStringUseCase get() {
    return createInstance();
  }

  public IntStringUseCase createInstance() {
    // Argument order follows the constructor: executor, scheduler provider, then repository. Each
    // provider is asked once per instance built.
    IntStringUseCase instance =
        new IntStringUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get());
    // Members are injected after construction because the injector needs the finished object to
    // work on.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IntStringUseCase> newInstance(
      MembersInjector<IntStringUseCase> membersInjector,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<AppInfoRepository> repositoryProvider) {
    return new IntStringUseCaseFactory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
