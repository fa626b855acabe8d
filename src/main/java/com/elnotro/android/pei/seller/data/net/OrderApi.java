/*
 * Gives the seller app Observable-based calls to its order, quote, address and invoice endpoints.
 * Each OrderApi builds one proxy of the nested OrderInterface from the shared ServerClient. Each
 * public method forwards its arguments to the matching interface method and fills in fixed values
 * the caller does not pass: the "0.2" app-version header, a page size of 10, and lists turned into
 * JSON text. The proxy's Observable of ServerResult<T> is flatMapped through a new
 * ServerResultFunc, so callers get an Observable of the bare T. The proxy is the only shared
 * state, and no call order is required.
 */
package com.elnotro.android.pei.seller.data.net;

import com.google.gson.Gson;
import com.elnotro.android.pei.data.net.base.ServerClient;
import com.elnotro.android.pei.data.net.base.ServerResultFunc;
import com.elnotro.android.pei.model.Address;
import com.elnotro.android.pei.model.Invoice;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.model.ServerResult;
import com.elnotro.android.pei.seller.model.AutoGoods;
import com.elnotro.android.pei.seller.model.AutoOrder;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.model.Order;
import com.elnotro.android.pei.seller.model.OrderCount;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

/**
 * 订单接口
 */
@Singleton
public class OrderApi {

    /**
     * Set by the field initializer, which runs before the constructor body, so the proxy already
     * exists once the object is built. Each OrderApi instance gets its own proxy, and every
     * wrapper method below calls through it.
     */
    private OrderInterface orderService = ServerClient.getInstance().create(OrderInterface.class);

    interface OrderInterface {

        //获取全部订单
        @POST("/app/seller/orders_all.htm")
        @FormUrlEncoded
        Observable<ServerResult<Page<NetOrder>>> getAllOrders(
                @Header("X-Auth-Token")  String token, @Header("app-version")String appVersion, @Field("statusFilter") Integer statusFilter,
                @Field("pageSize") Integer pageSize, @Field("currentPage") int currentPage,
                @Field("buyer") String buyer, @Field("filter") String filter);

        //获取订单列表
        @POST("/app/seller/orders.htm")
        @FormUrlEncoded
        Observable<ServerResult<Page<Order>>> getOrders(
                @Header("X-Auth-Token") String token,
                @Field("statusFilter") Integer statusFilter,
                @Field("pageSize") Integer pageSize, @Field("currentPage") int currentPage,
                @Field("buyer") String buyer, @Field("filter") String filter);

        //自动化订单列表
        @POST("/app/seller/auto_orders.htm")
        @FormUrlEncoded
        Observable<ServerResult<Page<AutoOrder>>> getAutoOrders(
                @Header("X-Auth-Token") String token,
                @Field("statusFilter") Integer statusFilter,
                @Field("pageSize") Integer pageSize, @Field("currentPage") int currentPage,
                @Field("buyer") String buyer, @Field("filter") String filter);

        //获取订单的状态统计
        @GET("/app/seller/order_count.htm")
        Observable<ServerResult<OrderCount>> getOrderCount(@Header("X-Auth-Token") String token,
                                                           @Header("app-version")String appVersion );

        //获取订单详情
        @GET("/app/seller/order_detail.htm")
        Observable<ServerResult<NetOrder>> getOrder(@Header("X-Auth-Token") String token,
                                                  @Header("app-version")String appVersion ,@Query("orderId") long orderId);

        //修改订单总价
        @POST("/app/seller/update_order_totalCost.htm")
        @FormUrlEncoded
        Observable<ServerResult<Void>> updateTotalCost(@Header("X-Auth-Token") String token, @Field("orderId") long orderId,
                                                       @Field("totalCost") float totalCost);

        //修改自动化订单总价
        @POST("/app/seller/autoOrder_price_verify.htm")
        @FormUrlEncoded
        Observable<ServerResult<Void>> updateAutoPrice(@Header("X-Auth-Token") String token, @Field("orderId") long orderId,
                                                       @Field("autoGoods") String autoGoods);

        //校验自动化订单总价
        @POST("/app/seller/autoOrder_price_verify.htm")
        @FormUrlEncoded
        Observable<ServerResult<Void>> verifyAutoPrice(@Header("X-Auth-Token") String token, @Field("orderId") long orderId,
                                                       @Field("autoGoods") String autoGoods, @Field("note") String note);

