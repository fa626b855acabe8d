/*
 * Sends a seller's goods list and remark for one order through OrderRepository.updateAutoGoods and
 * passes the result to the caller's subscriber via the inherited execute.
 */
package com.elnotro.android.pei.seller.usecase;

import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.seller.data.OrderRepository;
import com.elnotro.android.pei.seller.model.AutoGoods;
import com.elnotro.android.pei.usecase.BaseUseCase;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class AutoGoodsPresenter extends BaseUseCase {
    private OrderRepository sellerService;

    @Inject public AutoGoodsPresenter(OrderRepository sellerService, AppExecutor scheduler, SchedulerProvider threads) {
        super(scheduler, threads);
        this.sellerService = sellerService;
    }

    /**
     * Only builds the repository request and hands it with callback to execute; the outcome and
     * any error reach callback rather than a return value.
     */
    public void uploadAutoGoods(long orderId, List<AutoGoods> autoGoodsList, String remark, Subscriber<Void> callback) {
        execute(sellerService.updateAutoGoods(orderId, autoGoodsList, remark), callback);
    }
}
