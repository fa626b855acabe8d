/*
 * Supplies ScopeSelectDialog instances for dependency injection. The constructor or create stores
 * the two providers, and each get call fetches an Activity and a ScopeListUseCase and builds a new
 * dialog from them.
 */
package com.elnotro.android.pei.views;

import android.app.Activity;

import com.elnotro.android.pei.usecase.ScopeListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScopeSelectDialogFactory implements Factory<ScopeSelectDialog> {
  private final Provider<Activity> activityProvider;

  private final Provider<ScopeListUseCase> scopeRepositoryProvider;

  public ScopeSelectDialogFactory(
      Provider<Activity> activityProvider, Provider<ScopeListUseCase> scopeRepositoryProvider) {
    // Null providers are caught only by assert, which runs only when assertions are enabled.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert scopeRepositoryProvider != null;
    this.scopeRepositoryProvider = scopeRepositoryProvider;
  }

  @Override
  public ScopeSelectDialog get() {
    return new ScopeSelectDialog(activityProvider.get(), scopeRepositoryProvider.get());
  }

  public static Factory<ScopeSelectDialog> create(
      Provider<Activity> activityProvider, Provider<ScopeListUseCase> scopeRepositoryProvider) {
    return new ScopeSelectDialogFactory(activityProvider, scopeRepositoryProvider);
  }
}
