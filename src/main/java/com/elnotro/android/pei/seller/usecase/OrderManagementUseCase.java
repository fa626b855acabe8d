/*
 * Groups several order-related calls that each build one repository stream and hand it, with the
 * caller's Subscriber, to BaseUseCase.execute. Every method goes to OrderRepository except
 * loadExpressCompanies, which reads StoreRepository. No state is kept between calls beyond the two
 * injected repositories, so the methods can be called in any order.
 */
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

public class OrderManagementUseCase extends BaseUseCase {
  /**
   * Package-private; assigned by the injected constructor and read by every method except
   * loadExpressCompanies.
   */
  OrderRepository orderService;

  /**
   * Read only by loadExpressCompanies; no other method touches this repository.
   */
  StoreRepository expressCompanyRepository;

  @Inject
  public OrderManagementUseCase(OrderRepository orderService,
                                StoreRepository expressCompanyRepository,
                                AppExecutor externalExecutor,
                                SchedulerProvider schedulerProvider) {
    // The base class receives the executor and scheduler provider; the two repositories are kept
    // here.
    super(externalExecutor, schedulerProvider);
    this.orderService = orderService;
    this.expressCompanyRepository = expressCompanyRepository;
  }

  /**
   * Forwards all ten order values, in the same order, to the repository's filterOrders and
   * executes the returned map stream. formTemplateID and templateItemID are boxed Integers, so
   * null can be passed straight through.
   */
  public void createOrder(float money, String phone, List<String> productIDs,
                          Integer formTemplateID, Integer templateItemID, String templateData,
                          String imageUrl, String orderUUID, String productName, String subject,
                          Subscriber<Map<String, String>> subscriber) {
    Observable<Map<String, String>> mapStream = orderService.filterOrders(money, phone, productIDs,
        formTemplateID, templateItemID, templateData, imageUrl, orderUUID, productName, subject);

    execute(mapStream, subscriber);
  }

  public void loadOrder(long id, Subscriber<NetOrder> subscriber) {
    // Executes the repository's getOrder stream for the id; the resulting NetOrder goes to the
    // subscriber passed to execute.
    execute(orderService.getOrder(id), subscriber);
  }

  /**
   * areaId and areaInfo are passed through unchanged; the strings must be in whatever
   * format the repository expects.
   */
  public void saveTempAddress(String receiverName, String zip, String telephone, String mobile,
                                 long areaId, String areaInfo,
                                 Subscriber<Map<String, Long>> subscriber) {
    // Forwards all six address values in their given order, and the subscriber gets the Map of
    // String to Long that saveTempAddress emits.
    execute(orderService.saveTempAddress(receiverName, zip, telephone, mobile, areaId, areaInfo), subscriber);
  }

  /**
   * The isTaxInvoice flag is passed through unchanged to saveTempInvoice.
   */
  public void saveTempInvoice(String invoice, String userName, String invoiceNumber,
                          String bankName, String bankAccount,
                          String address, String mobile,
                          int isTaxInvoice, Subscriber<Map<String, Long>> subscriber) {
    // All eight invoice values go to saveTempInvoice in the order they arrive, with nothing
    // checked or converted here.
    execute(orderService.saveTempInvoice(invoice, userName, invoiceNumber, bankName,
        bankAccount, address, mobile, isTaxInvoice), subscriber);
  }

  // load addresses.
  public void loadAddresses(String id, Subscriber<List<Address>> subscriber) {
    // The String id goes to getAddresses without parsing or checking.
    Observable<List<Address>> stream = orderService.getAddresses(id);
    execute(stream, subscriber);
  }

  // load express companies.
  public void loadExpressCompanies(Subscriber<List<ExpressCompany>> subscriber) {
    // The only call that reads StoreRepository; it takes no arguments.
    Observable<List<ExpressCompany>> stream = expressCompanyRepository.getExpressCompanies();
    execute(stream, subscriber);
  }

  // load invoices.
  public void loadInvoices(String ownerID, Subscriber<List<Invoice>> subscriber) {
    // ownerID is passed to getInvoices as given; an empty or null value is not filtered out here.
    Observable<List<Invoice>> stream = orderService.getInvoices(ownerID);
    execute(stream, subscriber);
  }
}
