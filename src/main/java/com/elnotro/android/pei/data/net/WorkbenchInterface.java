/*
 * Retrofit declaration of the workbench mark endpoints. The seller calls identify the conversation
 * by chatUserName, while the buyer call uses an int storeId, and all of them send the session
 * token as X-Auth-Token.
 */
package com.elnotro.android.pei.data.net;

import com.elnotro.android.pei.model.ServerResult;

import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

interface WorkbenchInterface {
    /**
     * Form POST; isMark is an int field sent as given.
     */
    @FormUrlEncoded
    @POST("/app/seller/mark_workbench.htm")
    Observable<ServerResult<Void>> setWorkbenchMarkSeller(@Header("X-Auth-Token") String token, @Field("isMark") int isMark,
                                                          @Field("chatUserName") String chatUserName);

    /**
     * Read-only GET with the chat user in the query string that returns a string-to-integer map.
     */
    @GET("/app/seller/workbench_is_marked.htm")
    Observable<ServerResult<Map<String, Integer>>> isWorkbenchMark(@Header("X-Auth-Token") String token,
                                                                   @Query("chatUserName") String chatUserName);

    /**
     * The buyer path mirrors the seller mark call but is keyed by storeId instead of the chat user
     * name.
     */
    @FormUrlEncoded
    @POST("/app/buyer/mark_workbench.htm")
    Observable<ServerResult<Void>> setWorkbenchMarkBuyer(@Header("X-Auth-Token") String token, @Field("isMark") int isMark,
                                                         @Field("storeId") int storeId);

}
