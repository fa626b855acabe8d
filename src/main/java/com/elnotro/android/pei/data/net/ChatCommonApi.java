/*
 * Talks to the app server about chat: fetching the Easemob chat token, resolving chat usernames to
 * profiles and posting message records. getChatUsers joins the names into one comma-separated
 * query, unwraps the result through ServerResultFunc, and filterChatUsers then turns the map into
 * EaseUser objects while deleting local Easemob conversations whose user has no chat name.
 * sendMessage returns a ServerResult directly instead of an Observable, unlike the other calls.
 */
package com.elnotro.android.pei.data.net;

import android.text.TextUtils;

import com.easemob.chat.EMChatManager;
import com.elnotro.android.pei.chat.domain.EaseUser;
import com.elnotro.android.pei.data.net.base.ServerClient;
import com.elnotro.android.pei.data.net.base.ServerResultFunc;
import com.elnotro.android.pei.model.ChatToken;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.model.ServerResult;

import java.util.ArrayList;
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
public class ChatCommonApi
{
    public Observable<ChatToken> getChatToken(String token)
    {
        return api.getHxToken(token).
                flatMap(new ServerResultFunc<ChatToken>());
    }

    public Observable<List<EaseUser>> getChatUsers(String token, List<String> usernames)
    {
        Observable<List<EaseUser>> ret;
        if (usernames != null && usernames.size() > 0) {
            // The first name seeds the builder and each later one is prefixed with a comma, so
            // ["a", "b", "c"] becomes "a,b,c" with no trailing separator.
            StringBuilder builder = new StringBuilder(usernames.get(0));
            for (int i = 1; i < usernames.size(); i++) {
                builder.append(",").append(usernames.get(i));
            }
            // A fixed app-version header of "0.2" is sent with this request.
            ret = api.getUserInfo(token, "0.2", builder.toString()).
                    flatMap(new ServerResultFunc<Map<String, NetChatUser>>()).
                    flatMap(ChatCommonApi::filterChatUsers);
        } else {
            // For a null or empty list no request is made and the observable emits a single null,
            // so subscribers must handle a null list.
            ret = Observable.just(null);
        }

        return ret;
    }

    public ServerResult<Void> sendMessage(String authToken,
                                          String msgId,
                                          int msgType,
                                          String toUser,
                                          String fromUser,
                                          String textMsg,
                                          String thumbnailUrl,
                                          String imageUrl,
                                          String audioUrl,
                                          String secret)
    {
        // With a non-Observable return type Retrofit runs this call synchronously, so it blocks
        // the calling thread and cannot run on Android's main thread; the ServerResult is not
        // passed through ServerResultFunc, so the caller checks it.
        return api.sendMsg(authToken,
                msgId,
                msgType,
                toUser,
                fromUser,
                textMsg,
                thumbnailUrl,
                imageUrl,
                audioUrl,
                secret);
    }

    static Observable<List<EaseUser>> filterChatUsers(Map<String, NetChatUser> netChatUsers) {
        List<EaseUser> ret = new ArrayList<>();
        for (Map.Entry<String, NetChatUser> entry : netChatUsers.entrySet()) {
            NetChatUser netUser = entry.getValue();
            // An entry is kept when its chat username is non-empty, or when its key is
            // "info_center" even without one; a user under key "bob" with an empty chat name is
            // dropped and the "bob" conversation is deleted.
            if (!TextUtils.isEmpty(netUser.getChatUserName()) || "info_center".equals(entry.getKey())) {
                ret.add(new EaseUser(netUser));
            } else {
                //delete conversation if no chat user
                EMChatManager.getInstance().deleteConversation(entry.getKey());
            }
        }
        return Observable.just(ret);
    }

    @Inject
    public ChatCommonApi(){
    	ServerClient serverClient = ServerClient.getInstance();
        api = serverClient.create(ChatCommonInterface.class);
    }


    private ChatCommonApi.ChatCommonInterface api;

    private static interface ChatCommonInterface
    {
        @GET("/app/user/hx_chat_token.htm")
        Observable<ServerResult<ChatToken>> getHxToken(
                @Header("X-Auth-Token") String token
        );

        @GET("/app/user/user_info.htm")
        Observable<ServerResult<Map<String, NetChatUser>>> getUserInfo(
                @Header("X-Auth-Token") String token,
                @Header("app-version") String appVersion,
                @Query("chatUserNames") String chatUsernames);

        @FormUrlEncoded
        @POST("/app/user/send_messages.htm")
        ServerResult<Void> sendMsg(
                @Header("X-Auth-Token") String authToken,
                @Field("msgId") String msgId,
                @Field("msgType") int msgType,
                @Field("toUser") String toUser,
                @Field("fromUser") String fromUser,
                @Field("textMsg") String textMsg,
                @Field("thumbnailUrl") String thumbnailUrl,
                @Field("imageUrl") String imageUrl,
                @Field("audioUrl") String audioUrl,
                @Field("secret") String secret);
    }
}
