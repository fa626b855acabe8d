/*
 * Dagger factory that builds a new OrderListPresenter on each get call. It holds one Provider per
 * constructor dependency and asks each provider for a value at build time, not when the factory is
 * created. create is a static helper that builds the same factory as the constructor.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import android.app.Activity;

import com.elnotro.android.pei.seller.ui.order.dialog.OrderAcceptor;
import com.elnotro.android.pei.seller.ui.order.dialog.OrderStatusDialog;
import com.elnotro.android.pei.seller.usecase.NetOrderPageUseCase;
import com.elnotro.android.pei.seller.usecase.OrderCancelUseCase;
import com.elnotro.android.pei.seller.usecase.OrderDetailUseCase;
import com.elnotro.android.pei.seller.usecase.PendingOrdersUseCase;
import com.elnotro.android.pei.usecase.UserProfileUseCase;
import com.elnotro.android.pei.views.ChatUsersController;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MainPresenterFactory implements Factory<OrderListPresenter> {
  /**
   * Each provider field is final and set once in the constructor; get reads all nine every time it
   * builds a presenter.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<NetOrderPageUseCase> netOrderPageUseCaseProvider;

  private final Provider<ChatUsersController> chatUsersControllerProvider;

  private final Provider<OrderStatusDialog> orderStatusDialogProvider;

  private final Provider<OrderAcceptor> orderAcceptorProvider;

  private final Provider<OrderDetailUseCase> orderDetailUseCaseProvider;

  private final Provider<OrderCancelUseCase> orderCancelUseCaseProvider;

  private final Provider<UserProfileUseCase> userProfileUseCaseProvider;

  private final Provider<PendingOrdersUseCase> pendingOrdersUseCaseProvider;

  public MainPresenterFactory(
      Provider<Activity> activityProvider,
      Provider<NetOrderPageUseCase> netOrderPageUseCaseProvider,
      Provider<ChatUsersController> chatUsersControllerProvider,
      Provider<OrderStatusDialog> orderStatusDialogProvider,
      Provider<OrderAcceptor> orderAcceptorProvider,
      Provider<OrderDetailUseCase> orderDetailUseCaseProvider,
      Provider<OrderCancelUseCase> orderCancelUseCaseProvider,
      Provider<UserProfileUseCase> userProfileUseCaseProvider,
      Provider<PendingOrdersUseCase> pendingOrdersUseCaseProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and shows up as a NullPointerException when get calls it.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert netOrderPageUseCaseProvider != null;
    this.netOrderPageUseCaseProvider = netOrderPageUseCaseProvider;
    assert chatUsersControllerProvider != null;
    this.chatUsersControllerProvider = chatUsersControllerProvider;
    assert orderStatusDialogProvider != null;
    this.orderStatusDialogProvider = orderStatusDialogProvider;
    assert orderAcceptorProvider != null;
    this.orderAcceptorProvider = orderAcceptorProvider;
    assert orderDetailUseCaseProvider != null;
    this.orderDetailUseCaseProvider = orderDetailUseCaseProvider;
    assert orderCancelUseCaseProvider != null;
    this.orderCancelUseCaseProvider = orderCancelUseCaseProvider;
    assert userProfileUseCaseProvider != null;
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
    assert pendingOrdersUseCaseProvider != null;
    this.pendingOrdersUseCaseProvider = pendingOrdersUseCaseProvider;
  }

  @Override
  public OrderListPresenter get() {
    // Arguments are passed by position in the order of OrderListPresenter's constructor
    // parameters. Each call asks every provider again, so whether two presenters share a
    // dependency depends on that provider's scope, not on this factory.
    return new OrderListPresenter(
        activityProvider.get(),
        netOrderPageUseCaseProvider.get(),
        chatUsersControllerProvider.get(),
        orderStatusDialogProvider.get(),
        orderAcceptorProvider.get(),
        orderDetailUseCaseProvider.get(),
        orderCancelUseCaseProvider.get(),
        userProfileUseCaseProvider.get(),
        pendingOrdersUseCaseProvider.get());
  }

  /**
   * Takes the same nine providers in the same order as the constructor; a new dependency must be
   * added to the field list, the constructor, get and this method together.
   */
  public static Factory<OrderListPresenter> create(
      Provider<Activity> activityProvider,
      Provider<NetOrderPageUseCase> netOrderPageUseCaseProvider,
      Provider<ChatUsersController> chatUsersControllerProvider,
      Provider<OrderStatusDialog> orderStatusDialogProvider,
      Provider<OrderAcceptor> orderAcceptorProvider,
      Provider<OrderDetailUseCase> orderDetailUseCaseProvider,
      Provider<OrderCancelUseCase> orderCancelUseCaseProvider,
      Provider<UserProfileUseCase> userProfileUseCaseProvider,
      Provider<PendingOrdersUseCase> pendingOrdersUseCaseProvider) {
    return new MainPresenterFactory(
        activityProvider,
        netOrderPageUseCaseProvider,
        chatUsersControllerProvider,
        orderStatusDialogProvider,
        orderAcceptorProvider,
        orderDetailUseCaseProvider,
        orderCancelUseCaseProvider,
        userProfileUseCaseProvider,
        pendingOrdersUseCaseProvider);
  }
}
