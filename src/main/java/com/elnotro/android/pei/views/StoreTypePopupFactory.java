/*
 * Dagger factory that builds a new StoreTypePopup on every get call, pulling the Activity and the
 * StoreTypeUseCase from their providers at that moment rather than at construction. The providers'
 * null checks use assert, so they run only when assertions are enabled; otherwise a null provider
 * fails on the first get.
 */
package com.elnotro.android.pei.views;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.elnotro.android.pei.usecase.StoreTypeUseCase;

public final class StoreTypePopupFactory implements Factory<StoreTypePopup> {
  private final Provider<Activity> activityProvider;

  private final Provider<StoreTypeUseCase> repositoryProvider;

  public StoreTypePopupFactory(Provider<Activity> activityProvider, Provider<StoreTypeUseCase> repositoryProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<StoreTypePopup> create(Provider<Activity> activityProvider, Provider<StoreTypeUseCase> repositoryProvider) {
    return new StoreTypePopupFactory(activityProvider, repositoryProvider);
  }

  @Override
  public StoreTypePopup get() {  
    return new StoreTypePopup(activityProvider.get(), repositoryProvider.get());
  }

}
