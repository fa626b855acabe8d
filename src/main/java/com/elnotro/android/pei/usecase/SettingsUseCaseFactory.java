/*
 * Builds LongPresenter objects from a FavoriteRepository provider plus executor and scheduler
 * providers. newInstance takes one value from each, passes them to the LongPresenter constructor
 * in that order, and then runs the members injector; get returns that result. Every call yields a
 * new LongPresenter.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.FavoriteRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsUseCaseFactory implements Factory<LongPresenter> {
  private final MembersInjector<LongPresenter> membersInjector;

  private final Provider<FavoriteRepository> settingsRepositoryProvider;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<SchedulerProvider> postExecutionProvider;

  public SettingsUseCaseFactory(
      MembersInjector<LongPresenter> membersInjector,
      Provider<FavoriteRepository> settingsRepositoryProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider) {
    // These are checked only when assertions are enabled at runtime; otherwise null values are
    // stored without a check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert settingsRepositoryProvider != null;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert postExecutionProvider != null;
    this.postExecutionProvider = postExecutionProvider;
  }

  @Override
  public LongPresenter get() {
    return newInstance();
  }

  /**
   * The static counterpart to the constructor, typed as a Factory of LongPresenter.
   */
  public static Factory<LongPresenter> create(
      MembersInjector<LongPresenter> membersInjector,
      Provider<FavoriteRepository> settingsRepositoryProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider) {
    return new SettingsUseCaseFactory(membersInjector, settingsRepositoryProvider, executorProvider, postExecutionProvider);
  }

  public LongPresenter newInstance() {
    // The argument order must match LongPresenter's constructor: repository, executor, scheduler.
    LongPresenter instance = new LongPresenter(settingsRepositoryProvider.get(), executorProvider.get(), postExecutionProvider.get());
    // Injection comes after construction, so injected fields are not yet set while the constructor
    // runs.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
