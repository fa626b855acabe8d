/*
 * Requests a mapped page of NetOrder from OrderRepository using page, keyword and needs values,
 * then hands the stream and the caller's Observer to BaseUseCase.execute.
 */
package com.elnotro.android.pei.seller.usecase;

import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.seller.data.OrderRepository;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.usecase.BaseUseCase;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;

public class NetOrderSearchUseCase extends BaseUseCase {

    /**
     * Package-private and set only by the injected constructor.
     */
    OrderRepository orderService;

    @Inject
    public NetOrderSearchUseCase(OrderRepository orderService, AppExecutor appExecutor, SchedulerProvider provider) {
        super(appExecutor, provider);
        this.orderService = orderService;
    }

    public void searchNetOrders(int page, String keyword, String needs, int type, Observer<Page<NetOrder>> observer) {
        // Page 0 is sent as 1; other values, including negatives, pass unchanged. keyword and
        // needs go to getMappedOrderPage exactly as received.
        page = 0 == page ? 1 : page;
        Observable<Page<NetOrder>> pageStream = orderService.getMappedOrderPage(page, keyword, needs);
        // Open the stream to start executing.
        execute(pageStream, observer);
    }
}
