/*
 * Dagger factory that builds a new list presenter on every get call. It draws the activity and use
 * case from their providers and then runs the members injector on the result. The static create
 * method wires the three dependencies into a factory.
 */
package com.elnotro.android.pei.ui.user.presenter;

import android.app.Activity;

import com.elnotro.android.pei.usecase.RecommendItemsUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendListPresenterFactory implements Factory<RecommendListPresenter> {
  private final MembersInjector<RecommendListPresenter> membersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<RecommendItemsUseCase> serviceProvider;

  public RecommendListPresenterFactory(MembersInjector<RecommendListPresenter> membersInjector, Provider<Activity> activityProvider, Provider<RecommendItemsUseCase> serviceProvider) {  
    // These asserts only run when assertions are enabled. Otherwise a null provider fails later,
    // inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RecommendListPresenter get() {  
    RecommendListPresenter instance = new RecommendListPresenter(
        activityProvider.get(), 
        serviceProvider.get());
    // Members injection runs after the constructor, so any injected fields are set only once
    // construction has finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RecommendListPresenter> create(MembersInjector<RecommendListPresenter> membersInjector, Provider<Activity> activityProvider, Provider<RecommendItemsUseCase> serviceProvider) {  
    return new RecommendListPresenterFactory(membersInjector, activityProvider, serviceProvider);
  }
}
