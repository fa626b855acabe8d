package com.elnotro.android.pei.data.net;

import com.elnotro.android.pei.model.ChatServerResult;

import java.util.Map;

import rx.functions.Func1;

final class ChatServerFunc implements Func1<ChatServerResult, Map<String, String>> {

    private final String userName;

    private ChatServerFunc(String userName){
        this.userName = userName;
    }

    @Override
    public Map<String, String> call(ChatServerResult chatServerResult) {
        return ChatServerApi.toStatusMap(userName, chatServerResult);
    }

    public static ChatServerFunc create(String userName){
        return new ChatServerFunc(userName);
    }
}
