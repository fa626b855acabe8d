/*
 * Supplies DefaultDataUseCase objects to Dagger through its Factory interface, which is a
 * Provider. Each get() call pulls an AppExecutor, a SchedulerProvider and a UserRepository from
 * the stored providers and passes them to the constructor in that order. It then runs member
 * injection on the new object before returning it. Nothing is cached, so every call returns a new
 * instance.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountUseCaseFactory implements Factory<DefaultDataUseCase> {
  private final MembersInjector<DefaultDataUseCase> membersInjector;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private final Provider<UserRepository> repositoryProvider;

  public AccountUseCaseFactory(
      MembersInjector<DefaultDataUseCase> membersInjector,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<UserRepository> repositoryProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null argument is
    // stored, and it first fails as a NullPointerException inside createInstance.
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
  public DefaultDataUseCase get() {
    return createInstance();
  }

  public DefaultDataUseCase createInstance() {
    DefaultDataUseCase instance =
        new DefaultDataUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get());
    // Member injection works on an object that already exists, so it must come after the
    // constructor. Dropping it would leave the use case's field and method injection undone.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DefaultDataUseCase> newInstance(
      MembersInjector<DefaultDataUseCase> membersInjector,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<UserRepository> repositoryProvider) {
    return new AccountUseCaseFactory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
