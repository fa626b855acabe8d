/*
 * Client for logistics booking: listing carrier companies, looking up one shipment, fetching a
 * company's stops and earlier VIP names, and submitting a shipment for an order. Each public
 * method calls the matching method of a Retrofit proxy built from the shared ServerClient. It then
 * flatMaps the ServerResult through ServerResultFunc, so subscribers receive the payload type
 * directly. submitLogisticsOrder yields Void, so its subscriber learns only whether the call
 * completed or failed.
 */
package com.elnotro.android.pei.data.net;

import com.elnotro.android.pei.data.net.base.ServerClient;
import com.elnotro.android.pei.data.net.base.ServerResultFunc;
import com.elnotro.android.pei.model.Company;
import com.elnotro.android.pei.model.LogisticsOrder;
import com.elnotro.android.pei.model.ServerResult;
import com.elnotro.android.pei.seller.model.LogisticsStop;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

@Singleton
public class LogisticsApi {
    private LogisticsInterface logisticsService = ServerClient.getInstance().create(LogisticsInterface.class);

    @Inject
    public LogisticsApi() {
    }

    public Observable<List<Company>> getLogisticsCompanies(String token, String userName) {
        return logisticsService.getLogisticsCompany(token, userName).flatMap(new ServerResultFunc<List<Company>>());
    }

    public Observable<LogisticsOrder> getLogisticsOrder(String token, long logisticsId) {
        // logisticsId is a long sent as a query parameter, and the result is a single
        // LogisticsOrder rather than a list.
        return logisticsService.getLogisticsOrder(token, logisticsId).flatMap(new ServerResultFunc<LogisticsOrder>());
    }

    /**
     * The stops of one company's network; any of them can be where goods start or end.
     */
    public Observable<List<LogisticsStop>> getLogisticsStops(String token, String companyCode) {
        return logisticsService.getLogisticsStops(token, companyCode).flatMap(new ServerResultFunc<List<LogisticsStop>>());
    }

    /**
     * The VIP names the seller booked with at this company before, the last one most recent.
     */
    public Observable<List<String>> getLogisticsVips(String token, String companyCode) {
        return logisticsService.getLogisticsVips(token, companyCode).flatMap(new ServerResultFunc<List<String>>());
    }

    /**
     * Each argument becomes the form field of the same name, in the same order. count travels as
     * an int, while price is a String sent exactly as the caller formats it, so "12.50" reaches
     * the server as "12.50".
     */
    public Observable<Void> submitLogisticsOrder(String token, long orderId, String companyCode, String vip,
                                                 String initialStopName, String targetStopName,
                                                 String senderName, String senderTel, String receiverName,
                                                 String receiverTel, int count, String price, String remark) {
        return logisticsService.submitLogisticsOrder(token, orderId, companyCode, vip, initialStopName, targetStopName,
                senderName, senderTel, receiverName, receiverTel, count, price, remark)
                .flatMap(new ServerResultFunc<Void>());
    }

    interface LogisticsInterface {
        /**
         * All four GET endpoints put their parameters in the URL query, so only the token travels
         * as a header.
         */
        @GET("/app/user/get_logistics_companies.htm")
        Observable<ServerResult<List<Company>>> getLogisticsCompany(@Header("X-Auth-Token") String token, @Query("userName") String userName);

        @GET("/app/user/logistics_order.htm")
        Observable<ServerResult<LogisticsOrder>> getLogisticsOrder(@Header("X-Auth-Token") String token, @Query("logisticsId") long logisticsId);

        /**
         * The stop and VIP lookups use seller paths, while the company and order lookups use user
         * paths.
         */
        @GET("/app/seller/logistics_stops.htm")
        Observable<ServerResult<List<LogisticsStop>>> getLogisticsStops(@Header("X-Auth-Token") String token, @Query("companyCode") String companyCode);

        @GET("/app/seller/logistics_vips.htm")
        Observable<ServerResult<List<String>>> getLogisticsVips(@Header("X-Auth-Token") String token, @Query("companyCode") String companyCode);

        @POST("/app/seller/logistics_order_commit.htm")
        @FormUrlEncoded
        Observable<ServerResult<Void>> submitLogisticsOrder(@Header("X-Auth-Token") String token,
                @Field("orderId") long orderId, @Field("companyCode") String companyCode, @Field("vip") String vip,
                @Field("initialStopName") String initialStopName, @Field("targetStopName") String targetStopName,
                @Field("senderName") String senderName, @Field("senderTel") String senderTel,
                @Field("receiverName") String receiverName, @Field("receiverTel") String receiverTel,
                @Field("count") int count, @Field("price") String price, @Field("remark") String remark);
    }
}
