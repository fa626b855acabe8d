/*
 * Fetches the order count stream from OrderRepository and runs it through BaseUseCase.execute for
 * the caller's Subscriber.
 */
package com.elnotro.android.pei.seller.usecase;

import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.seller.data.OrderRepository;
import com.elnotro.android.pei.seller.model.OrderCount;
import com.elnotro.android.pei.usecase.BaseUseCase;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * 统计订单数量
 */
public class OrderCountUseCase extends BaseUseCase {

    /**
     * Assigned once in the injected constructor; loadOrderCount is its only reader.
     */
    private OrderRepository orderService;

    @Inject
    public OrderCountUseCase(OrderRepository orderService, AppExecutor externalExecutor,
                                 SchedulerProvider provider) {
        super(externalExecutor, provider);
        this.orderService = orderService;
    }

    public void loadOrderCount(Subscriber<OrderCount> subscriber) {
        Observable<OrderCount> stream = orderService.getOrderCount();
        // No arguments are needed; the repository decides what is counted, and the resulting
        // OrderCount goes to the subscriber passed to execute.
        execute(stream, subscriber);
    }
}
