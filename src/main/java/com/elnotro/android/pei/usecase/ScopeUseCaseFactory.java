/*
 * Creates ScopeUseCase instances. get calls newInstance, which fetches the executor, scheduler and
 * repository from their providers, invokes the protected constructor, and applies members
 * injection before returning. No instance is cached.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.AppInfoRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScopeUseCaseFactory implements Factory<ScopeUseCase> {
  private final MembersInjector<ScopeUseCase> membersInjector;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<SchedulerProvider> postExecutionProvider;

  private final Provider<AppInfoRepository> scopeRepositoryProvider;

  public ScopeUseCaseFactory(
      MembersInjector<ScopeUseCase> membersInjector,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider,
      Provider<AppInfoRepository> scopeRepositoryProvider) {
    // These assertions are evaluated only when assertions are enabled; otherwise the fields take
    // whatever was passed, including null.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert postExecutionProvider != null;
    this.postExecutionProvider = postExecutionProvider;
    assert scopeRepositoryProvider != null;
    this.scopeRepositoryProvider = scopeRepositoryProvider;
  }

  @Override
  public ScopeUseCase get() {
    return newInstance();
  }

  /**
   * The static equivalent of the constructor, returning the result as a Factory.
   */
  public static Factory<ScopeUseCase> create(
      MembersInjector<ScopeUseCase> membersInjector,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider,
      Provider<AppInfoRepository> scopeRepositoryProvider) {
    return new ScopeUseCaseFactory(membersInjector, executorProvider, postExecutionProvider, scopeRepositoryProvider);
  }

  public ScopeUseCase newInstance() {
    // Sharing a package is what lets this call reach the protected constructor. The argument order
    // is executor, scheduler, repository.
    ScopeUseCase instance = new ScopeUseCase(executorProvider.get(), postExecutionProvider.get(), scopeRepositoryProvider.get());
    // This runs after construction, so member-injected fields are unset during the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
