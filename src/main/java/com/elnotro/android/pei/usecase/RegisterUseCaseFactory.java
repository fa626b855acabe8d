/*
 * Creates a new RegisterUseCase for each get call. It pulls the user repository, executor and
 * scheduler provider from their providers in constructor order, and then applies member injection.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUseCaseFactory implements Factory<RegisterUseCase> {
  private final MembersInjector<RegisterUseCase> membersInjector;

  private final Provider<UserRepository> apiServiceProvider;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<SchedulerProvider> postExecutionProvider;

  public RegisterUseCaseFactory(
      MembersInjector<RegisterUseCase> membersInjector,
      Provider<UserRepository> apiServiceProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider) {
    // Each assert runs only with assertions enabled. Otherwise a null provider is kept and
    // surfaces as a NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert postExecutionProvider != null;
    this.postExecutionProvider = postExecutionProvider;
  }

  @Override
  public RegisterUseCase get() {
    // A separate instance results from every call, with each dependency fetched afresh from its
    // Provider.
    RegisterUseCase instance =
        new RegisterUseCase(
            apiServiceProvider.get(), executorProvider.get(), postExecutionProvider.get());
    // Member injection follows the constructor, so members it sets are absent while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterUseCase> create(
      MembersInjector<RegisterUseCase> membersInjector,
      Provider<UserRepository> apiServiceProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider) {
    return new RegisterUseCaseFactory(
        membersInjector, apiServiceProvider, executorProvider, postExecutionProvider);
  }
}
