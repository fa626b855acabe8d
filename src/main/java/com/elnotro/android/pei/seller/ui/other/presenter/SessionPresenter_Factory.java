/*
 * Builds EditProfileFieldPresenter instances from providers of Activity, RegisterUseCase and
 * UserUseCase, passed to its constructor in that order. The fields named preferenceProvider and
 * sessionProvider hold the RegisterUseCase and UserUseCase providers. The constructor's asserts
 * reject null providers only when assertions are enabled.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import android.app.Activity;

import com.elnotro.android.pei.usecase.RegisterUseCase;
import com.elnotro.android.pei.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionPresenter_Factory implements Factory<EditProfileFieldPresenter> {
  private final Provider<Activity> activityProvider;
  private final Provider<RegisterUseCase> preferenceProvider;
  private final Provider<UserUseCase> sessionProvider;

  public SessionPresenter_Factory(
      Provider<Activity> activityProvider,
      Provider<RegisterUseCase> preferenceProvider,
      Provider<UserUseCase> sessionProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  /**
   * No instance is cached: each get asks all three providers again and constructs a new presenter.
   */
  @Override
  public EditProfileFieldPresenter get() {
    return new EditProfileFieldPresenter(
        activityProvider.get(), preferenceProvider.get(), sessionProvider.get());
  }

  public static Factory<EditProfileFieldPresenter> create(
      Provider<Activity> activityProvider,
      Provider<RegisterUseCase> preferenceProvider,
      Provider<UserUseCase> sessionProvider) {
    return new SessionPresenter_Factory(activityProvider, preferenceProvider, sessionProvider);
  }
}
