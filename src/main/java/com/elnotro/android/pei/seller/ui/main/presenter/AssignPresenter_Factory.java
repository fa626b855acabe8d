/*
 * Supplies AssignPresenter instances to the dependency graph. The five providers are stored at
 * construction, and each get() draws a fresh value from every provider and passes them to the
 * constructor in its parameter order. This factory does no caching, so keeping one presenter per
 * activity has to come from whatever wraps it.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import android.content.Context;

import com.elnotro.android.pei.seller.usecase.OrderCountUseCase;
import com.elnotro.android.pei.usecase.RecommendStatusUseCase;
import com.elnotro.android.pei.usecase.UserProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AssignPresenter (the graph's MinePresenter_Factory): a new instance per get()
 * from the five providers.
 */
public final class AssignPresenter_Factory implements Factory<AssignPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<UserProfileUseCase> userCaseProvider;
  private final Provider<OrderCountUseCase> orderCountCaseProvider;
  private final Provider<com.elnotro.android.pei.usecase.AssignPresenter> assignCaseProvider;
  private final Provider<RecommendStatusUseCase> recommendCaseProvider;

  public AssignPresenter_Factory(Provider<Context> contextProvider,
      Provider<UserProfileUseCase> userCaseProvider,
      Provider<OrderCountUseCase> orderCountCaseProvider,
      Provider<com.elnotro.android.pei.usecase.AssignPresenter> assignCaseProvider,
      Provider<RecommendStatusUseCase> recommendCaseProvider) {
    // Java assertions run only when enabled, so with them off a null provider shows up later, as a
    // failure in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userCaseProvider != null;
    this.userCaseProvider = userCaseProvider;
    assert orderCountCaseProvider != null;
    this.orderCountCaseProvider = orderCountCaseProvider;
    assert assignCaseProvider != null;
    this.assignCaseProvider = assignCaseProvider;
    assert recommendCaseProvider != null;
    this.recommendCaseProvider = recommendCaseProvider;
  }

  @Override
  public AssignPresenter get() {
    // The argument order must match the constructor's parameters; the two AssignPresenter types
    // differ only by package, so mixing them up is caught by the compiler.
    return new AssignPresenter(contextProvider.get(), userCaseProvider.get(), orderCountCaseProvider.get(),
        assignCaseProvider.get(), recommendCaseProvider.get());
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static Factory<AssignPresenter> create(Provider<Context> contextProvider,
      Provider<UserProfileUseCase> userCaseProvider,
      Provider<OrderCountUseCase> orderCountCaseProvider,
      Provider<com.elnotro.android.pei.usecase.AssignPresenter> assignCaseProvider,
      Provider<RecommendStatusUseCase> recommendCaseProvider) {
    return new AssignPresenter_Factory(contextProvider, userCaseProvider, orderCountCaseProvider,
        assignCaseProvider, recommendCaseProvider);
  }
}
