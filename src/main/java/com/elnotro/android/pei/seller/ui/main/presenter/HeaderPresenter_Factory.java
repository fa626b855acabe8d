/*
 * Injection factory that creates a new HeaderPresenter on each get() call, passing it whatever
 * Context the provider currently supplies; the null assertion in the constructor only runs with
 * assertions enabled.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderPresenter_Factory implements Factory<HeaderPresenter> {
  private final Provider<Context> contextProvider;

  public HeaderPresenter_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HeaderPresenter get() {
    return new HeaderPresenter(contextProvider.get());
  }

  public static Factory<HeaderPresenter> create(Provider<Context> contextProvider) {
    return new HeaderPresenter_Factory(contextProvider);
  }
}
