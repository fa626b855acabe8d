/*
 * Dagger Factory for SubUserUpdateUseCase. Each get() asks the repository, executor and scheduler
 * providers for values, passes them to the constructor in that order, then runs the members
 * injector on the new object. Its token stays null after creation, so it uses the current user's
 * token until setToken is called. No instance is cached.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubUserUpdateUseCaseFactory implements Factory<SubUserUpdateUseCase> {
  private final MembersInjector<SubUserUpdateUseCase> membersInjector;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  public SubUserUpdateUseCaseFactory(
      MembersInjector<SubUserUpdateUseCase> membersInjector,
      Provider<UserRepository> repositoryProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    // The asserts are evaluated only with assertions enabled. Without them a null provider is kept
    // and fails later with a NullPointerException.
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
  public SubUserUpdateUseCase get() {
    return createInstance();
  }

  public SubUserUpdateUseCase createInstance() {
    SubUserUpdateUseCase instance =
        new SubUserUpdateUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Injection follows construction because the injector needs the finished object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SubUserUpdateUseCase> newInstance(
      MembersInjector<SubUserUpdateUseCase> membersInjector,
      Provider<UserRepository> repositoryProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new SubUserUpdateUseCaseFactory(
        membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
