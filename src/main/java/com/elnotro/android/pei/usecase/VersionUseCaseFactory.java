/*
 * Builds a new VersionUseCase on every get call. It pulls the app info repository, executor and
 * scheduler provider from their providers in constructor order, then applies member injection to
 * the result.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.AppInfoRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionUseCaseFactory implements Factory<VersionUseCase> {
  private final MembersInjector<VersionUseCase> membersInjector;

  private final Provider<AppInfoRepository> repositoryProvider;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<SchedulerProvider> postExecutionProvider;

  public VersionUseCaseFactory(
      MembersInjector<VersionUseCase> membersInjector,
      Provider<AppInfoRepository> repositoryProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider) {
    // The asserts are active only when assertions are enabled. Without them a null provider is
    // stored and throws a NullPointerException at the first get.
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
  public VersionUseCase get() {
    // Every call fetches each dependency afresh from its Provider and constructs a separate use
    // case.
    VersionUseCase instance =
        new VersionUseCase(
            repositoryProvider.get(), executorProvider.get(), postExecutionProvider.get());
    // Member injection comes after the constructor, so the constructor must not use members it
    // sets.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VersionUseCase> create(
      MembersInjector<VersionUseCase> membersInjector,
      Provider<AppInfoRepository> repositoryProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider) {
    return new VersionUseCaseFactory(
        membersInjector, repositoryProvider, executorProvider, postExecutionProvider);
  }
}
