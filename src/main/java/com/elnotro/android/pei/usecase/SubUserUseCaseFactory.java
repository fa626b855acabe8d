/*
 * Dagger Factory for SubUserUseCase. Each get() reads the SubUserRepository, executor and
 * scheduler providers in the constructor's order, builds a new use case, and applies member
 * injection before returning it. Nothing is cached, so every call gives a new object, and
 * newInstance is a static route to the constructor.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.SubUserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubUserUseCaseFactory implements Factory<SubUserUseCase> {
  private final MembersInjector<SubUserUseCase> membersInjector;

  private final Provider<SubUserRepository> repositoryProvider;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  public SubUserUseCaseFactory(
      MembersInjector<SubUserUseCase> membersInjector,
      Provider<SubUserRepository> repositoryProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    // These asserts only run with assertions enabled. A null provider otherwise passes and fails
    // with a NullPointerException when createInstance runs.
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
  public SubUserUseCase get() {
    return createInstance();
  }

  public SubUserUseCase createInstance() {
    SubUserUseCase instance =
        new SubUserUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Injection runs after construction because it needs the object to exist.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SubUserUseCase> newInstance(
      MembersInjector<SubUserUseCase> membersInjector,
      Provider<SubUserRepository> repositoryProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new SubUserUseCaseFactory(
        membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
