/*
 * Dagger Factory for VerificationPresenter. It keeps one provider for each constructor dependency:
 * the activity, the IntStringUseCase that sends codes, and the LoginUseCase2 and SignUpUseCase
 * that bind e-mail and phone. On every get call it asks each provider for an instance and builds a
 * new VerificationPresenter, caching nothing itself. The static create method offers the same
 * construction as the public constructor.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import android.app.Activity;

import com.elnotro.android.pei.usecase.IntStringUseCase;
import com.elnotro.android.pei.usecase.LoginUseCase2;
import com.elnotro.android.pei.usecase.SignUpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationPresenterFactory implements Factory<VerificationPresenter> {
  private final Provider<Activity> activityProvider;

  /**
   * Supplies the use case that VerificationPresenter uses to send verification codes.
   */
  private final Provider<IntStringUseCase> verifyCodeServiceProvider;

  private final Provider<LoginUseCase2> emailBindServiceProvider;

  private final Provider<SignUpUseCase> phoneBindServiceProvider;

  public VerificationPresenterFactory(
      Provider<Activity> activityProvider,
      Provider<IntStringUseCase> verifyCodeServiceProvider,
      Provider<LoginUseCase2> emailBindServiceProvider,
      Provider<SignUpUseCase> phoneBindServiceProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails only when get calls it.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert verifyCodeServiceProvider != null;
    this.verifyCodeServiceProvider = verifyCodeServiceProvider;
    assert emailBindServiceProvider != null;
    this.emailBindServiceProvider = emailBindServiceProvider;
    assert phoneBindServiceProvider != null;
    this.phoneBindServiceProvider = phoneBindServiceProvider;
  }

  @Override
  public VerificationPresenter get() {
    // Arguments follow the constructor's order; each dependency has a distinct type, so a swapped
    // pair would not compile.
    return new VerificationPresenter(
        activityProvider.get(),
        verifyCodeServiceProvider.get(),
        emailBindServiceProvider.get(),
        phoneBindServiceProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory.
   */
  public static Factory<VerificationPresenter> create(
      Provider<Activity> activityProvider,
      Provider<IntStringUseCase> verifyCodeServiceProvider,
      Provider<LoginUseCase2> emailBindServiceProvider,
      Provider<SignUpUseCase> phoneBindServiceProvider) {
    return new VerificationPresenterFactory(
        activityProvider,
        verifyCodeServiceProvider,
        emailBindServiceProvider,
        phoneBindServiceProvider);
  }
}
