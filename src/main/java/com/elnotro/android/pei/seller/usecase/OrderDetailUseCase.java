/*
 * Runs the repository's closeOrder stream for the given order id through BaseUseCase.execute, with
 * a Subscriber typed Void.
 */
package com.elnotro.android.pei.seller.usecase;

import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.seller.data.OrderRepository;
import com.elnotro.android.pei.usecase.BaseUseCase;

import javax.inject.Inject;

import rx.Subscriber;

public class OrderDetailUseCase extends BaseUseCase {
    OrderRepository orderService;

    @Inject
    public OrderDetailUseCase(OrderRepository service, AppExecutor executor, SchedulerProvider provider) {
        super(executor, provider);
        orderService = service;
    }

    public void loadOrderDetail(long orderId, Subscriber<Void> subscriber) {
        // The id is not validated here; whatever closeOrder returns is handed straight to execute
        // together with the subscriber.
        execute(orderService.closeOrder(orderId), subscriber);
    }
}
