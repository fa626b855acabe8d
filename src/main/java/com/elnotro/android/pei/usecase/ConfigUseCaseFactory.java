/*
 * Supplies ConfigUseCase objects to the injection graph: get delegates to newInstance, which
 * resolves the three providers, constructs the use case and then applies members injection. Every
 * call returns a new instance, and the factory keeps no reference to it.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigUseCaseFactory implements Factory<ConfigUseCase> {
  private final MembersInjector<ConfigUseCase> membersInjector;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<SchedulerProvider> postExecutionProvider;

  public ConfigUseCaseFactory(
      MembersInjector<ConfigUseCase> membersInjector,
      Provider<UserRepository> repositoryProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider) {
    // These checks fire only when assertions are enabled at runtime; with assertions off, the
    // fields are assigned without any check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert postExecutionProvider != null;
    this.postExecutionProvider = postExecutionProvider;
  }

  @Override
  public ConfigUseCase get() {
    return newInstance();
  }

  public static Factory<ConfigUseCase> create(
      MembersInjector<ConfigUseCase> membersInjector,
      Provider<UserRepository> repositoryProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider) {
    return new ConfigUseCaseFactory(membersInjector, repositoryProvider, executorProvider, postExecutionProvider);
  }

  public ConfigUseCase newInstance() {
    // Each provider is queried once per instance, in the constructor's order of repository,
    // executor, scheduler.
    ConfigUseCase instance = new ConfigUseCase(repositoryProvider.get(), executorProvider.get(), postExecutionProvider.get());
    // This runs after the constructor returns, so anything it injects is unavailable during
    // construction.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
