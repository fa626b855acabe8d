/*
 * Dagger Factory that builds a new InvoicePresenter on every get call, asking both providers
 * afresh for a Context and an OrderManagementUseCase.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import android.content.Context;

import com.elnotro.android.pei.seller.usecase.OrderManagementUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoicePresenterFactory implements Factory<InvoicePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<OrderManagementUseCase> repositoryProvider;

  public InvoicePresenterFactory(Provider<Context> contextProvider, Provider<OrderManagementUseCase> repositoryProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null provider is stored
    // and only fails later inside get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InvoicePresenter get() {
    // Arguments follow the constructor's order: context first, then the use case.
    return new InvoicePresenter(contextProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point that wraps both providers in a new factory.
   */
  public static Factory<InvoicePresenter> create(
      Provider<Context> contextProvider, Provider<OrderManagementUseCase> repositoryProvider) {
    return new InvoicePresenterFactory(contextProvider, repositoryProvider);
  }
}
