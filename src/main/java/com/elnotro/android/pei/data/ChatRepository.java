/*
 * Bridges the Easemob chat SDK and the app's chat backends: it fetches the chat token, user
 * profiles and online status and hands each result to ChatHelper, and it sends messages. Sending
 * is lazy: sendChatMessage returns an Observable whose SendMessageOnSubscribe calls back into
 * doSendMessage, which gives the message to EMChatManager and, once the SDK reports success,
 * reports it to ChatCommonApi on a background thread. Calls that read the session token expect a
 * user stored in UserStorage.
 */
package com.elnotro.android.pei.data;

import android.content.Context;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.chat.domain.EaseUser;
import com.elnotro.android.pei.data.net.ChatCommonApi;
import com.elnotro.android.pei.data.net.ChatServerApi;
import com.elnotro.android.pei.data.local.UserStorage;
import com.elnotro.android.pei.model.ChatToken;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

@Singleton
public class ChatRepository {

    protected Context context;

    ChatCommonApi chatCommonApi;

    UserStorage appSession;

    ChatServerApi chatServerApi;

	@Inject
	public ChatRepository(Context context, ChatCommonApi chatCommonApi, UserStorage appSession, ChatServerApi chatServerApi) {
		this.context = context;
		this.chatCommonApi = chatCommonApi;
		this.appSession = appSession;
        this.chatServerApi = chatServerApi;
	}

    /**
     * Runs when the Observable from sendChatMessage is subscribed; the caller's subscriber
     * completes as soon as the SDK reports success, without waiting for the backend report.
     */
    final void doSendMessage(final EMMessage message, final Subscriber<? super Void> subscriber) {
        EMChatManager.getInstance().sendMessage(message, new EMCallBack() {

            @Override
            public void onSuccess() {
                // This inner Observable reports the sent message; its parameter shadows the outer
                // subscriber, so its events reach only ErrorHandlingSubscriber, and retry(3)
                // resubscribes it up to three more times if it fails, on Schedulers.io().
                Observable.create(new Observable.OnSubscribe<Void>() {
                    @Override
                    public void call(Subscriber<? super Void> subscriber) {
                        // Type codes: text is 1 by default, image 2, voice 3 and tracked text 4 or
                        // 5; any other message type is reported as 1 with content and media fields
                        // left null.
                        int msgType = 1;
                        String mediaId = null;
                        String voiceMediaId = null;
                        String thumbId = null;
                        String content = null;
                        String aesKey = null;
                        switch (message.getType()) {
                            case TXT:
                                content = ((TextMessageBody) message.getBody()).getMessage();
                                try {
                                    // A text message whose msgtype attribute holds a track object
                                    // is reported with the track JSON as content; any exception
                                    // while reading these attributes is swallowed, leaving type 1
                                    // and the plain text.
                                    JSONObject msgTypeObj = message.getJSONObjectAttribute("msgtype");
                                    if (null != msgTypeObj) {
                                        JSONObject trackObj = msgTypeObj.getJSONObject("track");
                                        if (null != trackObj) {
                                            // ext_msg_type 7 and 8 are reported as message types 4 and 5
                                            int extMsgType = trackObj.getInt("ext_msg_type");
                                            if (7 == extMsgType) {
                                                msgType = 4;
                                                content = trackObj.toString();
                                            } else if (8 == extMsgType) {
                                                msgType = 5;
                                                content = trackObj.toString();
                                            }
                                        }
                                    }
                                } catch (Exception e) {}
                                break;
                            case VOICE:
                                VoiceMessageBody voiceBody = (VoiceMessageBody) message.getBody();
                                msgType = 3;
                                // Voice messages carry the remote URL in voiceMediaId and the
                                // body's secret as aesKey.
                                voiceMediaId = voiceBody.getRemoteUrl();
                                aesKey = voiceBody.getSecret();
                                break;
                            case IMAGE:
                                ImageMessageBody pictureBody = (ImageMessageBody) message.getBody();
                                msgType = 2;
                                thumbId = pictureBody.getThumbnailUrl();
                                mediaId = pictureBody.getRemoteUrl();
                                aesKey = pictureBody.getSecret();
                                break;
                        }
                        // The token is read when this runs on the io thread, not when the message
                        // was queued.
                        chatCommonApi.sendMessage(appSession.getUser().getToken(),
                                message.getMsgId(), msgType,
                                message.getTo(), message.getFrom(),
                                content, thumbId, mediaId,
                                voiceMediaId,
                                aesKey);
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }
                })
                .retry(3)
                .subscribeOn(Schedulers.io())
                .subscribe(new ErrorHandlingSubscriber());
                // Completes the caller's Observable right after SDK success; failures of the
                // backend report never reach this subscriber.
                subscriber.onNext(null);
                subscriber.onCompleted();
            }

            @Override
            public void onError(int code, String error) {
                // The SDK error code is dropped; only the error text reaches the subscriber.
                subscriber.onError(new Exception(error));
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    public Observable<ChatToken> getChatToken() {
        // With no user logged in, the Observable completes without emitting, so subscribers get
        // neither a token nor an error.
        if (appSession.isLoggedIn()) {
            // doOnNext stores the token in ChatHelper before it reaches the subscriber.
            return chatCommonApi
                    .getChatToken(appSession.getUser().getToken())
                        .doOnNext(HxTokenHandler.create(ChatHelper.getInstance()));
        }
        return Observable.empty();
    }

    public Observable<Void> sendChatMessage(EMMessage message) {
        // Messages to the info_center account get a weichat attribute with a visitor profile built
        // from the session user and the chat user.
        if (message.getTo().equals("info_center")) {
            User user = appSession.getUser();
            NetChatUser chatUser = appSession.getChatUser();
            JSONObject weichatObj = new JSONObject();
            JSONObject visitorObj = new JSONObject();
            try {
                visitorObj.put("trueName", user.getFullName());
                visitorObj.put("userNickname", chatUser.getChatNickName());
                visitorObj.put("email", user.getEmail());
                visitorObj.put("phone", chatUser.getChatMobile());
                // Role 1 reports the factory name as the company; every other role reports the
                // store name.
                if (1 == BaseApplication.getInstance().getUserRole()) {
                    visitorObj.put("companyName", user.getFactoryName());
                } else {
                    visitorObj.put("companyName", user.getStoreName());
                }
                visitorObj.put("description", "用户帐号：" +user.getUserName());
                weichatObj.put("visitor", visitorObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            message.setAttribute("weichat", weichatObj);
        }
        // Nothing is sent until subscription, and each subscription triggers its own send through
        // doSendMessage.
        return Observable.create(SendMessageOnSubscribe.create(this, message));
    }

    public Observable<Map<String,Boolean>> getOnlineStatus(String ids) {
        // Without a token from ChatHelper the Observable is empty and no request is made.
        ChatToken token = ChatHelper.getInstance().getHxToken();
        if (null != token) {
            // The statuses are saved into ChatHelper through UserStatusHandler before they are
            // emitted; ids is passed to the server as given.
            return chatServerApi
                    .getUserStatus(token.getToken(), ids)
                    .doOnNext(UserStatusHandler.create(ChatHelper.getInstance()));
        }
        return Observable.empty();
    }

    public Observable<List<EaseUser>> getChatUsers(List<String> usernames) {
        // Fetched profiles are saved into ChatHelper by ChatUsersHandler before the list reaches
        // the subscriber.
        return chatCommonApi
                .getChatUsers(appSession.getUser().getToken(), usernames)
                    .doOnNext(ChatUsersHandler.create(ChatHelper.getInstance()));
    }
}
