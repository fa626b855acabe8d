/*
 * Builds a new VerifyCodePresenter on each get from the context and IntStringUseCase providers,
 * resolved at that moment, so presenters never share instances through this factory. The static
 * create method only wraps the constructor.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import android.content.Context;

import com.elnotro.android.pei.usecase.IntStringUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyCodePresenterFactory implements Factory<VerifyCodePresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<IntStringUseCase> smsServiceProvider;

  public VerifyCodePresenterFactory(
      Provider<Context> contextProvider, Provider<IntStringUseCase> smsServiceProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider is stored
    // and fails later, when get calls it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert smsServiceProvider != null;
    this.smsServiceProvider = smsServiceProvider;
  }

  @Override
  public VerifyCodePresenter get() {
    return new VerifyCodePresenter(contextProvider.get(), smsServiceProvider.get());
  }

  public static Factory<VerifyCodePresenter> create(
      Provider<Context> contextProvider, Provider<IntStringUseCase> smsServiceProvider) {
    return new VerifyCodePresenterFactory(contextProvider, smsServiceProvider);
  }

}
