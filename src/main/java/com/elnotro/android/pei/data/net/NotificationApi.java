/*
 * Client for the user's notifications: paged listing, unread counts and marking as read. Each call
 * goes through a Retrofit proxy from ServerClient and is flatMapped through ServerResultFunc to
 * its payload type. Unlike the other API classes it carries no @Singleton, so each injection can
 * build a new instance with its own proxy.
 */
package com.elnotro.android.pei.data.net;

import com.elnotro.android.pei.data.net.base.ServerClient;
import com.elnotro.android.pei.data.net.base.ServerResultFunc;
import com.elnotro.android.pei.model.Notification;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.model.ServerResult;

import java.util.Map;

import javax.inject.Inject;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

public class NotificationApi {
    private NotificationInterface notificationService = ServerClient.getInstance().create(NotificationInterface.class);

    @Inject
    public NotificationApi() {
    }

    /**
     * identity is an int that scopes the request; it is sent as a query parameter next to the
     * paging values.
     */
    public Observable<Page<Notification>> getNotifications(String token, int identity, int pageSize, int currentPage) {
        return notificationService.getNotification(token, identity, pageSize, currentPage).flatMap(new ServerResultFunc<Page<Notification>>());
    }

    public Observable<Map<String, Integer>> getUnreadCount(String token, int identity) {
        // The payload is a map from String keys to Integer counts; the keys are whatever the
        // server returns.
        return notificationService.getGetUnread(token, identity).flatMap(new ServerResultFunc<Map<String, Integer>>());
    }

    /**
     * nIds is a single String, so several ids must already be joined by the caller in the form the
     * server expects.
     */
    public Observable<Void> markAsRead(String token, String nIds, int identity) {
        return notificationService.setRead(token, nIds, identity).flatMap(new ServerResultFunc<Void>());
    }

    interface NotificationInterface {
        @GET("/app/user/notifications.htm")
        Observable<ServerResult<Page<Notification>>> getNotification(@Header("X-Auth-Token") String token, @Query("identity") int idenity, @Query("pageSize") int pageSize, @Query("currentPage") int currentPage);

        @GET("/app/user/notification_unread_count.htm")
        Observable<ServerResult<Map<String, Integer>>> getGetUnread(@Header("X-Auth-Token") String token, @Query("identity") int idenity);

        /**
         * Form-encoded POST: nIds and identity go in the body, and the token goes in the header.
         */
        @FormUrlEncoded
        @POST("/app/user/notification_mark.htm")
        Observable<ServerResult<Void>> setRead(@Header("X-Auth-Token") String token, @Field("nIds") String nIds, @Field("identity") int identity);

    }
}
