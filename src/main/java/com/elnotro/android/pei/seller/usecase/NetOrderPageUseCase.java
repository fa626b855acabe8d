/*
 * Fetches pages of NetOrder from OrderRepository, either a plain page or one filtered by a
 * keyword, and passes each stream with the caller's Observer to BaseUseCase.execute. Both methods
 * send page 0 as page 1 before building the request.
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

public class NetOrderPageUseCase extends BaseUseCase {
  /**
   * Set once by the injected constructor and read by both load methods.
   */
  private OrderRepository orderService;
  @Inject
  public NetOrderPageUseCase(AppExecutor executor,
                             SchedulerProvider schedulerProvider,
                             OrderRepository orderService) {
    super(executor, schedulerProvider);
    this.orderService = orderService;
  }

  public void loadNetOrdersByKeyword(int page, int size, String kw,
                                     Observer<Page<NetOrder>> observer) {
    // Example: page 0 becomes 1 and page 3 stays 3; negative values pass through. size and kw
    // reach searchOrderPage exactly as given.
    page = 0 == page ? 1 : page;
    Observable<Page<NetOrder>> pageStream = orderService.searchOrderPage(page, size, kw);

    // Open the stream to start executing.
    execute(pageStream, observer);
  }

  public void loadNetOrders(int page, int size, Observer<Page<NetOrder>> observer) {
    page = 0 == page ? 1 : page;
    Observable<Page<NetOrder>> pageStream = orderService.getOrderPage(page, size);
    // Open the stream to start executing.
    execute(pageStream, observer);
  }
}
