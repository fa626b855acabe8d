/*
 * Dagger factory that supplies AppInfoRepository instances; the two providers are stored once and
 * asked again on every call, so whether the context and API are shared depends on how those
 * providers are scoped.
 */
package com.elnotro.android.pei.data;

import android.content.Context;

import com.elnotro.android.pei.data.net.AppCommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AppInfoRepository from a context provider and an API provider on each get().
 */
public final class AppCommonFactory implements Factory<AppInfoRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppCommonApi> appCommonApiProvider;

  public AppCommonFactory(
      Provider<Context> contextProvider, Provider<AppCommonApi> appCommonApiProvider) {
    // The null checks run only when Java assertions are enabled; otherwise a null provider fails
    // with NullPointerException inside get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appCommonApiProvider != null;
    this.appCommonApiProvider = appCommonApiProvider;
  }

  @Override
  public AppInfoRepository get() {
    return new AppInfoRepository(contextProvider.get(), appCommonApiProvider.get());
  }

  public static Factory<AppInfoRepository> create(
      Provider<Context> contextProvider, Provider<AppCommonApi> appCommonApiProvider) {
    return new AppCommonFactory(contextProvider, appCommonApiProvider);
  }
}
