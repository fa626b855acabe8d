/*
 * Builds SellerHomePresenter for dependency injection from three providers. On every get() they
 * are asked in the order activity, user repository, version use case. create() is the static way
 * to obtain the factory.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import android.app.Activity;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.usecase.VersionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerHomePresenter_Factory implements Factory<SellerHomePresenter> {
  private final Provider<Activity> activityProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<VersionUseCase> checkVersionCaseProvider;

  public SellerHomePresenter_Factory(
      Provider<Activity> activityProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VersionUseCase> checkVersionCaseProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider surfaces as
    // a NullPointerException in get().
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert checkVersionCaseProvider != null;
    this.checkVersionCaseProvider = checkVersionCaseProvider;
  }

  @Override
  public SellerHomePresenter get() {
    // Each call builds a new presenter from fresh provider values; this factory caches nothing.
    return new SellerHomePresenter(
        activityProvider.get(), userRepositoryProvider.get(), checkVersionCaseProvider.get());
  }

  public static Factory<SellerHomePresenter> create(
      Provider<Activity> activityProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VersionUseCase> checkVersionCaseProvider) {
    return new SellerHomePresenter_Factory(activityProvider, userRepositoryProvider, checkVersionCaseProvider);
  }
}
