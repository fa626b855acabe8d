/*
 * Dagger Factory that builds a LoginUseCase on every get(). It reads an executor, a scheduler
 * provider and a UserRepository from its providers, passes them to the constructor in that order,
 * and then member-injects the object. No instance is cached, and newInstance merely wraps the
 * constructor.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCaseFactory implements Factory<LoginUseCase> {
  private final MembersInjector<LoginUseCase> membersInjector;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private final Provider<UserRepository> repositoryProvider;

  public LoginUseCaseFactory(
      MembersInjector<LoginUseCase> membersInjector,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<UserRepository> repositoryProvider) {
    // The asserts are active only when the JVM enables assertions. In a normal run, a null
    // provider is stored silently and fails with a NullPointerException on first use.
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
  public LoginUseCase get() {
    return createInstance();
  }

  public LoginUseCase createInstance() {
    LoginUseCase instance =
        new LoginUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get());
    // Injection has to follow the constructor call because it operates on the finished object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginUseCase> newInstance(
      MembersInjector<LoginUseCase> membersInjector,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<UserRepository> repositoryProvider) {
    return new LoginUseCaseFactory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
