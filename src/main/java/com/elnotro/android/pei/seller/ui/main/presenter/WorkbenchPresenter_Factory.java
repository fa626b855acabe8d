/*
 * Injection factory for WorkbenchPresenter: it keeps one provider per constructor argument and, on
 * each get() call, asks all five for a current value and builds a new presenter from them. The
 * static create method is how the factory itself is obtained.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import android.app.Activity;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.seller.usecase.WorkbenchRecordPresenter;
import com.elnotro.android.pei.usecase.ChatPresenter;
import com.elnotro.android.pei.views.ChatUsersController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkbenchPresenter_Factory implements Factory<WorkbenchPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<WorkbenchRecordPresenter> repositoryProvider;

  private final Provider<ChatPresenter> chatServiceProvider;

  private final Provider<UserRepository> userSessionProvider;

  private final Provider<ChatUsersController> navigatorProvider;

  public WorkbenchPresenter_Factory(
      Provider<Activity> activityProvider,
      Provider<WorkbenchRecordPresenter> repositoryProvider,
      Provider<ChatPresenter> chatServiceProvider,
      Provider<UserRepository> userSessionProvider,
      Provider<ChatUsersController> navigatorProvider) {
    // These null checks run only when the JVM has assertions enabled; without them a null provider
    // is stored and fails at the first get().
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert chatServiceProvider != null;
    this.chatServiceProvider = chatServiceProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public WorkbenchPresenter get() {
    // Arguments follow the presenter constructor's order: activity, record repository, chat
    // service, user session, then the chat user navigator.
    return new WorkbenchPresenter(
        activityProvider.get(),
        repositoryProvider.get(),
        chatServiceProvider.get(),
        userSessionProvider.get(),
        navigatorProvider.get());
  }

  public static Factory<WorkbenchPresenter> create(
      Provider<Activity> activityProvider,
      Provider<WorkbenchRecordPresenter> repositoryProvider,
      Provider<ChatPresenter> chatServiceProvider,
      Provider<UserRepository> userSessionProvider,
      Provider<ChatUsersController> navigatorProvider) {
    return new WorkbenchPresenter_Factory(
        activityProvider, repositoryProvider, chatServiceProvider, userSessionProvider, navigatorProvider);
  }
}
