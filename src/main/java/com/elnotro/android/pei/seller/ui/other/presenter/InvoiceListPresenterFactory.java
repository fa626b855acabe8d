/*
 * Dagger Factory that builds a new InvoiceListPresenter on every get call, fetching an
 * OrderManagementUseCase from its provider each time.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import com.elnotro.android.pei.seller.usecase.OrderManagementUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceListPresenterFactory implements Factory<InvoiceListPresenter> {
  private final Provider<OrderManagementUseCase> repositoryProvider;

  public InvoiceListPresenterFactory(Provider<OrderManagementUseCase> repositoryProvider) {
    // The check only runs when Java assertions are enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InvoiceListPresenter get() {
    return new InvoiceListPresenter(repositoryProvider.get());
  }

  /**
   * Static entry point that wraps the provider in a new factory.
   */
  public static Factory<InvoiceListPresenter> create(Provider<OrderManagementUseCase> repositoryProvider) {
    return new InvoiceListPresenterFactory(repositoryProvider);
  }
}
