/*
 * Dagger factory for OrderListPresenter that combines constructor and member injection. get builds
 * the presenter from three providers, then runs the members injector on it before returning it.
 * create builds the factory from the same four arguments.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

import android.app.Activity;

import com.elnotro.android.pei.seller.usecase.NetOrderSearchUseCase;
import com.elnotro.android.pei.views.ChatUsersController;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListPresenterFactory implements Factory<OrderListPresenter> {
  private final MembersInjector<OrderListPresenter> membersInjector;
  private final Provider<Activity> activityProvider;
  private final Provider<ChatUsersController> messageDialogProvider;
  private final Provider<NetOrderSearchUseCase> orderUseCaseProvider;

  public OrderListPresenterFactory(
    MembersInjector<OrderListPresenter> membersInjector,
    Provider<Activity> activityProvider,
    Provider<ChatUsersController> messageDialogProvider,
    Provider<NetOrderSearchUseCase> orderUseCaseProvider) {
    // These asserts catch null arguments only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert messageDialogProvider != null;
    this.messageDialogProvider = messageDialogProvider;
    assert orderUseCaseProvider != null;
    this.orderUseCaseProvider = orderUseCaseProvider;
  }

  @Override public OrderListPresenter get() {
    OrderListPresenter instance = new OrderListPresenter(
        activityProvider.get(), messageDialogProvider.get(), orderUseCaseProvider.get());
    // Member injection runs after the constructor. The constructor's event subscriptions already
    // exist at that point, but fields set by injection are not available inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderListPresenter> create(
      MembersInjector<OrderListPresenter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<ChatUsersController> messageDialogProvider,
      Provider<NetOrderSearchUseCase> orderUseCaseProvider) {
    return new OrderListPresenterFactory(
        membersInjector, activityProvider, messageDialogProvider, orderUseCaseProvider);
  }
}
