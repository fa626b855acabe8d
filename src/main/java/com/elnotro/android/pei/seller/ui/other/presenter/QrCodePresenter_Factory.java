/*
 * Creates QrCodePresenter instances from three providers: a Context, a ConfigUseCase and a
 * ConfigMapUseCase. They are passed in the same order as the presenter's constructor parameters.
 * The constructor's assert checks reject null providers only when assertions are enabled.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import android.content.Context;

import com.elnotro.android.pei.usecase.ConfigMapUseCase;
import com.elnotro.android.pei.usecase.ConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCodePresenter_Factory implements Factory<QrCodePresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<ConfigUseCase> qrCodeRepositoryProvider;
  private final Provider<ConfigMapUseCase> apiUseCaseProvider;

  public QrCodePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<ConfigUseCase> qrCodeRepositoryProvider,
      Provider<ConfigMapUseCase> apiUseCaseProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert qrCodeRepositoryProvider != null;
    this.qrCodeRepositoryProvider = qrCodeRepositoryProvider;
    assert apiUseCaseProvider != null;
    this.apiUseCaseProvider = apiUseCaseProvider;
  }

  /**
   * Each call resolves all three providers again and builds a new presenter.
   */
  @Override
  public QrCodePresenter get() {
    return new QrCodePresenter(
        contextProvider.get(), qrCodeRepositoryProvider.get(), apiUseCaseProvider.get());
  }

  /**
   * Static entry point that returns the factory typed as Factory<QrCodePresenter>.
   */
  public static Factory<QrCodePresenter> create(
          Provider<Context> contextProvider,
          Provider<ConfigUseCase> qrCodeRepositoryProvider,
          Provider<ConfigMapUseCase> apiUseCaseProvider) {
    return new QrCodePresenter_Factory(contextProvider, qrCodeRepositoryProvider, apiUseCaseProvider);
  }
}
