/*
 * Dagger Factory for UserUseCase. On each get() it takes values from the repository, executor and
 * scheduler providers, builds a new use case in that constructor order, and runs the members
 * injector on it. No instance is held between calls, and newInstance only wraps the constructor.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserUseCaseFactory implements Factory<UserUseCase> {
  private final MembersInjector<UserUseCase> membersInjector;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  public UserUseCaseFactory(
      MembersInjector<UserUseCase> membersInjector,
      Provider<UserRepository> repositoryProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    // The asserts run only with assertions enabled. Otherwise a null provider is accepted and
    // fails with a NullPointerException in createInstance.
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
  public UserUseCase get() {
    return createInstance();
  }

  public UserUseCase createInstance() {
    UserUseCase instance =
        new UserUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Injection must follow construction because it operates on the built object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserUseCase> newInstance(
      MembersInjector<UserUseCase> membersInjector,
      Provider<UserRepository> repositoryProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new UserUseCaseFactory(
        membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
