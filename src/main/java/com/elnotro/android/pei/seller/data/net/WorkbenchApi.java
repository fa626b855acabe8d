/*
 * Gives the seller app Observable-based calls to its workbench record endpoints: listing records,
 * marking a chat user and removing records. A WorkbenchApi builds its WorkbenchInterface proxy
 * from the shared ServerClient when constructed. Each wrapper passes the token and the fixed "0.2"
 * app-version header, then flatMaps the ServerResult through a new ServerResultFunc so the caller
 * gets only the payload. The proxy is the only state, and no call order is required.
 */
package com.elnotro.android.pei.seller.data.net;

import com.elnotro.android.pei.data.net.base.ServerClient;
import com.elnotro.android.pei.data.net.base.ServerResultFunc;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.model.ServerResult;
import com.elnotro.android.pei.seller.model.WorkbenchRecord;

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
 * 工作台接口
 */
@Singleton
public class WorkbenchApi {

    /**
     * Created by the field initializer for each instance before the constructor runs. All three
     * wrappers call through this proxy.
     */
    private WorkbenchInterface workbenchService = ServerClient.getInstance().create(WorkbenchInterface.class);

    /**
     * Every method here sends both X-Auth-Token and app-version headers. getMobileRecords passes
     * its paging and filter values as URL query parameters, while setMark and removeRecord send
     * theirs as a form body.
     */
    interface WorkbenchInterface {

        //获取记录列表
        @GET("/app/seller/workbench_mobile_records.htm")
        Observable<ServerResult<Page<WorkbenchRecord>>> getMobileRecords(@Header("X-Auth-Token") String token,@Header("app-version")String appVersion,
                                                                         @Query("pageSize") int pageSize, @Query("currentPage") int currentPage, @Query("type") int type, @Query("chatUserName") String chatUserName);

        //客户收藏
        @POST("/app/seller/mark_workbench.htm")
        @FormUrlEncoded
        Observable<ServerResult<Void>> setMark(@Header("X-Auth-Token") String token,@Header("app-version")String appVersion,@Field("isMark") int isMark,
                                               @Field("chatUserName") String chatUserName);

        //是否收藏
        @GET("/app/seller/workbench_is_marked.htm")
        Observable<ServerResult<Map<String, Integer>>> isMark(@Header("X-Auth-Token") String token,@Header("app-version")String appVersion,@Field("chatUserName") String chatUserName);

        //删除记录
        @POST("/app/seller/remove_mobile_records.htm")
        @FormUrlEncoded
        Observable<ServerResult<Void>> removeRecord(@Header("X-Auth-Token") String token,@Header("app-version")String appVersion,@Field("type") int type,
                                           @Field("from") String from, @Field("to") String to);
    }

    @Inject
    public WorkbenchApi() {}

    /**
     * Unlike OrderApi.getAllOrders, the caller picks pageSize here; type and chatUserName narrow
     * which records come back.
     */
    public Observable<Page<WorkbenchRecord>> getMobileRecords(String token, int pageSize,
                                                               int currentPage, int type, String chatUserName) {
        return workbenchService.getMobileRecords(token,"0.2", pageSize, currentPage, type, chatUserName)
                .flatMap(new ServerResultFunc<Page<WorkbenchRecord>>());
    }

    /**
     * Sends isMark as an int form field to mark or unmark the given chat user.
     */
    public Observable<Void> setMark(String token, int isMark, String chatUserName) {
        return workbenchService.setMark(token,"0.2", isMark, chatUserName).flatMap(new ServerResultFunc<Void>());
    }

    /**
     * Removes records of the given type selected by the from and to form fields, and returns only
     * completion or an error.
     */
    public Observable<Void> removeRecord(String token, int type, String from, String to) {
        return workbenchService.removeRecord(token,"0.2", type, from, to).flatMap(new ServerResultFunc<Void>());
    }
}