        //取消订单
        @POST("/app/seller/order_cancel.htm")
        @FormUrlEncoded
        Observable<ServerResult<Void>> cancelOrder(@Header("X-Auth-Token") String token, @Field("orderId") long orderId,
                                                   @Field("stateInfo") String stateInfo, @Field("otherStateInfo") String otherStateInfo);

        //确认待发货的所有订单
        @GET("/app/seller/cancle_allwaitsendorder.htm")
        Observable<ServerResult<Void>> confirmAllOrder(@Header("X-Auth-Token") String token);

        //确认单个订单
        @POST("/app/seller/goods_order_confirm.htm")
        @FormUrlEncoded
        Observable<ServerResult<Void>> confirmOrder(@Header("X-Auth-Token") String token, @Field("orderId") long orderId);

        //获取地址列表
        @GET("/app/seller/addresses.htm")
        Observable<ServerResult<List<Address>>> getAddresses(@Header("X-Auth-Token") String token, @Query("userName") String userName);

        //自动化订单确认价格
        @POST("/app/seller/autoOrder_price_confirm.htm")
        @FormUrlEncoded
        Observable<ServerResult<Void>> confirmPrice(@Header("X-Auth-Token") String token, @Field("orderId") long orderId);

        //获取发票列表
        @GET("/app/seller/invoices.htm")
        Observable<ServerResult<List<Invoice>>> getInvoices(@Header("X-Auth-Token") String token, @Query("userName") String userName);

        //保存临时发票
        @POST("/app/user/new_tmp_invoice.htm")
        @FormUrlEncoded
        Observable<ServerResult<Map<String, Long>>> saveTempInvoice(@Header("X-Auth-Token") String token, @Field("invoice") String invoice,
                                                                      @Field("userName") String userName, @Field("invoiceNumber") String invoiceNumber,
                                                                      @Field("bankName") String bankName, @Field("bankAccount") String bankAccount,
                                                                      @Field("address") String address, @Field("mobile") String mobile,@Field("isTaxInvoice")int isTax);

        //保存临时收货地址
        @POST("/app/user/new_tmp_address.htm")
        @FormUrlEncoded
        Observable<ServerResult<Map<String, Long>>> saveTempAddress(@Header("X-Auth-Token")
                                                                    String token,
                                                                    @Field("receiverName") String receiverName,
                                                                    @Field("zip") String zip, @Field("telephone") String telephone,
                                                                    @Field("mobile") String mobile, @Field("areaId") long areaId, @Field("areaInfo") String areaInfo);

        //提交报价单
        @POST("/app/seller/demand_order_commit.htm")
        @FormUrlEncoded
        Observable<ServerResult<Map<String, String>>> demandOrder(
                @Header("X-Auth-Token") String token,@Header("app-version")String appVersion, @Field("totalCost") float totalCost, @Field
                ("userName") String userName, @Field("photos") String photos,
                @Field("invoiceId") Integer invoiceId, @Field("addressId") Integer addressId, @Field("message") String message,
                @Field("note") String note, @Field("orderType") String orderType, @Field("deliveryTime") String deliveryTime,
                @Field("expressCompanyId") String expressCompanyId);
    }

    @Inject
    public OrderApi() {}

    /**
     * Fetches per-status order counts with a GET and no parameters beyond the two headers.
     */
    public Observable<OrderCount> getOrderCount(String token) {
        // The "0.2" literal fills the app-version header, and this same value is used by every
        // wrapper whose endpoint takes that header. flatMap with ServerResultFunc turns the
        // ServerResult<OrderCount> into an Observable<OrderCount>, and how a failed result
        // surfaces is decided inside ServerResultFunc.
        return orderService.getOrderCount(token, "0.2").flatMap(new ServerResultFunc<OrderCount>());
    }

    /**
     * Submits a quote. The photo list is the only argument that changes form before sending; the
     * rest go through unchanged. invoiceId and addressId are boxed, so callers may pass ids
     * obtained from saveTempInvoice or saveTempAddress or from the address and invoice lists.
     */
    public Observable<Map<String,String>> demandOrder(String token, float totalCost, String userName, List<String> photos,
                                                            Integer invoiceId, Integer addressId, String message, String note,
                                                            String orderType, String deliveryTime, String expressCompanyId) {
        // Gson turns the photo list into one JSON array string for the single "photos" form field;
        // for example ["a.jpg","b.jpg"] becomes the text ["a.jpg","b.jpg"] with quotes kept. A
        // null list becomes the text "null". A new Gson is created on each call.
        return orderService.demandOrder(token, "0.2", totalCost, userName, new Gson().toJson(photos), invoiceId,
                addressId, message, note, orderType, deliveryTime, expressCompanyId).flatMap(new
                ServerResultFunc<Map<String,String>>());
    }

