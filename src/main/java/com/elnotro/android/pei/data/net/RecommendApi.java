/*
 * Talks to the server's recommendation endpoints: summary, per-type detail, adding a
 * recommendation, checking a recommendation code and a count query. Each public method calls the
 * Retrofit-generated RecommendInterface with the caller's token and flatMaps the reply through
 * ServerResultFunc to take the payload out of its ServerResult. addRecommend goes one step further
 * and reduces the returned String map to its "desc" entry through getDesc.
 */
package com.elnotro.android.pei.data.net;

import com.elnotro.android.pei.data.net.base.ServerClient;
import com.elnotro.android.pei.data.net.base.ServerResultFunc;
import com.elnotro.android.pei.model.RecommendItem;
import com.elnotro.android.pei.model.RecommendStatus;
import com.elnotro.android.pei.model.RecommendSummary;
import com.elnotro.android.pei.model.ServerResult;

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
public class RecommendApi {

    interface RecommendInterface {
        //用户推荐概要信息
        @GET("/app/user/recommend_summary.htm")
        Observable<ServerResult<RecommendSummary>> getRecommendSummary(
                @Header("X-Auth-Token") String xAuthToken);

        //用户推荐明细
        @GET("/app/user/recommend_detail.htm")
        Observable<ServerResult<List<RecommendItem>>> getRecommendDetail(
                @Header("X-Auth-Token") String xAuthToken,
                @Query("type") int type);

        //添加用户推荐
        @FormUrlEncoded
        @POST("/app/user/recommend.htm")
        Observable<ServerResult<Map<String, String>>> addRecommend(
                @Header("X-Auth-Token") String xAuthToken,
                @Field("recommender") String recommender,
                @Field("mobile") String mobile, //手机号
                @Field("qcode") String qcode);

        //校验用户推荐码
        @GET("/app/user/check_recommend.htm")
        Observable<ServerResult<Void>> checkRecommend(
                @Header("X-Auth-Token") String xAuthToken,
                @Query("qcode") String qcode);

        //新的推荐信息查询
        @GET("/app/user/recommend_count.htm")
        Observable<ServerResult<RecommendStatus>> getRecommendCount(
                @Header("X-Auth-Token") String xAuthToken);
    }

    private RecommendInterface recommendInterface;

    @Inject
    public RecommendApi() {
        // The Retrofit client is created once per instance here, and @Singleton limits the
        // injector to one instance.
        recommendInterface = ServerClient.getInstance()
                .create(RecommendInterface.class);
    }


    public Observable<RecommendSummary> getRecommendSummary(String authToken) {
        return recommendInterface.getRecommendSummary(authToken)
                .flatMap(new ServerResultFunc<>());
    }

    /**
     * type is passed straight through as the "type" query parameter, and its valid values are not
     * checked here.
     */
    public Observable<List<RecommendItem>> getRecommendDetail(String authToken, int type) {
        return recommendInterface.getRecommendDetail(authToken, type)
                .flatMap(new ServerResultFunc<>());
    }

    /**
     * Two flatMaps run in order. The first turns ServerResult<Map<String, String>> into the map,
     * and the second replaces the map with its "desc" value, so subscribers receive one String.
     */
    public Observable<String> addRecommend(String authToken, String recommender, String mobile, String qcode) {
        return recommendInterface.addRecommend(authToken, recommender, mobile, qcode)
                .flatMap(new ServerResultFunc<>())
                .flatMap(RecommendApi::getDesc);
    }

    public Observable<Void> checkRecommend(String authToken, String qcode) {
        return recommendInterface.checkRecommend(authToken, qcode)
                .flatMap(new ServerResultFunc<>());
    }

    public Observable<RecommendStatus> getRecommendCount(String authToken) {
        return recommendInterface.getRecommendCount(authToken)
                .flatMap(new ServerResultFunc<>());
    }

    /**
     * Package-private and static so it can serve as a method reference. If the map has no "desc"
     * key, Map.get returns null and Observable.just emits that null as the value.
     */
    static Observable<String> getDesc(Map<String, String> data) {
        return Observable.just(data.get("desc"));
    }
}
