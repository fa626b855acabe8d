/*
 * Supplies ScopeListUseCase objects. newInstance resolves the repository, executor and scheduler
 * providers, constructs the use case with them and runs the members injector, and get returns that
 * result. A new object is built on every call.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.AppInfoRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScopeListUseCaseFactory implements Factory<ScopeListUseCase> {
  private final MembersInjector<ScopeListUseCase> membersInjector;

  private final Provider<AppInfoRepository> scopeRepositoryProvider;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<SchedulerProvider> postExecutionProvider;

  public ScopeListUseCaseFactory(
      MembersInjector<ScopeListUseCase> membersInjector,
      Provider<AppInfoRepository> scopeRepositoryProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider) {
    // These checks are active only with assertions enabled; with assertions disabled, null
    // providers are assigned and fail later, at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert scopeRepositoryProvider != null;
    this.scopeRepositoryProvider = scopeRepositoryProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert postExecutionProvider != null;
    this.postExecutionProvider = postExecutionProvider;
  }

  @Override
  public ScopeListUseCase get() {
    return newInstance();
  }

  /**
   * A static wrapper around the constructor that returns the factory typed as its interface.
   */
  public static Factory<ScopeListUseCase> create(
      MembersInjector<ScopeListUseCase> membersInjector,
      Provider<AppInfoRepository> scopeRepositoryProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider) {
    return new ScopeListUseCaseFactory(membersInjector, scopeRepositoryProvider, executorProvider, postExecutionProvider);
  }

  public ScopeListUseCase newInstance() {
    // The repository comes first, then the executor and the scheduler, matching ScopeListUseCase's
    // constructor.
    ScopeListUseCase instance = new ScopeListUseCase(scopeRepositoryProvider.get(), executorProvider.get(), postExecutionProvider.get());
    // This happens after the constructor, so the constructor cannot read member-injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
