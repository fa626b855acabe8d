/*
 * Wraps the seller order endpoints of OrderApi as Rx observables and adds the current user's token
 * from UserStorage to each request. Most methods return the API observable unchanged.
 * getOrderCount checks isLoggedIn first and returns an empty stream when no one is logged in. The
 * other methods read getUser().getToken() without that check, so they assume a stored user.
 * getMappedOrderPage also passes each emitted page through copyPage, which rebuilds the page
 * before emitting it.
 */
package com.elnotro.android.pei.seller.data;

import com.elnotro.android.pei.data.local.UserStorage;
import com.elnotro.android.pei.model.Address;
import com.elnotro.android.pei.model.Invoice;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.seller.data.net.OrderApi;
import com.elnotro.android.pei.seller.model.AutoGoods;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.model.OrderCount;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class OrderRepository {

    private OrderApi orderApi;
    private UserStorage sessionManager;

    @Inject
    public OrderRepository(UserStorage sessionManager, OrderApi orderApi) {
        this.orderApi = orderApi;
        this.sessionManager = sessionManager;
    }

    /**
     * Rebuilds a page from its page size, current page, total page and total count. It copies the
     * data list only when it is non-null, so a page with null data keeps whatever data a new Page
     * starts with. The raw types drop the element type, so the result reaches Page<NetOrder>
     * through an unchecked conversion.
     */
    private static Observable copyPage(Page pagedResult) {

        @SuppressWarnings("unchecked") Page mapped = new Page<>(pagedResult.getPageSize(), pagedResult.getCurrentPage(), pagedResult
                .getTotalPage(), pagedResult.getTotalCount());
        if (pagedResult.getData() != null) {
            //noinspection unchecked
            mapped.setData(pagedResult.getData());
        }

        // Emits the single rebuilt page and completes, so flatMap swaps each upstream page for
        // exactly one copy.
        return Observable.just(mapped);
    }

    public Observable<OrderCount> getOrderCount() {
        // When no user is logged in, an empty observable is returned: it completes without
        // emitting, so subscribers get onCompleted but never onNext.
        if (sessionManager.isLoggedIn()) {
            return orderApi.getOrderCount(sessionManager.getUser().getToken());
        } else {
            return Observable.empty();
        }
    }

    public Observable<Map<String, String>> filterOrders(float sourceType, String sellerId, List<String> sellerIds, Integer shopId, Integer shopIds, String orderNo, String tradeNo, String buyerId, String createUser, String managedBy) {
        return orderApi.demandOrder(sessionManager.getUser().getToken(), sourceType, sellerId, sellerIds, shopId, shopIds, orderNo, tradeNo, buyerId, createUser, managedBy);
    }

    public Observable<Page<NetOrder>> getOrderPage(int pageSize, int currentPage) {
        // currentPage is passed before pageSize, with the last two arguments null; for example,
        // getOrderPage(20, 3) sends 3 and then 20.
        return orderApi.getAllOrders(sessionManager.getUser().getToken(), currentPage, pageSize, null, null);
    }

    public Observable<Page<NetOrder>> searchOrderPage(int orderId, int operatorId, String phoneNumber) {
        return orderApi.getAllOrders(sessionManager.getUser().getToken(), operatorId, orderId, phoneNumber, null);
    }

    public Observable<Page<NetOrder>> getMappedOrderPage(int pageSize, String timezoneOffset, String keyword) {
        // Passes 0 where getOrderPage passes currentPage, followed by the page size, timezone
        // offset and keyword, and then rebuilds each result with copyPage.
        return orderApi.getAllOrders(sessionManager.getUser().getToken(), 0, pageSize, timezoneOffset, keyword).flatMap(OrderRepository::copyPage);
    }

    public Observable<Void> closeOrder(long key) {
        return orderApi.confirmOrder(sessionManager.getUser().getToken(), key);
    }

    public Observable<Void> updatePrice(long key, float operatorId) {
        return orderApi.updateTotalCost(sessionManager.getUser().getToken(), key, operatorId);
    }

    public Observable<Void> shipOrder(long orderId, String expressCompany, String expressNo) {
        // Sends the express company and number for orderId through the API's cancelOrder call.
        return orderApi.cancelOrder(sessionManager.getUser().getToken(), orderId, expressCompany, expressNo);
    }

    public Observable<Void> updateAutoGoods(long orderId, List<AutoGoods> goodsInfoMap, String workLevel) {
        return orderApi.verifyAutoPrice(sessionManager.getUser().getToken(), orderId, goodsInfoMap, workLevel);
    }

    public Observable<List<Address>> getAddresses(String workLevel) {
        return orderApi.getAddresses(sessionManager.getUser().getToken(), workLevel);
    }

    /**
     * Emits a map of string keys to long values as returned by the API for the saved address.
     */
    public Observable<Map<String, Long>> saveTempAddress(String receiverName, String zip, String telephone, String mobile, long areaId, String areaInfo) {
        return orderApi.saveTempAddress(sessionManager.getUser().getToken(), receiverName, zip, telephone, mobile, areaId, areaInfo);
    }

    public Observable<Map<String, Long>> saveTempInvoice(String invoice, String userName, String invoiceNumber, String bankName, String bankAccount, String address, String mobile, int isTaxInvoice) {
        return orderApi.saveTempInvoice(sessionManager.getUser().getToken(), invoice, userName, invoiceNumber, bankName, bankAccount, address, mobile, isTaxInvoice);
    }

    public Observable<Void> resetOrders() {
        // Takes no order id; the request carries only the token.
        return orderApi.confirmAllOrder(sessionManager.getUser().getToken());
    }

    public Observable<NetOrder> getOrder(long orderNo) {
        return orderApi.getOrder(sessionManager.getUser().getToken(), orderNo);
    }

    public Observable<List<Invoice>> getInvoices(String orderId) {
        return orderApi.getInvoices(sessionManager.getUser().getToken(), orderId);
    }

    public Observable<Void> refundOrder(long orderNo) {
        return orderApi.confirmPrice(sessionManager.getUser().getToken(), orderNo);
    }
}
