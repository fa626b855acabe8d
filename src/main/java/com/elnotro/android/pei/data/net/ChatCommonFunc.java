/*
 * A single shared RxJava function with no state, used in flatMap chains to turn a map of
 * NetChatUser values into an Observable list of EaseUser.
 */
package com.elnotro.android.pei.data.net;

import com.elnotro.android.pei.chat.domain.EaseUser;
import com.elnotro.android.pei.model.NetChatUser;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

final class ChatCommonFunc implements Func1<Map<String, NetChatUser>, Observable<List<EaseUser>>> {

    private static final ChatCommonFunc INSTANCE = new ChatCommonFunc();

    private ChatCommonFunc(){}

    @Override
    public Observable<List<EaseUser>> call(Map<String, NetChatUser> stringStringMap) {
        // All filtering and conversion happen in ChatCommonApi.filterChatUsers; this class only
        // adapts that static method to the Func1 shape, so the behaviour on an empty or null map
        // is whatever that method does.
        return ChatCommonApi.filterChatUsers(stringStringMap);
    }

    public static ChatCommonFunc getInstance(){
        return INSTANCE;
    }
}
