/*
 * Dagger factory that builds a fresh OrderCreationPresenter on each get call from five providers:
 * activity, chat service, order use case, user profile use case and download use case. The
 * providers are stored at construction and asked for instances only inside get, so each presenter
 * receives whatever they return at that moment. create is a static shortcut for the constructor.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

import android.app.Activity;

import com.elnotro.android.pei.seller.usecase.OrderManagementUseCase;
import com.elnotro.android.pei.usecase.ChatPresenter;
import com.elnotro.android.pei.usecase.DownloadUseCase;
import com.elnotro.android.pei.usecase.UserProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCreationPresenterFactory implements Factory<OrderCreationPresenter> {
  private final Provider<Activity> activity;

  private final Provider<ChatPresenter> chatService;

  private final Provider<OrderManagementUseCase> orderRepository;

  private final Provider<UserProfileUseCase> addressService;

  private final Provider<DownloadUseCase> uploadService;

  /**
   * Arguments reach the presenter by position: the profile use case becomes its addressService and
   * the download use case its uploadService.
   */
  public OrderCreationPresenterFactory(Provider<Activity> activityProvider, Provider<ChatPresenter> chatServiceProvider, Provider<OrderManagementUseCase> orderRepositoryProvider, Provider<UserProfileUseCase> addressServiceProvider, Provider<DownloadUseCase> uploadServiceProvider) {
    // These asserts check the providers only when assertions are enabled at runtime.
    assert activityProvider != null;
    this.activity = activityProvider;
    assert chatServiceProvider != null;
    this.chatService = chatServiceProvider;
    assert orderRepositoryProvider != null;
    this.orderRepository = orderRepositoryProvider;
    assert addressServiceProvider != null;
    this.addressService = addressServiceProvider;
    assert uploadServiceProvider != null;
    this.uploadService = uploadServiceProvider;
  }

  @Override
  public OrderCreationPresenter get() {
    // Nothing is cached here, so whether two presenters share a dependency depends only on the
    // providers passed in.
    return new OrderCreationPresenter(
        activity.get(), chatService.get(), orderRepository.get(), addressService.get(), uploadService.get());
  }

  public static Factory<OrderCreationPresenter> create(Provider<Activity> activityProvider, Provider<ChatPresenter> chatServiceProvider, Provider<OrderManagementUseCase> orderRepositoryProvider, Provider<UserProfileUseCase> addressServiceProvider, Provider<DownloadUseCase> uploadServiceProvider) {
    return new OrderCreationPresenterFactory(activityProvider, chatServiceProvider, orderRepositoryProvider, addressServiceProvider, uploadServiceProvider);
  }
}
