/*
 * Builds a DownloadStatusUseCase anew on every get call. It passes the cache repository, executor
 * and scheduler provider taken from their providers, then runs member injection on the result.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.CacheRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadStatusUseCaseFactory implements Factory<DownloadStatusUseCase> {
  private final MembersInjector<DownloadStatusUseCase> membersInjector;

  private final Provider<CacheRepository> downloaderProvider;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<SchedulerProvider> postExecutionProvider;

  public DownloadStatusUseCaseFactory(
      MembersInjector<DownloadStatusUseCase> membersInjector,
      Provider<CacheRepository> downloaderProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider) {
    // Null checks here are Java asserts and are skipped unless assertions are enabled. When they
    // are skipped, a null provider fails at get time instead.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert downloaderProvider != null;
    this.downloaderProvider = downloaderProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert postExecutionProvider != null;
    this.postExecutionProvider = postExecutionProvider;
  }

  @Override
  public DownloadStatusUseCase get() {
    // Argument order must match the constructor: cache repository, then executor, then scheduler
    // provider.
    DownloadStatusUseCase instance =
        new DownloadStatusUseCase(
            downloaderProvider.get(), executorProvider.get(), postExecutionProvider.get());
    // Fills any injected fields or methods on the finished instance, after the constructor has
    // already run.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that only calls the constructor and returns the result typed as Factory.
   */
  public static Factory<DownloadStatusUseCase> create(
      MembersInjector<DownloadStatusUseCase> membersInjector,
      Provider<CacheRepository> downloaderProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider) {
    return new DownloadStatusUseCaseFactory(
        membersInjector, downloaderProvider, executorProvider, postExecutionProvider);
  }
}
