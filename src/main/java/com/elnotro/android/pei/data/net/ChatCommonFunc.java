package com.elnotro.android.pei.data.net;

import java.util.List;
import java.util.Map;

import rx.functions.Func1;

final class ChatCommonFunc implements Func1<Map<String, String>, List<String>> {

    private static final ChatCommonFunc INSTANCE = new ChatCommonFunc();

    private ChatCommonFunc(){}

    @Override
    public List<String> call(Map<String, String> stringStringMap) {
        return ChatCommonApi.filterChatUsers(stringStringMap);
    }

    public static ChatCommonFunc getInstance(){
        return INSTANCE;
    }
}
