/*
 * Dagger injector that fills CaptureActivity's two use-case fields, running the base
 * presenter-activity injector before them. Its three collaborators are fixed at construction and
 * used on every injectMembers call.
 */
package com.elnotro.android.pei.scanner;

import com.elnotro.android.pei.base.BasePresenterActivity;
import com.elnotro.android.pei.base.EmptyPresenter;
import com.elnotro.android.pei.usecase.ConfigMapUseCase;
import com.elnotro.android.pei.usecase.SettingsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a CaptureActivity: the base presenter injector first, then its two use cases.
 */
public final class CaptureActivity_MembersInjector implements MembersInjector<CaptureActivity> {
  private final MembersInjector<BasePresenterActivity<EmptyPresenter>> supertypeInjector;
  private final Provider<SettingsUseCase> checkRecommendCaseProvider;
  private final Provider<ConfigMapUseCase> getRecommenderCaseProvider;

  public CaptureActivity_MembersInjector(
      MembersInjector<BasePresenterActivity<EmptyPresenter>> supertypeInjector,
      Provider<SettingsUseCase> checkRecommendCaseProvider,
      Provider<ConfigMapUseCase> getRecommenderCaseProvider) {
    // These asserts check only with assertions enabled; otherwise a null provider is stored and
    // fails on first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert checkRecommendCaseProvider != null;
    this.checkRecommendCaseProvider = checkRecommendCaseProvider;
    assert getRecommenderCaseProvider != null;
    this.getRecommenderCaseProvider = getRecommenderCaseProvider;
  }

  @Override
  public void injectMembers(CaptureActivity instance) {
    // Rejecting null here gives a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, so whether two activities share one use case depends on
    // that provider's scoping.
    instance.checkRecommendCase = checkRecommendCaseProvider.get();
    instance.getRecommenderCase = getRecommenderCaseProvider.get();
  }

  /**
   * Static entry point equal to calling the constructor.
   */
  public static MembersInjector<CaptureActivity> create(
      MembersInjector<BasePresenterActivity<EmptyPresenter>> supertypeInjector,
      Provider<SettingsUseCase> checkRecommendCaseProvider,
      Provider<ConfigMapUseCase> getRecommenderCaseProvider) {
    return new CaptureActivity_MembersInjector(
        supertypeInjector, checkRecommendCaseProvider, getRecommenderCaseProvider);
  }
}
