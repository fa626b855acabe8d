/*
 * Makes StoreTypeUseCase instances for injection. newInstance resolves the repository, executor
 * and scheduler providers once each, constructs the use case and runs members injection on it, and
 * get delegates to newInstance. Nothing is retained between calls, so each get returns a separate
 * object.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.AppInfoRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreTypeUseCaseFactory implements Factory<StoreTypeUseCase> {
  private final MembersInjector<StoreTypeUseCase> membersInjector;

  private final Provider<AppInfoRepository> scopeRepositoryProvider;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<SchedulerProvider> postExecutionProvider;

  public StoreTypeUseCaseFactory(
      MembersInjector<StoreTypeUseCase> membersInjector,
      Provider<AppInfoRepository> scopeRepositoryProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider) {
    // These run only when assertions are enabled; with them off, a null provider goes unchecked
    // until get dereferences it.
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
  public StoreTypeUseCase get() {
    return newInstance();
  }

  /**
   * A static shortcut for the constructor, with identical parameters.
   */
  public static Factory<StoreTypeUseCase> create(
      MembersInjector<StoreTypeUseCase> membersInjector,
      Provider<AppInfoRepository> scopeRepositoryProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider) {
    return new StoreTypeUseCaseFactory(membersInjector, scopeRepositoryProvider, executorProvider, postExecutionProvider);
  }

  public StoreTypeUseCase newInstance() {
    // The order follows the StoreTypeUseCase constructor: repository, executor, scheduler.
    StoreTypeUseCase instance = new StoreTypeUseCase(scopeRepositoryProvider.get(), executorProvider.get(), postExecutionProvider.get());
    // This is performed after the constructor returns, so injected members are not visible inside
    // it.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
