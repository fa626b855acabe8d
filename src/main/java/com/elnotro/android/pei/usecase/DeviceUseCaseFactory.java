/*
 * Lets Dagger create DeviceUseCase objects. get() delegates to createInstance, which asks each
 * provider for a value and feeds the executor, the scheduler provider and the AppInfoRepository to
 * the constructor in that order. It then member-injects the result. Each call returns a new
 * instance because nothing is kept between calls.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.AppInfoRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceUseCaseFactory implements Factory<DeviceUseCase> {
  private final MembersInjector<DeviceUseCase> membersInjector;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private final Provider<AppInfoRepository> repositoryProvider;

  public DeviceUseCaseFactory(
      MembersInjector<DeviceUseCase> membersInjector,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<AppInfoRepository> repositoryProvider) {
    // The null checks exist only as asserts, which are skipped unless assertions are enabled. A
    // null provider then surfaces as a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeviceUseCase get() {
    return createInstance();
  }

  public DeviceUseCase createInstance() {
    DeviceUseCase instance =
        new DeviceUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * A static shortcut that only calls the constructor and returns the result typed as the Factory
   * interface rather than as this class.
   */
  public static Factory<DeviceUseCase> newInstance(
      MembersInjector<DeviceUseCase> membersInjector,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<AppInfoRepository> repositoryProvider) {
    return new DeviceUseCaseFactory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
