/*
 * Builds ConfigMapUseCase instances for dependency injection. Each get pulls a repository, an
 * executor and a scheduler from the providers, calls the constructor, and then runs the members
 * injector on the result. Nothing is cached, so every get yields a new object.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigMapUseCaseFactory implements Factory<ConfigMapUseCase> {
  private final MembersInjector<ConfigMapUseCase> membersInjector;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<SchedulerProvider> postExecutionProvider;

  public ConfigMapUseCaseFactory(
      MembersInjector<ConfigMapUseCase> membersInjector,
      Provider<UserRepository> repositoryProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored here and fails as a NullPointerException at the first get.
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
  public ConfigMapUseCase get() {
    return newInstance();
  }

  public static Factory<ConfigMapUseCase> create(
      MembersInjector<ConfigMapUseCase> membersInjector,
      Provider<UserRepository> repositoryProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider) {
    return new ConfigMapUseCaseFactory(membersInjector, repositoryProvider, executorProvider, postExecutionProvider);
  }

  public ConfigMapUseCase newInstance() {
    // Provider order must match the constructor's parameter order: repository, executor,
    // scheduler.
    ConfigMapUseCase instance = new ConfigMapUseCase(repositoryProvider.get(), executorProvider.get(), postExecutionProvider.get());
    // Member injection runs after construction, so injected fields are not yet set inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
