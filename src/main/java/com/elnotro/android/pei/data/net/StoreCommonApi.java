/*
 * Wraps the server's store endpoints: express companies, chat users, car types, brands, area
 * types, store detail, store search and favourite stores, all declared for Retrofit in
 * StoreInterface. The public methods cover express companies, chat users and store detail. Each
 * passes the caller's token and a fixed app-version header of "0.2", then flatMaps the reply
 * through ServerResultFunc so the Observable emits the unwrapped payload.
 */
package com.elnotro.android.pei.data.net;

import com.elnotro.android.pei.data.net.base.ServerClient;
import com.elnotro.android.pei.data.net.base.ServerResultFunc;
import com.elnotro.android.pei.model.AreaType;
import com.elnotro.android.pei.model.BrandInfo;
import com.elnotro.android.pei.model.CarType;
import com.elnotro.android.pei.model.ExpressCompany;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.model.ServerResult;
import com.elnotro.android.pei.model.SimpleStore;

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

@Singleton
public class StoreCommonApi {

    interface StoreInterface {
        //获取快递公司列表
        @GET("/app/store/express_company.htm")
        Observable<ServerResult<List<ExpressCompany>>> getExpressCompanies(
                @Header("X-Auth-Token") String xAuthToken,
                @Header("app-version") String xAppVersion);
        //获取智能客服用户列表
        @GET("/app/store/get_store_chat.htm")
        Observable<ServerResult<List<NetChatUser>>> getChatUsers(
                @Header("X-Auth-Token") String xAuthToken,
                @Header("app-version") String xAppVersion,
                @Query("userName") String userName);
        //获取车型分类信息
        @GET("/app/open/store_auto_type.htm")
        Observable<ServerResult<List<CarType>>> getCarTypes();
        //获取品牌列表
        @FormUrlEncoded
        @POST("/app/open/store_auto_series.htm")
        Observable<ServerResult<Map<String, List<BrandInfo>>>> getBrands(
                @Field("typeId") String typeId,
                @Field("areaId") String areaId);
        //获取地区类型
        @GET("/app/open/store_auto_area.htm")
        Observable<ServerResult<List<AreaType>>> getAreaType();

        /**
         * Returns the store detail as a flat String-to-String map rather than a typed model, and
         * sends both the token and app-version headers even though the path is under /app/open.
         */
        @GET("/app/open/store_detail.htm")
        Observable<ServerResult<Map<String,String>>> getStoreDetail(
                @Header("X-Auth-Token") String xAuthToken,
                @Header("app-version") String xAppVersion,
                @Query("userName") String userName);

        /**
         * Paged store search in which filter, pageSize and currentPage travel as form fields in
         * the POST body, not as query parameters.
         */
        @FormUrlEncoded
        @POST("/app/open/store/get_store.htm")
        Observable<ServerResult<Page<SimpleStore>>> getSimpleStore(
                @Field("filter") String filter,
                @Field("pageSize") int pageSize,
                @Field("currentPage") int currentPage);
        /**
         * Takes the same paging fields as getSimpleStore plus seriesId, collectStatus, orderBy and
         * orderType, all sent as strings, with the caller's token in the header.
         */
        @FormUrlEncoded
        @POST("/app/store/get_store_all.htm")
        Observable<ServerResult<Page<SimpleStore>>> getFavStore(
                @Header("X-Auth-Token") String xAuthToken,
                @Field("filter") String filter,
                @Field("pageSize") int pageSize,
                @Field("currentPage") int currentPage,
                @Field("seriesId") String seriesId,
                @Field("collectStatus") String collectStatus,
                @Field("orderBy") String orderBy,
                @Field("orderType") String orderType);
        //用户收藏商家
        @FormUrlEncoded
        @POST("/app/user/favorite_store.htm")
        Observable<ServerResult<Map<String,String>>> setFavStore(
                @Header("X-Auth-Token") String xAuthToken,
                @Field("storeId") String storeId);
        //用户收藏商家删除
        @FormUrlEncoded
        @POST("/app/user/favorite_del.htm")
        Observable<ServerResult<Map<String,String>>> delFavStore(
                @Header("X-Auth-Token") String xAuthToken,
                @Field("favoriteIds") String favoriteIds);
    }

    private StoreInterface storeInterface;

    @Inject
    public StoreCommonApi() {
        // Builds the Retrofit client once in the constructor so that every public method can use
        // storeInterface.
        storeInterface = ServerClient.getInstance()
                .create(StoreInterface.class);
    }


    public Observable<List<ExpressCompany>> getExpressCompanies(String authToken) {
        // The second argument fills the app-version header, which is the fixed string "0.2" in all
        // three public methods of this class.
        return storeInterface.getExpressCompanies(authToken, "0.2")
                .flatMap(new ServerResultFunc<>());
    }

    /**
     * userName is sent as a query parameter on this GET, next to the token and app-version
     * headers.
     */
    public Observable<List<NetChatUser>> getChatUsers(String authToken, String userName) {
        return storeInterface.getChatUsers(authToken, "0.2", userName)
                .flatMap(new ServerResultFunc<>());
    }

    /**
     * Emits the detail map itself once ServerResultFunc removes the ServerResult wrapper.
     */
    public Observable<Map<String,String>> getStoreDetail(String authToken, String userName) {
        return storeInterface.getStoreDetail(authToken,
                "0.2", userName)
                .flatMap(new ServerResultFunc<>());
    }
}
