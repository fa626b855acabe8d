/*
 * Dagger Factory that creates a StringPairUseCase on every get(). It pulls the executor, scheduler
 * provider and UserRepository from its providers, hands them to the constructor in that order, and
 * then applies the members injector. No instance is reused, and the static newInstance simply
 * calls the constructor.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringPairUseCaseFactory implements Factory<StringPairUseCase> {
  private final MembersInjector<StringPairUseCase> membersInjector;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private final Provider<UserRepository> repositoryProvider;

  public StringPairUseCaseFactory(
      MembersInjector<StringPairUseCase> membersInjector,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<UserRepository> repositoryProvider) {
    // These asserts are checked only when assertions are enabled. Otherwise a null provider is
    // accepted and later throws a NullPointerException in createInstance.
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
  public StringPairUseCase get() {
    return createInstance();
  }

  public StringPairUseCase createInstance() {
    StringPairUseCase instance =
        new StringPairUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get());
    // Injection runs after construction because it needs the object to exist first.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StringPairUseCase> newInstance(
      MembersInjector<StringPairUseCase> membersInjector,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<UserRepository> repositoryProvider) {
    return new StringPairUseCaseFactory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
