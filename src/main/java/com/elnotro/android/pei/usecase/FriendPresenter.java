/*
 * Use case over StoreRepository that runs two lookups through the inherited execute: the chat
 * users for a zone, and a store detail map keyed by user name.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.StoreRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.NetChatUser;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class FriendPresenter extends BaseUseCase {
    /**
     * The only field this presenter needs; both fetch methods read it.
     */
    private StoreRepository friendService;

    @Inject
    public FriendPresenter(StoreRepository friendService, AppExecutor executor, SchedulerProvider postExecutionThread) {
        super(executor, postExecutionThread);
        this.friendService = friendService;
    }

    /**
     * zoneId is handed to getChatUsers unchanged, and the resulting list goes to the subscriber
     * passed in.
     */
    public void fetchFriends(String zoneId, Subscriber<List<NetChatUser>> subscriber) {
        execute(friendService.getChatUsers(zoneId), subscriber);
    }

    /**
     * Loads the store detail map for a user name from getStoreDetail and passes it to the
     * subscriber.
     */
    public void fetchStoreDetail(String userName, Subscriber<Map<String,String>> netListSubscriber) {
        execute(friendService.getStoreDetail(userName), netListSubscriber);
    }
}
