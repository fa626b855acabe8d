/*
 * Builds an AccountCheckPresenter on demand from a provider of Activity and a provider of
 * ConfigMapUseCase. The constructor checks both providers with assert, which only takes effect
 * when assertions are enabled.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import android.app.Activity;

import com.elnotro.android.pei.usecase.ConfigMapUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountCheckPresenter_Factory implements Factory<AccountCheckPresenter> {
  private final Provider<Activity> activityProvider;
  private final Provider<ConfigMapUseCase> apiUseCaseProvider;

  public AccountCheckPresenter_Factory(
          Provider<Activity> activityProvider,
          Provider<ConfigMapUseCase> apiUseCaseProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert apiUseCaseProvider != null;
    this.apiUseCaseProvider = apiUseCaseProvider;
  }

  /**
   * Every get pulls fresh values from both providers and returns a new presenter; this class
   * caches nothing.
   */
  @Override
  public AccountCheckPresenter get() {
    return new AccountCheckPresenter(
        activityProvider.get(), apiUseCaseProvider.get());
  }

  /**
   * Static entry point that returns the factory typed as Factory<AccountCheckPresenter>.
   */
  public static Factory<AccountCheckPresenter> create(
          Provider<Activity> activityProvider,
          Provider<ConfigMapUseCase> apiUseCaseProvider) {
    return new AccountCheckPresenter_Factory(activityProvider, apiUseCaseProvider);
  }
}
