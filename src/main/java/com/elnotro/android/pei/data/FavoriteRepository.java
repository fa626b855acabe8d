/*
 * Sends favorite requests through FavoriteApi, attaching the stored user's token to each call.
 */
package com.elnotro.android.pei.data;

import com.elnotro.android.pei.data.net.FavoriteApi;
import com.elnotro.android.pei.data.local.UserStorage;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class FavoriteRepository {
    private UserStorage appSession;

    private FavoriteApi favoriteApi;

    @Inject
    public FavoriteRepository(FavoriteApi favoriteApi, UserStorage appSession) {
        this.appSession = appSession;
        this.favoriteApi = favoriteApi;
    }

    public Observable<Long> getFavoriteCount(long storeId) {
        // Calls addFavoriteStore with the session token and storeId and passes its Long result
        // through unchanged.
        return favoriteApi.addFavoriteStore(appSession.getUser().getToken(), storeId);
    }

    public Observable<Void> deleteFavorites(List<Long> model) {
        // The id list is forwarded as given; an empty list is passed to the API rather than
        // skipped.
        return favoriteApi.deleteFavorites(appSession.getUser().getToken(), model);
    }
}
