/*
 * Builds a new TripleStringUseCase on every get call, not a profile-named type. It passes the
 * executor, scheduler provider and recommend repository from their providers in that order, then
 * runs the members injector on it.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.RecommendRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileUseCaseFactory implements Factory<TripleStringUseCase> {
  private final MembersInjector<TripleStringUseCase> membersInjector;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<SchedulerProvider> postExecutionProvider;

  private final Provider<RecommendRepository> settingsStoreProvider;

  public ProfileUseCaseFactory(
      MembersInjector<TripleStringUseCase> membersInjector,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider,
      Provider<RecommendRepository> settingsStoreProvider) {
    // The asserts reject null providers only when assertions are enabled. Without them a null
    // provider is stored and throws a NullPointerException the first time get runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert postExecutionProvider != null;
    this.postExecutionProvider = postExecutionProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  @Override
  public TripleStringUseCase get() {
    // The arguments follow TripleStringUseCase's constructor order, and each Provider is asked
    // again for every instance made.
    TripleStringUseCase instance =
        new TripleStringUseCase(
            executorProvider.get(), postExecutionProvider.get(), settingsStoreProvider.get());
    // Injection of members happens after construction is complete.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut for the constructor, typed as Factory of TripleStringUseCase.
   */
  public static Factory<TripleStringUseCase> create(
      MembersInjector<TripleStringUseCase> membersInjector,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider,
      Provider<RecommendRepository> settingsStoreProvider) {
    return new ProfileUseCaseFactory(
        membersInjector, executorProvider, postExecutionProvider, settingsStoreProvider);
  }
}
