/*
 * Produces UserByCredentialsUseCase instances. Each get reads the executor, scheduler and
 * repository providers, calls the protected constructor (reachable because the factory shares its
 * package), and then runs member injection. A distinct object is returned on every call.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserByCredentialsUseCaseFactory implements Factory<UserByCredentialsUseCase> {
  private final MembersInjector<UserByCredentialsUseCase> membersInjector;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<SchedulerProvider> postExecutionProvider;

  private final Provider<UserRepository> repositoryProvider;

  public UserByCredentialsUseCaseFactory(
      MembersInjector<UserByCredentialsUseCase> membersInjector,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider,
      Provider<UserRepository> repositoryProvider) {
    // These are evaluated only with assertions enabled; otherwise null providers are stored and
    // fail at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert postExecutionProvider != null;
    this.postExecutionProvider = postExecutionProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserByCredentialsUseCase get() {
    return newInstance();
  }

  /**
   * A static alternative to the constructor, taking the providers in the same order.
   */
  public static Factory<UserByCredentialsUseCase> create(
      MembersInjector<UserByCredentialsUseCase> membersInjector,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider,
      Provider<UserRepository> repositoryProvider) {
    return new UserByCredentialsUseCaseFactory(membersInjector, executorProvider, postExecutionProvider, repositoryProvider);
  }

  public UserByCredentialsUseCase newInstance() {
    // The executor and scheduler come before the repository here, matching this constructor's
    // parameter order.
    UserByCredentialsUseCase instance = new UserByCredentialsUseCase(executorProvider.get(), postExecutionProvider.get(), repositoryProvider.get());
    // This runs after construction, so member-injected fields are unset during the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
