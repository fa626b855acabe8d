/*
 * Builds a RecommendSummaryUseCase on each get by pulling the executor, scheduler and repository
 * from their providers, passing them to the constructor in that order, and then applying members
 * injection. The factory stores only the providers and the injector, never an instance, so two
 * calls return two separate objects.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.RecommendRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendSummaryUseCaseFactory implements Factory<RecommendSummaryUseCase> {
  private final MembersInjector<RecommendSummaryUseCase> membersInjector;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<SchedulerProvider> postExecutionProvider;

  private final Provider<RecommendRepository> recommendRepositoryProvider;

  public RecommendSummaryUseCaseFactory(
      MembersInjector<RecommendSummaryUseCase> membersInjector,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider,
      Provider<RecommendRepository> recommendRepositoryProvider) {
    // These checks run only with assertions enabled; otherwise a missing provider is stored as
    // null and fails at the first get.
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
  public RecommendSummaryUseCase get() {
    return newInstance();
  }

  /**
   * A static alternative to the constructor, taking the providers in the same order.
   */
  public static Factory<RecommendSummaryUseCase> create(
      MembersInjector<RecommendSummaryUseCase> membersInjector,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider,
      Provider<RecommendRepository> recommendRepositoryProvider) {
    return new RecommendSummaryUseCaseFactory(membersInjector, executorProvider, postExecutionProvider, recommendRepositoryProvider);
  }

  public RecommendSummaryUseCase newInstance() {
    RecommendSummaryUseCase instance = new RecommendSummaryUseCase(executorProvider.get(), postExecutionProvider.get(), recommendRepositoryProvider.get());
    // Injection follows construction, so injected members are absent while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
