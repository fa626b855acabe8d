/*
 * Makes a new LogoutUseCase for every get call from the executor, scheduler provider and user
 * repository providers, in that order, and lets the members injector finish it.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCaseFactory implements Factory<LogoutUseCase> {
  private final MembersInjector<LogoutUseCase> membersInjector;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<SchedulerProvider> postExecutionProvider;

  private final Provider<UserRepository> apiServiceProvider;

  public LogoutUseCaseFactory(
      MembersInjector<LogoutUseCase> membersInjector,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider,
      Provider<UserRepository> apiServiceProvider) {
    // These asserts only take effect with assertions enabled. Otherwise a null provider is stored
    // and leads to a NullPointerException inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert postExecutionProvider != null;
    this.postExecutionProvider = postExecutionProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LogoutUseCase get() {
    // LogoutUseCase's constructor is protected, and this factory reaches it by sharing its
    // package.
    LogoutUseCase instance =
        new LogoutUseCase(
            executorProvider.get(), postExecutionProvider.get(), apiServiceProvider.get());
    // Member injection runs after the constructor, so the constructor cannot use anything it sets.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LogoutUseCase> create(
      MembersInjector<LogoutUseCase> membersInjector,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider,
      Provider<UserRepository> apiServiceProvider) {
    return new LogoutUseCaseFactory(
        membersInjector, executorProvider, postExecutionProvider, apiServiceProvider);
  }
}
