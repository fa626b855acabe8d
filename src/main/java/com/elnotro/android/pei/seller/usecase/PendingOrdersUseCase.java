/*
 * Runs the repository's resetOrders stream through BaseUseCase.execute when loadPendingOrders is
 * called, using a Subscriber typed Void.
 */
package com.elnotro.android.pei.seller.usecase;

import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.seller.data.OrderRepository;
import com.elnotro.android.pei.usecase.BaseUseCase;

import javax.inject.Inject;

import rx.Subscriber;

public class PendingOrdersUseCase extends BaseUseCase {
  OrderRepository orderService;
  @Inject
  public PendingOrdersUseCase(AppExecutor appExecutor, SchedulerProvider schedulerProvider, OrderRepository orderService) {
    super(appExecutor, schedulerProvider);
    this.orderService = orderService;
  }

  public void loadPendingOrders(Subscriber<Void> subscriber) {
    execute(orderService.resetOrders(), subscriber);
  }
}
