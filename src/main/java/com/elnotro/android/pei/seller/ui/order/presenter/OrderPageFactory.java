/*
 * Dagger factory for OrderListPresenter2 that keeps seven providers. On each get call it takes one
 * instance from each and passes them to the presenter constructor in a fixed order: activity,
 * NetOrderPageUseCase, ChatUsersController, OrderStatusDialog, OrderAcceptor, OrderDetailUseCase
 * and OrderCancelUseCase. Nothing is cached, so any sharing of instances comes from the providers
 * handed in. create is a static shortcut for the constructor.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

import android.app.Activity;

import com.elnotro.android.pei.seller.ui.order.dialog.OrderAcceptor;
import com.elnotro.android.pei.seller.ui.order.dialog.OrderStatusDialog;
import com.elnotro.android.pei.seller.usecase.NetOrderPageUseCase;
import com.elnotro.android.pei.seller.usecase.OrderCancelUseCase;
import com.elnotro.android.pei.seller.usecase.OrderDetailUseCase;
import com.elnotro.android.pei.views.ChatUsersController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPageFactory implements Factory<OrderListPresenter2> {
    private final Provider<Activity> activity;

    /**
     * Fields map to constructor arguments by position, not by name: view supplies the
     * ChatUsersController, orderService the OrderStatusDialog, goodsService the OrderAcceptor,
     * paymentService the OrderDetailUseCase and settingsStore the OrderCancelUseCase.
     */
    private final Provider<NetOrderPageUseCase> dataStore;

    private final Provider<ChatUsersController> view;

    private final Provider<OrderStatusDialog> orderService;

    private final Provider<OrderAcceptor> goodsService;

    private final Provider<OrderDetailUseCase> paymentService;

    private final Provider<OrderCancelUseCase> settingsStore;

    public OrderPageFactory(Provider<Activity> activityProvider,
                            Provider<NetOrderPageUseCase> dataStoreProvider,
                            Provider<ChatUsersController> viewProvider,
                            Provider<OrderStatusDialog> orderServiceProvider,
                            Provider<OrderAcceptor> goodsServiceProvider,
                            Provider<OrderDetailUseCase> paymentServiceProvider,
                            Provider<OrderCancelUseCase> settingsStoreProvider) {
        // These asserts check the providers only when assertions are enabled at runtime.
        assert activityProvider != null;
        this.activity = activityProvider;
        assert dataStoreProvider != null;
        this.dataStore = dataStoreProvider;
        assert viewProvider != null;
        this.view = viewProvider;
        assert orderServiceProvider != null;
        this.orderService = orderServiceProvider;
        assert goodsServiceProvider != null;
        this.goodsService = goodsServiceProvider;
        assert paymentServiceProvider != null;
        this.paymentService = paymentServiceProvider;
        assert settingsStoreProvider != null;
        this.settingsStore = settingsStoreProvider;
    }

    @Override
    public OrderListPresenter2 get() {
        // Each call builds a new presenter with fresh values from all seven providers, in the same
        // order as the constructor parameters.
        return new OrderListPresenter2(
                activity.get(),
                dataStore.get(),
                view.get(),
                orderService.get(),
                goodsService.get(),
                paymentService.get(),
                settingsStore.get());
    }

    public static Factory<OrderListPresenter2> create(Provider<Activity> activityProvider,
                                                      Provider<NetOrderPageUseCase> dataStoreProvider,
                                                      Provider<ChatUsersController> viewProvider,
                                                      Provider<OrderStatusDialog> orderServiceProvider,
                                                      Provider<OrderAcceptor> goodsServiceProvider,
                                                      Provider<OrderDetailUseCase> paymentServiceProvider,
                                                      Provider<OrderCancelUseCase> settingsStoreProvider) {
        return new OrderPageFactory(activityProvider, dataStoreProvider, viewProvider, orderServiceProvider, goodsServiceProvider, paymentServiceProvider, settingsStoreProvider);
    }
}
