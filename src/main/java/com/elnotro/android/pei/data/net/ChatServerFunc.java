/*
 * RxJava function that turns a ChatServerResult carrying a string map into an Observable of a
 * string-to-boolean map, delegating to ChatServerApi.toStatusMap with the user name it was built
 * for.
 */
package com.elnotro.android.pei.data.net;

import com.elnotro.android.pei.model.ChatServerResult;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

final class ChatServerFunc implements Func1<ChatServerResult<Map<String, String>>, Observable<Map<String, Boolean>>> {

    /**
     * This name is held per instance, so unlike the shared singleton functions, create() makes a
     * new object for each user name.
     */
    private final String userName;

    private ChatServerFunc(String userName){
        this.userName = userName;
    }

    @Override
    public Observable<Map<String, Boolean>> call(ChatServerResult<Map<String, String>> chatServerResult) {
        return ChatServerApi.toStatusMap(userName, chatServerResult);
    }

    public static ChatServerFunc create(String userName){
        return new ChatServerFunc(userName);
    }
}
