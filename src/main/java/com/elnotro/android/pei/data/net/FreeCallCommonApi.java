/*
 * Wraps the server's free-call endpoints behind Observables that emit payloads instead of
 * ServerResult envelopes. The Retrofit-generated FreeCallCommonInterface declares the HTTP calls,
 * and each one carries the caller's token in the X-Auth-Token header. The public methods forward
 * their arguments to it and pass the response through ServerResultFunc in a flatMap, so the
 * emitted type drops from ServerResult<T> to T. No request is sent until a returned Observable is
 * subscribed.
 */
package com.elnotro.android.pei.data.net;

import android.content.Context;

import com.elnotro.android.pei.data.net.base.ServerClient;
import com.elnotro.android.pei.data.net.base.ServerResultFunc;
import com.elnotro.android.pei.model.CallRecord;
import com.elnotro.android.pei.model.CallTimeRecord;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.model.ServerResult;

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

@Singleton
public class FreeCallCommonApi {

    interface FreeCallCommonInterface {
        //查询用户免通话时间
        @GET("/app/user/free_call_time.htm")
        Observable<ServerResult<Map<String, Integer>>> getFreeCallTime(
                @Header("X-Auth-Token") String xAuthToken);

        //查询用户免通话时间详情
        @GET("/app/user/free_call_time_detail.htm")
        Observable<ServerResult<Map<String, Integer>>> getFreeCallTimeDetail(
                @Header("X-Auth-Token") String xAuthToken);
        //申请免通话
        @FormUrlEncoded
        @POST("/app/user/free_call.htm")
        Observable<ServerResult<Void>>  freeCall(
                @Header("X-Auth-Token") String xAuthToken,
                @Field("from") String from,
                @Field("to") String to,
                @Field("userName") String userName);
        //查询用户免通话使用记录
        @GET("/app/user/free_call_records.htm")
        Observable<ServerResult<Page<CallRecord>>> getFreeCallRecords(
                @Header("X-Auth-Token") String xAuthToken,
                @Query("pageSize") int pageSize,
                @Query("currentPage") int currentPage);
        //查询用户免通话使用时间记录
        @GET("/app/user/free_call_time_records.htm")
        Observable<ServerResult<Page<CallTimeRecord>>> getFreeCallTimeRecords(
                @Header("X-Auth-Token") String xAuthToken,
                @Query("pageSize") int pageSize,
                @Query("currentPage") int currentPage);
    }

    private Context context;
    private FreeCallCommonInterface freeCallInterface;

    @Inject
    public FreeCallCommonApi(Context context) {
        this.context = context;
        // The interface becomes a working client during construction, through the object
        // ServerClient.getInstance() returns, so every public method can call freeCallInterface
        // directly.
        freeCallInterface = ServerClient.getInstance()
                .create(FreeCallCommonInterface.class);
    }

    /**
     * Emits the String-to-Integer map from the detail endpoint once ServerResultFunc has unwrapped
     * the ServerResult.
     */
    public Observable<Map<String, Integer>> getFreeCallTimeDetail(String authToken) {
        return freeCallInterface.getFreeCallTimeDetail(authToken)
                .flatMap(new ServerResultFunc<>());
    }

    /**
     * pageSize and currentPage go to the server unchanged as query parameters, and this method
     * does no range checking of its own.
     */
    public Observable<Page<CallTimeRecord>> getFreeCallTimeRecords(String authToken, int pageSize, int currentPage) {
        return freeCallInterface.getFreeCallTimeRecords(authToken, pageSize, currentPage)
                .flatMap(new ServerResultFunc<>());
    }

    /**
     * Posts from, to and userName as form fields. The emitted type is Void, so callers act on
     * completion or error rather than on a value.
     */
    public Observable<Void> freeCall(String authToken, String from, String to, String userName) {
        return freeCallInterface.freeCall(authToken, from, to, userName)
                .flatMap(new ServerResultFunc<>());
    }

}
