/*
 * Dagger Factory for SubUserQuotaUseCase. On each get() it reads the repository, executor and
 * scheduler providers in the order the constructor takes them, builds a new use case and
 * member-injects it. The token of a new object is left null, so it uses the current user's token
 * until setToken is called. Nothing is reused between calls.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubUserQuotaUseCaseFactory implements Factory<SubUserQuotaUseCase> {
  private final MembersInjector<SubUserQuotaUseCase> membersInjector;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  public SubUserQuotaUseCaseFactory(
      MembersInjector<SubUserQuotaUseCase> membersInjector,
      Provider<UserRepository> repositoryProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    // These checks apply only with assertions enabled. Otherwise a null provider is stored and
    // fails with a NullPointerException at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SubUserQuotaUseCase get() {
    return createInstance();
  }

  public SubUserQuotaUseCase createInstance() {
    // The repository is passed first because the SubUserQuotaUseCase constructor declares it
    // first.
    SubUserQuotaUseCase instance =
        new SubUserQuotaUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Injection must follow construction because it acts on the built object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SubUserQuotaUseCase> newInstance(
      MembersInjector<SubUserQuotaUseCase> membersInjector,
      Provider<UserRepository> repositoryProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new SubUserQuotaUseCaseFactory(
        membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