    /**
     * Lists orders one page at a time, with the page size fixed at 10. The int statusFilter is
     * boxed to Integer for the interface, so this wrapper can never send a null filter.
     */
    public Observable<Page<NetOrder>> getAllOrders(
            String token, int statusFilter, int currentPage, String buyer, String filter) {
        // The 10 here is the page size. With currentPage 3, the server is asked for the third
        // block of 10 orders, counted in whatever page numbering the server uses.
        return orderService.getAllOrders(token, "0.2", statusFilter, 10,
                currentPage, buyer, filter).flatMap(new ServerResultFunc<Page<NetOrder>>());
    }

    /**
     * Loads one order's details by id, passed as the orderId query parameter of a GET.
     */
    public Observable<NetOrder> getOrder(String token, long orderId) {
        return orderService.getOrder(token, "0.2", orderId).flatMap(new
                ServerResultFunc<NetOrder>());
    }

    /**
     * Sets a new total for an order. The float is written into the form as text, so a value such
     * as 99.5 is sent as "99.5".
     */
    public Observable<Void> updateTotalCost(String token, long orderId, float totalCost) {
        return orderService.updateTotalCost(token, orderId, totalCost).flatMap(new ServerResultFunc<Void>());
    }

    /**
     * Cancels an order. stateInfo and otherStateInfo are sent unchanged as separate form fields.
     */
    public Observable<Void> cancelOrder(String token, long orderId, String stateInfo, String otherStateInfo) {
        return orderService.cancelOrder(token, orderId, stateInfo, otherStateInfo).flatMap(new ServerResultFunc<Void>());
    }

    /**
     * Sends the seller's per-item prices for an auto order. The AutoGoods list is serialised by
     * Gson into one JSON array in the autoGoods field, using the fields of each AutoGoods object.
     */
    public Observable<Void> verifyAutoPrice(String token, long orderId, List<AutoGoods> autoGoods, String note) {
        return orderService.verifyAutoPrice(token, orderId, new Gson().toJson(autoGoods), note).flatMap(new ServerResultFunc<Void>());
    }

    /**
     * Fetches the address list for the given user name, sent as a query parameter.
     */
    public Observable<List<Address>> getAddresses(String token, String userName) {
        return orderService.getAddresses(token, userName).flatMap(new ServerResultFunc<List<Address>>());
    }

    /**
     * Saves a temporary delivery address. The resulting Map<String, Long> holds whatever ids the
     * server returns.
     */
    public Observable<Map<String, Long>> saveTempAddress(String token, String receiverName, String zip, String telephone,
                                                           String mobile, long areaId, String areaInfo) {
        return orderService.saveTempAddress(token, receiverName, zip, telephone, mobile, areaId, areaInfo).flatMap(new
                ServerResultFunc<Map<String, Long>>());
    }
    /**
     * Saves a temporary invoice. isTaxInvoice is passed as an int and reaches the server under the
     * field name isTaxInvoice.
     */
    public Observable<Map<String, Long>> saveTempInvoice(String token, String invoice, String userName, String invoiceNumber,
                                                           String bankName, String bankAccount, String address, String mobile,int isTaxInvoice) {
        return orderService.saveTempInvoice(token, invoice, userName, invoiceNumber, bankName, bankAccount, address, mobile,isTaxInvoice).flatMap(new ServerResultFunc<Map<String, Long>>());
    }

    /**
     * Issues a single GET carrying only the token, with no order ids. The server picks which
     * orders are affected.
     */
    public Observable<Void> confirmAllOrder(String token) {
        return orderService.confirmAllOrder(token).flatMap(new ServerResultFunc<Void>());
    }

    /**
     * Confirms one order by id with a form POST.
     */
    public Observable<Void> confirmOrder(String token, long orderId) {
        return orderService.confirmOrder(token, orderId).flatMap(new ServerResultFunc<Void>());
    }

    /**
     * Fetches the invoice list for the given user name, sent as a query parameter.
     */
    public Observable<List<Invoice>> getInvoices(String token, String userName) {
        return orderService.getInvoices(token, userName).flatMap(new ServerResultFunc<List<Invoice>>());
    }

    /**
     * Confirms the price of an auto order by id. It posts to a different path from verifyAutoPrice
     * and sends no goods list.
     */
    public Observable<Void> confirmPrice(String token, long orderId) {
        return orderService.confirmPrice(token, orderId).flatMap(new ServerResultFunc<Void>());
    }
}
