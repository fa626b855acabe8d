/*
 * Dagger factory that builds an AccountPresenter from three providers. Each get call reads every
 * provider once and passes the results, in order, to the presenter's constructor.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import android.app.Activity;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.usecase.StringPairUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenterFactory2 implements Factory<AccountPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<StringPairUseCase> accountUseCaseProvider;

  private final Provider<UserRepository> userManagerProvider;

  public AccountPresenterFactory2(
      Provider<Activity> activityProvider,
      Provider<StringPairUseCase> accountUseCaseProvider,
      Provider<UserRepository> userManagerProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored, and the failure appears later, inside get.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert accountUseCaseProvider != null;
    this.accountUseCaseProvider = accountUseCaseProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AccountPresenter get() {
    // Returns a new presenter on every call. Any reuse comes from whatever scopes this factory.
    return new AccountPresenter(activityProvider.get(), accountUseCaseProvider.get(), userManagerProvider.get());
  }

  /**
   * Static entry point that simply wraps the constructor.
   */
  public static Factory<AccountPresenter> create(
      Provider<Activity> activityProvider,
      Provider<StringPairUseCase> accountUseCaseProvider,
      Provider<UserRepository> userManagerProvider) {
    return new AccountPresenterFactory2(activityProvider, accountUseCaseProvider, userManagerProvider);
  }
}
