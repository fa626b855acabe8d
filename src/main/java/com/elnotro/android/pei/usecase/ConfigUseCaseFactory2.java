/*
 * Creates a fresh ConfigUseCase2 on every get call. It pulls the repository, executor and
 * scheduler provider from their providers in constructor order, and the members injector then
 * finishes the new instance.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.AppInfoRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigUseCaseFactory2 implements Factory<ConfigUseCase2> {
  private final MembersInjector<ConfigUseCase2> membersInjector;

  private final Provider<AppInfoRepository> repositoryProvider;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<SchedulerProvider> postExecutionProvider;

  public ConfigUseCaseFactory2(
      MembersInjector<ConfigUseCase2> membersInjector,
      Provider<AppInfoRepository> repositoryProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider) {
    // These asserts only run when the JVM has assertions enabled. Without them a null provider is
    // stored and shows up as a NullPointerException on the first get.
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
  public ConfigUseCase2 get() {
    // Each dependency's Provider.get is called afresh for every instance, so whether use cases
    // share a repository or executor depends on how those providers are scoped.
    ConfigUseCase2 instance =
        new ConfigUseCase2(
            repositoryProvider.get(), executorProvider.get(), postExecutionProvider.get());
    // Runs after construction, so members it sets are not available inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConfigUseCase2> create(
      MembersInjector<ConfigUseCase2> membersInjector,
      Provider<AppInfoRepository> repositoryProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider) {
    return new ConfigUseCaseFactory2(
        membersInjector, repositoryProvider, executorProvider, postExecutionProvider);
  }
}
