package com.elnotro.android.pei.seller.usecase;

import com.elnotro.android.pei.model.Address;
import com.elnotro.android.pei.model.ExpressCompany;
import com.elnotro.android.pei.model.Invoice;
import com.elnotro.android.pei.seller.data.OrderRepository;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.data.StoreRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.usecase.BaseUseCase;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * Groups order calls on OrderRepository and express company lookups on StoreRepository.
 */
public class OrderManagementUseCase extends BaseUseCase {
  OrderRepository orderService;

  StoreRepository expressCompanyRepository;

  @Inject
  public OrderManagementUseCase(OrderRepository orderService,
                                StoreRepository expressCompanyRepository,
                                AppExecutor externalExecutor,
                                SchedulerProvider schedulerProvider) {
    super(externalExecutor, schedulerProvider);
    this.orderService = orderService;
    this.expressCompanyRepository = expressCompanyRepository;
  }

  /**
   * Though named createOrder, this calls filterOrders with every argument passed straight through;
   * the two template IDs may be null.
   */
  public void createOrder(float money, String phone, List<String> productIDs,
                          Integer formTemplateID, Integer templateItemID, String templateData,
                          String imageUrl, String orderUUID, String productName, String subject,
                          Subscriber<Map<String, String>> subscriber) {
    // The stream yields a string map, and only the subscriber reads its keys.
    Observable<Map<String, String>> mapStream = orderService.filterOrders(money, phone, productIDs,
        formTemplateID, templateItemID, templateData, imageUrl, orderUUID, productName, subject);

    execute(mapStream, subscriber);
  }

  public void loadOrder(long id, Subscriber<NetOrder> subscriber) {
    execute(orderService.getOrder(id), subscriber);
  }

  /**
   * tillNow and orderStatuses are passed through unchanged; the time strings must be in whatever
   * format the repository expects.
   */
  public void getOrderStatistics(String sellerID, String userID, String startTime, String endTime,
                                 long tillNow, String orderStatuses,
                                 Subscriber<Map<String, Long>> subscriber) {
    execute(orderService.getOrderStatistics(sellerID, userID, startTime, endTime, tillNow, orderStatuses), subscriber);
  }

  /**
   * The remind flag is passed through unchanged to getOrderStatisticsByRange.
   */
  public void countOrders(String sellerID, String userID, String ownerID,
                          String orderPayStartTime, String orderPayEndTime,
                          String shippingStartTime, String shippingEndTime,
                          int remind, Subscriber<Map<String, Long>> subscriber) {
    execute(orderService.getOrderStatisticsByRange(sellerID, userID, ownerID, orderPayStartTime,
        orderPayEndTime, shippingStartTime, shippingEndTime, remind), subscriber);
  }

  // load addresses.
  public void loadAddresses(String id, Subscriber<List<Address>> subscriber) {
    Observable<List<Address>> stream = orderService.getAddresses(id);
    execute(stream, subscriber);
  }

  // load express companies.
  public void loadExpressCompanies(Subscriber<List<ExpressCompany>> subscriber) {
    // Express companies come from the store repository, not the order repository.
    Observable<List<ExpressCompany>> stream = expressCompanyRepository.getExpressCompanies();
    execute(stream, subscriber);
  }

  // load invoices.
  public void loadInvoices(String ownerID, Subscriber<List<Invoice>> subscriber) {
    Observable<List<Invoice>> stream = orderService.getInvoices(ownerID);
    execute(stream, subscriber);
  }
}
