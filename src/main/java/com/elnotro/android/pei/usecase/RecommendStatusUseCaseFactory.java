/*
 * Hands out new RecommendStatusUseCase objects. get forwards to newInstance, which reads the
 * executor, scheduler and repository providers once each, calls the constructor in that order, and
 * then runs the members injector. create is a static shortcut for the constructor.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.RecommendRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendStatusUseCaseFactory implements Factory<RecommendStatusUseCase> {
  private final MembersInjector<RecommendStatusUseCase> membersInjector;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<SchedulerProvider> postExecutionProvider;

  private final Provider<RecommendRepository> recommendRepositoryProvider;

  public RecommendStatusUseCaseFactory(
      MembersInjector<RecommendStatusUseCase> membersInjector,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider,
      Provider<RecommendRepository> recommendRepositoryProvider) {
    // Assertions are skipped unless the runtime enables them, so with them off these lines only
    // assign.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert postExecutionProvider != null;
    this.postExecutionProvider = postExecutionProvider;
    assert recommendRepositoryProvider != null;
    this.recommendRepositoryProvider = recommendRepositoryProvider;
  }

  @Override
  public RecommendStatusUseCase get() {
    return newInstance();
  }

  public static Factory<RecommendStatusUseCase> create(
      MembersInjector<RecommendStatusUseCase> membersInjector,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider,
      Provider<RecommendRepository> recommendRepositoryProvider) {
    return new RecommendStatusUseCaseFactory(membersInjector, executorProvider, postExecutionProvider, recommendRepositoryProvider);
  }

  public RecommendStatusUseCase newInstance() {
    // The providers are consulted once per instance, so whether use cases share an executor or a
    // repository depends on how those providers are scoped.
    RecommendStatusUseCase instance = new RecommendStatusUseCase(executorProvider.get(), postExecutionProvider.get(), recommendRepositoryProvider.get());
    // This runs after the constructor, so the constructor must not depend on member-injected
    // fields.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
