/*
 * Sends a ship request for one order through OrderRepository.shipOrder and runs the resulting
 * stream via BaseUseCase.execute for a Subscriber typed Void.
 */
package com.elnotro.android.pei.seller.usecase;

import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.seller.data.OrderRepository;
import com.elnotro.android.pei.usecase.BaseUseCase;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class OrderShipUseCase extends BaseUseCase {

    /**
     * Set once by the injected constructor; ship is the only method that reads it.
     */
    private OrderRepository orderService;

    @Inject
    public OrderShipUseCase(OrderRepository orderService, AppExecutor appExecutor,
                           SchedulerProvider schedulerProvider) {
        super(appExecutor, schedulerProvider);
        this.orderService = orderService;
    }

    public void ship(long id, String name, String number, Subscriber<Void> subscriber) {
        // id, name and number reach shipOrder in that order without any checks here; empty or null
        // strings are not rejected.
        Observable<Void> stream = orderService.shipOrder(id, name, number);
        execute(stream, subscriber);
    }
}
