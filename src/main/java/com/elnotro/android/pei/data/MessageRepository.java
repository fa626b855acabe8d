/*
 * Records a message through MobileCommonApi, choosing sender and receiver from the caller's role
 * and the chat user in UserStorage.
 */
package com.elnotro.android.pei.data;

import android.content.Context;

import com.elnotro.android.pei.data.net.MobileCommonApi;
import com.elnotro.android.pei.data.local.UserStorage;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class MessageRepository {

    protected Context context;

    MobileCommonApi mobileApi;

    UserStorage appSession;

	@Inject
	public MessageRepository(Context context, MobileCommonApi mobileApi, UserStorage appSession) {
		this.context = context;
		this.mobileApi = mobileApi;
		this.appSession = appSession;
	}

    public Observable<Void> sendMessage(String sender, String receiver, String content,
                                        int messageType, int userRole) {
        String fromUser,toUser;
        // roles 0, 1 and 2 send from the given sender to the current chat user
        if (userRole != 1 && userRole != 2 && userRole != 0) {
            fromUser = appSession.getChatUser().getChatUserName();
            toUser = receiver;
        } else {
            toUser = appSession.getChatUser().getChatUserName();
            fromUser = sender;
        }
        // Role 6 takes the first branch for addressing and is then sent as role 0; for example,
        // role 6 sends from the chat user to receiver with userRole 0.
        if(userRole == 6) {
            userRole = 0;
        }
        return mobileApi
                .addMobileRecord(appSession.getUser().getToken(), fromUser, toUser,
                        content, messageType, userRole);
    }
}
