/*
 * Submits a new total cost for an order through OrderRepository.updatePrice, delivering the result
 * or error to the caller's subscriber through the inherited execute.
 */
package com.elnotro.android.pei.seller.usecase;

import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.seller.data.OrderRepository;
import com.elnotro.android.pei.usecase.BaseUseCase;

import javax.inject.Inject;

import rx.Subscriber;

public class SettlePresenter extends BaseUseCase {
    private OrderRepository sellerService;

    @Inject public SettlePresenter(OrderRepository sellerService, AppExecutor scheduler, SchedulerProvider threads) {
        super(scheduler, threads);
        this.sellerService = sellerService;
    }

    /**
     * totalCost is forwarded unchanged as a float; no rounding happens here.
     */
    public void updateAmount(long orderId, float totalCost, Subscriber<Void> callback) {
        execute(sellerService.updatePrice(orderId, totalCost), callback);
    }
}
