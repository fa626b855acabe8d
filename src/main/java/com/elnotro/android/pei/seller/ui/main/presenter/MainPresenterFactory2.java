/*
 * Supplies MainPresenter instances for dependency injection. It holds one Provider per constructor
 * argument and resolves all of them on every get call, so each call builds a new presenter with
 * freshly obtained dependencies. Callers use the static create method rather than the constructor.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import android.app.Activity;

import com.elnotro.android.pei.data.AppInfoRepository;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.usecase.ConfigUseCase2;
import com.elnotro.android.pei.usecase.LogoutUseCase;
import com.elnotro.android.pei.usecase.SyncUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterFactory2 implements Factory<MainPresenter> {
  private final Provider<Activity> activityProvider;
  private final Provider<UserRepository> sessionProvider;
  private final Provider<LogoutUseCase> userRepositoryProvider;
  private final Provider<ConfigUseCase2> pushServiceProvider;
  private final Provider<AppInfoRepository> settingsProvider;
  private final Provider<SyncUseCase> updateCheckerProvider;

  public MainPresenterFactory2(
      Provider<Activity> activityProvider,
      Provider<UserRepository> sessionProvider,
      Provider<LogoutUseCase> userRepositoryProvider,
      Provider<ConfigUseCase2> pushServiceProvider,
      Provider<AppInfoRepository> settingsProvider,
      Provider<SyncUseCase> updateCheckerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored here and only fails with a NullPointerException later, when get calls it.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert pushServiceProvider != null;
    this.pushServiceProvider = pushServiceProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert updateCheckerProvider != null;
    this.updateCheckerProvider = updateCheckerProvider;
  }

  @Override
  public MainPresenter get() {
    // The provider results are passed in the constructor's order: activity, session,
    // userRepository, pushService, settings, updateChecker. Nothing is cached between calls.
    return new MainPresenter(
        activityProvider.get(),
        sessionProvider.get(),
        userRepositoryProvider.get(),
        pushServiceProvider.get(),
        settingsProvider.get(),
        updateCheckerProvider.get());
  }

  /**
   * Only wraps the constructor; no provider is resolved until get is called, so creating the
   * factory has no side effects on the dependencies.
   */
  public static Factory<MainPresenter> create(
      Provider<Activity> activityProvider,
      Provider<UserRepository> sessionProvider,
      Provider<LogoutUseCase> userRepositoryProvider,
      Provider<ConfigUseCase2> pushServiceProvider,
      Provider<AppInfoRepository> settingsProvider,
      Provider<SyncUseCase> updateCheckerProvider) {
    return new MainPresenterFactory2(activityProvider, sessionProvider, userRepositoryProvider, pushServiceProvider, settingsProvider, updateCheckerProvider);
  }

}
