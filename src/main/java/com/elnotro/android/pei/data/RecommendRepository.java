/*
 * Wraps RecommendApi calls for the recommendation features, reading the stored user's token from
 * UserStorage on each call and passing it as the first argument. The summary, item, add and check
 * calls read the user without checking login, so they expect a user to be stored; only
 * getRecommendStatus checks isLoggedIn first.
 */
package com.elnotro.android.pei.data;

import com.elnotro.android.pei.data.local.UserStorage;
import com.elnotro.android.pei.data.net.RecommendApi;
import com.elnotro.android.pei.model.RecommendItem;
import com.elnotro.android.pei.model.RecommendStatus;
import com.elnotro.android.pei.model.RecommendSummary;
import com.elnotro.android.pei.model.User;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class RecommendRepository
{
    @Inject
    public RecommendRepository(UserStorage userStorage, RecommendApi recommendApi)
    {
        this.userStorage = userStorage;
        this.recommendApi = recommendApi;
    }


    public Observable<RecommendSummary> getRecommendSummary()
    {
        User user = userStorage.getUser();
        return recommendApi.getRecommendSummary(user.getToken());
    }

    public Observable<List<RecommendItem>> getRecommendItems(final int page)
    {
        User user = userStorage.getUser();
        // The page number goes to the API unchanged; no paging state is kept here.
        return recommendApi.getRecommendDetail(user.getToken(), page);
    }

    public Observable<String> postRecommendInfo(String name, String mobile, String remark)
    {
        User user = userStorage.getUser();
        return recommendApi.addRecommend(user.getToken(), name, mobile, remark);
    }

    public Observable<Void> checkRecommend(String qcode)
    {
        User user = userStorage.getUser();
        return recommendApi.checkRecommend(user.getToken(), qcode);
    }

    public Observable<RecommendStatus> getRecommendStatus()
    {
        // When logged out this returns Observable.empty(), which completes without emitting, so
        // subscribers get no status rather than an error.
        if (userStorage.isLoggedIn()) {
            return recommendApi.getRecommendCount(userStorage.getUser().getToken());
        }
        return Observable.empty();
    }


    private UserStorage userStorage;
    private RecommendApi recommendApi;
}
