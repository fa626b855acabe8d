/*
 * Builds LoginPresenter instances for dependency injection. It keeps one provider per constructor
 * argument. Each get() pulls a value from every provider and passes them in this order: activity,
 * user-by-credentials use case, ScopeUseCase, AvatarPickerPopup. create() is the static way to
 * obtain a factory around the four providers.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import android.app.Activity;

import com.elnotro.android.pei.usecase.ScopeUseCase;
import com.elnotro.android.pei.usecase.UserByCredentialsUseCase;
import com.elnotro.android.pei.views.AvatarPickerPopup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Activity> activityProvider;
  private final Provider<UserByCredentialsUseCase> loginCaseProvider;
  private final Provider<ScopeUseCase> picVerifyCaseProvider;
  private final Provider<AvatarPickerPopup> chatActivateDialogProvider;

  public LoginPresenter_Factory(
      Provider<Activity> activityProvider,
      Provider<UserByCredentialsUseCase> loginCaseProvider,
      Provider<ScopeUseCase> picVerifyCaseProvider,
      Provider<AvatarPickerPopup> chatActivateDialogProvider) {
    // These asserts run only when Java assertions are enabled. With assertions off, a null
    // provider is stored anyway and fails with a NullPointerException on the first get().
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert loginCaseProvider != null;
    this.loginCaseProvider = loginCaseProvider;
    assert picVerifyCaseProvider != null;
    this.picVerifyCaseProvider = picVerifyCaseProvider;
    assert chatActivateDialogProvider != null;
    this.chatActivateDialogProvider = chatActivateDialogProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call asks all four providers again and builds a new presenter; this factory keeps no
    // instance of its own.
    return new LoginPresenter(
        activityProvider.get(),
        loginCaseProvider.get(),
        picVerifyCaseProvider.get(),
        chatActivateDialogProvider.get());
  }

  public static Factory<LoginPresenter> create(
      Provider<Activity> activityProvider,
      Provider<UserByCredentialsUseCase> loginCaseProvider,
      Provider<ScopeUseCase> picVerifyCaseProvider,
      Provider<AvatarPickerPopup> chatActivateDialogProvider) {
    return new LoginPresenter_Factory(activityProvider, loginCaseProvider, picVerifyCaseProvider, chatActivateDialogProvider);
  }
}
