/*
 * Builds a new RecommenderPresenter on every get from a Context provider and a ConfigMapUseCase
 * provider. The constructor checks both with assert, which only takes effect when assertions are
 * enabled. create is the static way to obtain it as a Factory.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import android.content.Context;

import com.elnotro.android.pei.usecase.ConfigMapUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommenderPresenter_Factory implements Factory<RecommenderPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<ConfigMapUseCase> apiUseCaseProvider;

  public RecommenderPresenter_Factory(
          Provider<Context> contextProvider,
          Provider<ConfigMapUseCase> apiUseCaseProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiUseCaseProvider != null;
    this.apiUseCaseProvider = apiUseCaseProvider;
  }

  /**
   * Providers are resolved again on each call, so nothing is cached here.
   */
  @Override
  public RecommenderPresenter get() {
    return new RecommenderPresenter(
        contextProvider.get(), apiUseCaseProvider.get());
  }

  public static Factory<RecommenderPresenter> create(
          Provider<Context> contextProvider,
          Provider<ConfigMapUseCase> apiUseCaseProvider) {
    return new RecommenderPresenter_Factory(contextProvider, apiUseCaseProvider);
  }
}
