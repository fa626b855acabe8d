/*
 * Wraps the favorites endpoints using a caller-supplied auth token: adding a store returns the new
 * favorite id, and deleting sends several favorite ids in one request. Responses are unwrapped by
 * ServerResultFunc, and for additions the id is then read from the returned map under favoriteId.
 */
package com.elnotro.android.pei.data.net;

import com.elnotro.android.pei.data.net.base.ServerClient;
import com.elnotro.android.pei.data.net.base.ServerResultFunc;
import com.elnotro.android.pei.model.ServerResult;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Header;
import retrofit.http.POST;

import rx.Observable;

@Singleton
public class FavoriteApi
{
    public Observable<Long> addFavoriteStore(String token, long storeId)
    {
        // The map is unwrapped first, then extractFavoriteId emits the Long stored under
        // favoriteId, which is null if the server omits that key.
        return api.addFavoriteStore(token, storeId).
                flatMap(new ServerResultFunc<Map<String, Long>>()).
                flatMap(FavoriteApi::extractFavoriteId);
    }

    public Observable<Void> deleteFavorites(String token, List<Long> ids)
    {
        // The ids travel as one comma-separated form field rather than as repeated fields.
        String joinedIds = joinIds(ids);
        return api.delFavorite(token, joinedIds).
                flatMap(new ServerResultFunc<Void>());
    }

    private String joinIds(List<Long> ids)
    {
        String joinedIds = "";
        // Null or empty input skips the builder and yields an empty string.
        if (ids != null && ids.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (Long id : ids) {
                builder.append(id)
                        .append(",");
            }
            // Each id is followed by a comma, so the last character here is always a trailing
            // comma; removing it turns [3, 7] into "3,7".
            builder.deleteCharAt(builder.length() - 1);
            joinedIds = builder.toString();
        }
        return joinedIds;
    }

    static Observable<Long> extractFavoriteId(Map<String, Long> map) {
        Long favoriteId = map.get(FAVORITE_ID);
        return Observable.just(favoriteId);
    }

    @Inject
    public FavoriteApi(){
    	ServerClient serverClient = ServerClient.getInstance();
        api = serverClient.create(FavoriteInterface.class);
    }

    FavoriteInterface api;

    private static final String FAVORITE_ID = "favoriteId";

    /**
     * Package-private, so code in this package can reach the Retrofit methods through the api
     * field.
     */
    static interface FavoriteInterface
    {
        @FormUrlEncoded
        @POST("/app/user/favorite_goods.htm")
        Observable<ServerResult<Map<String, Long>>> addFavoriteGoods(
                @Header("X-Auth-Token") String token,
                @Field("goodsId") long goodsId
        );

        @FormUrlEncoded
        @POST("/app/user/check_goods_favorite.htm")
        Observable<ServerResult<Map<String, Long>>> checkGoodsFavorite(
                @Header("X-Auth-Token") String token,
                @Field("goodsId") long goodsId
        );

        @FormUrlEncoded
        @POST("/app/user/favorite_store.htm")
        Observable<ServerResult<Map<String, Long>>> addFavoriteStore(
                @Header("X-Auth-Token") String token,
                @Field("storeId") long storeId
        );

        @FormUrlEncoded
        @POST("/app/user/check_store_favorite.htm")
        Observable<ServerResult<Map<String, Long>>> checkStoreFavorite(
                @Header("X-Auth-Token") String token,
                @Field("storeId") long storeId
        );

        @FormUrlEncoded
        @POST("/app/user/favorite_del.htm")
        Observable<ServerResult<Void>> delFavorite(
                @Header("X-Auth-Token") String token,
                @Field("favoriteIds") String favoriteIds
        );
    }
}
