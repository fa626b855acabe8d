/*
 * Produces RecommendItemsUseCase instances for injection. The providers are held in the order the
 * use case constructor takes them (executor, scheduler, then repository), and newInstance reads
 * each once, constructs the object and runs member injection on it. Instances are never reused
 * between get calls.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.RecommendRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendItemsUseCaseFactory implements Factory<RecommendItemsUseCase> {
  private final MembersInjector<RecommendItemsUseCase> membersInjector;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<SchedulerProvider> postExecutionProvider;

  private final Provider<RecommendRepository> recommendRepositoryProvider;

  public RecommendItemsUseCaseFactory(
      MembersInjector<RecommendItemsUseCase> membersInjector,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider,
      Provider<RecommendRepository> recommendRepositoryProvider) {
    // These null checks depend on assertions being enabled at runtime; otherwise null values are
    // assigned without a check.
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
  public RecommendItemsUseCase get() {
    return newInstance();
  }

  public static Factory<RecommendItemsUseCase> create(
      MembersInjector<RecommendItemsUseCase> membersInjector,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider,
      Provider<RecommendRepository> recommendRepositoryProvider) {
    return new RecommendItemsUseCaseFactory(membersInjector, executorProvider, postExecutionProvider, recommendRepositoryProvider);
  }

  public RecommendItemsUseCase newInstance() {
    // The repository comes last here to match this constructor; other factories in this package
    // pass it first, so argument order differs from class to class.
    RecommendItemsUseCase instance = new RecommendItemsUseCase(executorProvider.get(), postExecutionProvider.get(), recommendRepositoryProvider.get());
    // This is applied after construction, so member-injected fields are unset while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
