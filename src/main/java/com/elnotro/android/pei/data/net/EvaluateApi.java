/*
 * Exposes store reviews from the server as RxJava Observables. A Retrofit proxy for the nested
 * interface is built from the shared ServerClient when the class is created. Each public method
 * calls one endpoint and flatMaps its ServerResult through ServerResultFunc into an Observable of
 * the payload type alone. Because of @Singleton, Dagger builds one instance per component.
 */
package com.elnotro.android.pei.data.net;

import com.elnotro.android.pei.data.net.base.ServerClient;
import com.elnotro.android.pei.data.net.base.ServerResultFunc;
import com.elnotro.android.pei.model.Evaluate;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.model.ServerResult;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

import rx.Observable;

@Singleton
public class EvaluateApi {
    private EvaluateInterface evaluateService = ServerClient.getInstance().create(EvaluateInterface.class);

    @Inject
    public EvaluateApi() {
    }

    public Observable<Page<Evaluate>> getEvaluates(String token, long storeId, int pageSize, int currentPage) {
        // The token goes in the X-Auth-Token header; pageSize and currentPage select one page of
        // the store's reviews.
        return evaluateService.getEvaluate(token, storeId, pageSize, currentPage).flatMap(new ServerResultFunc<Page<Evaluate>>());

    }

    public Observable<List<Evaluate>> getBuyerEvaluates(String token, long orderId) {
        // Returns the reviews tied to one order as a plain list, with no paging.
        return evaluateService.getBuyerEvaluate(token, orderId).flatMap(new ServerResultFunc<List<Evaluate>>());
    }

    interface EvaluateInterface {
        /**
         * The endpoint paths are relative to the base URL configured in ServerClient.
         */
        @GET("/app/store/evaluate.htm")
        Observable<ServerResult<Page<Evaluate>>> getEvaluate(@Header("X-Auth-Token") String token, @Query("storeId") long storeId, @Query("pageSize") int pageSize, @Query("currentPage") int currentPage);

        @GET("/app/seller/order_evaluate.htm")
        Observable<ServerResult<List<Evaluate>>> getBuyerEvaluate(@Header("X-Auth-Token") String token, @Query("orderId") long orderId);
    }
}
