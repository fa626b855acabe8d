/*
 * Dagger factory that builds a new VerificationPresenter from three providers on each get call;
 * create is a static helper that makes the same factory as the constructor.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import android.content.Context;

import com.elnotro.android.pei.usecase.IntStringUseCase;
import com.elnotro.android.pei.usecase.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VerificationPresenterFactory implements Factory<VerificationPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginUseCase> authRepositoryProvider;

  private final Provider<IntStringUseCase> codeRepositoryProvider;

  public VerificationPresenterFactory(
      Provider<Context> contextProvider,
      Provider<LoginUseCase> authRepositoryProvider,
      Provider<IntStringUseCase> codeRepositoryProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, inside
    // get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert authRepositoryProvider != null;
    this.authRepositoryProvider = authRepositoryProvider;
    assert codeRepositoryProvider != null;
    this.codeRepositoryProvider = codeRepositoryProvider;
  }

  @Override
  public VerificationPresenter get() {
    // Arguments follow the presenter's constructor order: context, login use case, code use case.
    // Each provider is asked again on every call.
    return new VerificationPresenter(
        contextProvider.get(), authRepositoryProvider.get(), codeRepositoryProvider.get());
  }

  public static Factory<VerificationPresenter> create(
      Provider<Context> contextProvider,
      Provider<LoginUseCase> authRepositoryProvider,
      Provider<IntStringUseCase> codeRepositoryProvider) {
    return new VerificationPresenterFactory(
        contextProvider, authRepositoryProvider, codeRepositoryProvider);
  }
}
