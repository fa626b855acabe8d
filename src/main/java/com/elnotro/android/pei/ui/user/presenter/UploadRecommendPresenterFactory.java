/*
 * Dagger factory that builds a new upload presenter on every get call. It passes the activity, the
 * upload use case and the user repository from their providers, in constructor order, and runs no
 * members injector.
 */
package com.elnotro.android.pei.ui.user.presenter;

import android.app.Activity;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.usecase.TripleStringUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadRecommendPresenterFactory implements Factory<UploadRecommendPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<TripleStringUseCase> uploadServiceProvider;

  private final Provider<UserRepository> userStoreProvider;

  public UploadRecommendPresenterFactory(Provider<Activity> activityProvider, Provider<TripleStringUseCase> uploadServiceProvider, Provider<UserRepository> userStoreProvider) {  
    // These null checks only run when assertions are enabled. Otherwise a null provider fails
    // later, when get calls it.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert uploadServiceProvider != null;
    this.uploadServiceProvider = uploadServiceProvider;
    assert userStoreProvider != null;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public UploadRecommendPresenter get() {  
    return new UploadRecommendPresenter(
        activityProvider.get(), 
        uploadServiceProvider.get(), 
        userStoreProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static Factory<UploadRecommendPresenter> create(Provider<Activity> activityProvider, Provider<TripleStringUseCase> uploadServiceProvider, Provider<UserRepository> userStoreProvider) {  
    return new UploadRecommendPresenterFactory(activityProvider, uploadServiceProvider, userStoreProvider);
  }
}
