/*
 * Dagger factory that builds a new summary presenter on every get call from the activity and
 * use-case providers. Unlike the list factory, it runs no members injector. create wraps the
 * constructor.
 */
package com.elnotro.android.pei.ui.user.presenter;

import android.app.Activity;

import com.elnotro.android.pei.usecase.RecommendSummaryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendSummaryPresenterFactory implements Factory<RecommendSummaryPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<RecommendSummaryUseCase> serviceProvider;

  public RecommendSummaryPresenterFactory(Provider<Activity> activityProvider, Provider<RecommendSummaryUseCase> serviceProvider) {  
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RecommendSummaryPresenter get() {  
    // The providers are queried on each call, so whether instances are shared depends on how the
    // providers are scoped.
    return new RecommendSummaryPresenter(
        activityProvider.get(), 
        serviceProvider.get());
  }

  public static Factory<RecommendSummaryPresenter> create(Provider<Activity> activityProvider, Provider<RecommendSummaryUseCase> serviceProvider) {  
    return new RecommendSummaryPresenterFactory(activityProvider, serviceProvider);
  }
}
