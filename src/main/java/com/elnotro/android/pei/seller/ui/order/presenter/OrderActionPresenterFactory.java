/*
 * Dagger factory that builds OrderActionPresenter by constructor injection. It holds one Provider
 * for each constructor argument. On each get call it asks every provider for a value and passes
 * the values in the constructor's order. Whether those values are shared or fresh depends on the
 * providers. create is a static way to build the factory from the same seven providers.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

import android.app.Activity;

import com.elnotro.android.pei.seller.ui.order.dialog.OrderAcceptor;
import com.elnotro.android.pei.seller.ui.order.dialog.OrderStatusDialog;
import com.elnotro.android.pei.seller.usecase.OrderCancelUseCase;
import com.elnotro.android.pei.seller.usecase.OrderDetailUseCase;
import com.elnotro.android.pei.seller.usecase.OrderManagementUseCase;
import com.elnotro.android.pei.views.ChatUsersController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderActionPresenterFactory implements Factory<OrderActionPresenter> {
  private final Provider<Activity> activityProvider;
  private final Provider<OrderStatusDialog> orderRepositoryProvider;
  private final Provider<ChatUsersController> messageDialogProvider;
  private final Provider<OrderAcceptor> flowHandlerProvider;
  private final Provider<OrderDetailUseCase> cancelUseCaseProvider;
  private final Provider<OrderManagementUseCase> loadUseCaseProvider;
  private final Provider<OrderCancelUseCase> confirmUseCaseProvider;

  public OrderActionPresenterFactory(
    Provider<Activity> activityProvider,
    Provider<OrderStatusDialog> orderRepositoryProvider,
    Provider<ChatUsersController> messageDialogProvider,
    Provider<OrderAcceptor> flowHandlerProvider,
    Provider<OrderDetailUseCase> cancelUseCaseProvider,
    Provider<OrderManagementUseCase> loadUseCaseProvider,
    Provider<OrderCancelUseCase> confirmUseCaseProvider) {
    // These asserts catch a null provider only when the JVM runs with assertions enabled.
    // Otherwise a null provider fails later, when get calls it.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
    assert messageDialogProvider != null;
    this.messageDialogProvider = messageDialogProvider;
    assert flowHandlerProvider != null;
    this.flowHandlerProvider = flowHandlerProvider;
    assert cancelUseCaseProvider != null;
    this.cancelUseCaseProvider = cancelUseCaseProvider;
    assert loadUseCaseProvider != null;
    this.loadUseCaseProvider = loadUseCaseProvider;
    assert confirmUseCaseProvider != null;
    this.confirmUseCaseProvider = confirmUseCaseProvider;
  }

  /**
   * The argument order must match the presenter constructor: activity, status dialog, chat
   * controller, accept flow, then the detail, management and cancel use cases.
   */
  @Override public OrderActionPresenter get() {
    return new OrderActionPresenter(
        activityProvider.get(),
        orderRepositoryProvider.get(),
        messageDialogProvider.get(),
        flowHandlerProvider.get(),
        cancelUseCaseProvider.get(),
        loadUseCaseProvider.get(),
        confirmUseCaseProvider.get());
  }

  /**
   * Only forwards its arguments to the constructor and adds no caching, so each call returns a new
   * factory.
   */
  public static Factory<OrderActionPresenter> create(
      Provider<Activity> activityProvider,
      Provider<OrderStatusDialog> orderRepositoryProvider,
      Provider<ChatUsersController> messageDialogProvider,
      Provider<OrderAcceptor> flowHandlerProvider,
      Provider<OrderDetailUseCase> cancelUseCaseProvider,
      Provider<OrderManagementUseCase> loadUseCaseProvider,
      Provider<OrderCancelUseCase> confirmUseCaseProvider) {
    return new OrderActionPresenterFactory(
        activityProvider,
        orderRepositoryProvider,
        messageDialogProvider,
        flowHandlerProvider,
        cancelUseCaseProvider,
        loadUseCaseProvider,
        confirmUseCaseProvider);
  }
}
