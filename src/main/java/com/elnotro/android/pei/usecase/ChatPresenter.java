/*
 * Chat use case over four repositories. Each method turns its arguments into a repository
 * Observable and passes it, with its subscriber, to the inherited execute. The fields are set once
 * in the constructor and shared by all methods.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.MessageRepository;
import com.elnotro.android.pei.data.StoreRepository;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.WorkbenchRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.NetChatUser;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class ChatPresenter extends BaseUseCase {
    UserRepository assignService;
    StoreRepository friendService;
    MessageRepository chatService;
    WorkbenchRepository groupService;

    @Inject
    public ChatPresenter(UserRepository assignService, StoreRepository friendService, MessageRepository chatService, WorkbenchRepository groupService, AppExecutor executor, SchedulerProvider postExecutionThread) {
        super(executor, postExecutionThread);
        this.assignService = assignService;
        this.friendService = friendService;
        this.chatService = chatService;
        this.groupService = groupService;
    }

    /**
     * groupIdx and zoneId go straight to getWorkbenchItems; a Void subscriber can only see null
     * values, completion or an error.
     */
    public void updateGroup(int groupIdx, String zoneId, Subscriber<Void> subscriber) {
        execute(groupService.getWorkbenchItems(groupIdx, zoneId), subscriber);
    }

    public void sendChatWithRetry(String userId, String content, String compressPath, int itemday, int type,
                                  Subscriber<Void> sub) {
        // retry(3) resubscribes after each of up to three errors, so the send Observable is
        // subscribed at most four times and only the fourth error reaches sub.
        execute(chatService.sendMessage(userId, content, compressPath, itemday, type).retry(3), sub);
    }

    public void getAssignUser(String assignId, Subscriber<NetChatUser> subscriber) {
        execute(assignService.getChatUser(assignId),subscriber);
    }

    public void getFirstUser(Subscriber<NetChatUser> subscriber) {
        // Uses only element 0 of loadChatInfo; an empty array throws
        // ArrayIndexOutOfBoundsException.
        execute(assignService.loadChatInfo()[0],subscriber);
    }

    public void getFriendList(String zone, Subscriber<List<NetChatUser>> subscriber) {
        execute(friendService.getChatUsers(zone),subscriber);
    }

    /**
     * zoneId is the only input, and the counts map arrives in listSubscriber.
     */
    public void getGroupCounts(String zoneId, Subscriber<Map<String, Integer>> listSubscriber) {
        execute(groupService.getWorkbenchCounts(zoneId),listSubscriber);
    }
}
