/*
 * Creates a fresh ShopSubmitPresenter on every get by resolving the context and DeviceUseCase
 * providers at that moment; the static create method only wraps the constructor and resolves
 * nothing itself.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import android.content.Context;

import com.elnotro.android.pei.usecase.DeviceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopSubmitPresenterFactory implements Factory<ShopSubmitPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<DeviceUseCase> repositoryProvider;

  public ShopSubmitPresenterFactory(
      Provider<Context> contextProvider, Provider<DeviceUseCase> repositoryProvider) {
    // These checks take effect only with assertions enabled; without them a null provider is
    // accepted here and shows up as a NullPointerException inside get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShopSubmitPresenter get() {
    return new ShopSubmitPresenter(contextProvider.get(), repositoryProvider.get());
  }

  public static Factory<ShopSubmitPresenter> create(
      Provider<Context> contextProvider, Provider<DeviceUseCase> repositoryProvider) {
    return new ShopSubmitPresenterFactory(contextProvider, repositoryProvider);
  }

}
