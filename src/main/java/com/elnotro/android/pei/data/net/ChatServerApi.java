/*
 * Asks a separate chat server whether one chat user is online. Its Retrofit adapter is built here
 * with the endpoint read via AppUtils.getMetaData under CHAT_SERVER_URL instead of from
 * ServerClient, and the token is sent as a Bearer Authorization header. The reply's string status
 * is reduced to a one-entry map of username to boolean.
 */
package com.elnotro.android.pei.data.net;

import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.model.ChatServerResult;
import com.elnotro.android.pei.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.RestAdapter;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;

import rx.Observable;

@Singleton
public class ChatServerApi
{

    public Observable<Map<String, Boolean>> getUserStatus(String token,
                                                          final String chatUsername)
    {
        return api.getChatUserStatus("Bearer " + token, chatUsername).
                flatMap(chatServerResult -> toStatusMap(chatUsername, chatServerResult));
    }

    static Observable<Map<String, Boolean>> toStatusMap(String chatUsername, ChatServerResult<Map<String, String>> chatServerResult)
    {
        Map<String, Boolean> statusMap = new HashMap<>();
        // Only the exact string "online" yields true: data {"bob": "online"} gives {bob=true}, and
        // any other status gives false.
        statusMap.put(chatUsername, chatServerResult.getData().get(chatUsername).equals("online"));
        return Observable.just(statusMap);
    }

    @Inject
    public ChatServerApi()
    {
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(AppUtils.getMetaData(BaseApplication.getInstance(), "CHAT_SERVER_URL"))
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .build();
        api = restAdapter.create(ChatServerInterface.class);
    }

    ChatServerInterface api;

    private static interface ChatServerInterface
    {
        @GET("/users/{username}/status")
        Observable<ChatServerResult<Map<String, String>>> getChatUserStatus(
            @Header("Authorization") String token,
            @Path("username") String username
        );
    }
}
