/*
 * Constructs a fresh SettingsUseCase on every get call. It passes the executor, scheduler provider
 * and recommend repository taken from their providers in that order, then hands the instance to
 * the members injector.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.RecommendRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsUseCaseFactory2 implements Factory<SettingsUseCase> {
  private final MembersInjector<SettingsUseCase> membersInjector;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<SchedulerProvider> postExecutionProvider;

  private final Provider<RecommendRepository> settingsStoreProvider;

  public SettingsUseCaseFactory2(
      MembersInjector<SettingsUseCase> membersInjector,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider,
      Provider<RecommendRepository> settingsStoreProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled. Otherwise a
    // null provider is stored and throws a NullPointerException on the first get.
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
  public SettingsUseCase get() {
    // Every call asks each Provider again and builds a new use case, so sharing of the repository
    // depends on how its provider is bound.
    SettingsUseCase instance =
        new SettingsUseCase(
            executorProvider.get(), postExecutionProvider.get(), settingsStoreProvider.get());
    // Runs after the constructor, so injected members are not available during construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SettingsUseCase> create(
      MembersInjector<SettingsUseCase> membersInjector,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider,
      Provider<RecommendRepository> settingsStoreProvider) {
    return new SettingsUseCaseFactory2(
        membersInjector, executorProvider, postExecutionProvider, settingsStoreProvider);
  }
}
