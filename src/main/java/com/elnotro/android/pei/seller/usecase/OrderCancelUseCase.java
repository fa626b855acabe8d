/*
 * Runs the repository's refundOrder stream for one order id through BaseUseCase.execute, reporting
 * to a Subscriber typed Void.
 */
package com.elnotro.android.pei.seller.usecase;

import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.seller.data.OrderRepository;
import com.elnotro.android.pei.usecase.BaseUseCase;

import javax.inject.Inject;

import rx.Subscriber;

public class OrderCancelUseCase extends BaseUseCase {
    OrderRepository orderService;

    @Inject
    public OrderCancelUseCase(OrderRepository service, AppExecutor executor, SchedulerProvider provider) {
        super(executor, provider);
        orderService = service;
    }

    public void cancelOrder(long orderId, Subscriber<Void> subscriber) {
        // The id is passed unchecked, and the stream is handed straight to execute with the
        // caller's subscriber.
        execute(orderService.refundOrder(orderId), subscriber);
    }
}
