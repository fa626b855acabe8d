/*
 * Dagger Factory for SubUserCreateUseCase. Each get() takes values from the repository, executor
 * and scheduler providers, builds a new use case in that constructor order, and runs member
 * injection on it. Nothing in this class sets the use case's token, so a new object falls back to
 * the current user's token until setToken is called. No instance is cached.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubUserCreateUseCaseFactory implements Factory<SubUserCreateUseCase> {
  private final MembersInjector<SubUserCreateUseCase> membersInjector;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  public SubUserCreateUseCaseFactory(
      MembersInjector<SubUserCreateUseCase> membersInjector,
      Provider<UserRepository> repositoryProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    // The asserts run only with assertions enabled. A null provider otherwise slips through and
    // throws in createInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SubUserCreateUseCase get() {
    return createInstance();
  }

  public SubUserCreateUseCase createInstance() {
    SubUserCreateUseCase instance =
        new SubUserCreateUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Injection must come after construction because it operates on the finished object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SubUserCreateUseCase> newInstance(
      MembersInjector<SubUserCreateUseCase> membersInjector,
      Provider<UserRepository> repositoryProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new SubUserCreateUseCaseFactory(
        membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
