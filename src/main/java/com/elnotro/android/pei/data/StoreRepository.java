/*
 * Gives store screens express companies, store details and chat user profiles by pairing the
 * logged-in token from UserStorage with StoreCommonApi calls. Chat user lookups also write each
 * returned profile into ChatHelper as an EaseUser, so the local chat user cache is filled as a
 * side effect of subscribing.
 */
package com.elnotro.android.pei.data;

import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.chat.domain.EaseUser;
import com.elnotro.android.pei.data.local.UserStorage;
import com.elnotro.android.pei.data.net.StoreCommonApi;
import com.elnotro.android.pei.model.ExpressCompany;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.model.User;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class StoreRepository
{

    @Inject
    public StoreRepository(UserStorage userStorage, StoreCommonApi storeCommonApi)
    {
        this.userStorage = userStorage;
        this.storeCommonApi = storeCommonApi;
    }

    public Observable<List<ExpressCompany>> getExpressCompanies()
    {
        User user = userStorage.getUser();
        return storeCommonApi.getExpressCompanies(user.getToken());
    }

    public Observable<Map<String, String>> getStoreDetail(String userName)
    {
        // The store detail is also fetched before login, so a null token is passed through
        // rather than failing.
        String token = null;
        if (userStorage.isLoggedIn()) {
            token = userStorage.getUser().getToken();
        }
        return storeCommonApi.getStoreDetail(token, userName);
    }

    public Observable<List<NetChatUser>> getChatUsers(String usernames)
    {
        User user = userStorage.getUser();
        // doOnNext runs saveChatUsers before subscribers receive the list, so ChatHelper is
        // updated first; nothing is saved unless the observable is subscribed.
        return storeCommonApi.getChatUsers(user.getToken(), usernames).
                doOnNext(StoreRepository::saveChatUsers);
    }

    private static void saveChatUsers(List<NetChatUser> netChatUsers)
    {
        // A null list from the server is ignored instead of iterated.
        if (netChatUsers != null) {
            for (NetChatUser netChatUser : netChatUsers) {
                ChatHelper.getInstance().saveChatUser(new EaseUser(netChatUser));
            }
        }
    }


    private UserStorage userStorage;
    private StoreCommonApi storeCommonApi;
}
