/*
 * Drives the seller chat screen: it loads a conversation from EMChatManager into a ChatView,
 * reacts to new-message and acknowledgement events, looks up the peer's account to list other chat
 * users to switch to, and shares orders into the chat. bindChat must run first, because it sets
 * the view, chat user name and conversation that nearly every other method reads. resume()
 * subscribes the event-bus handlers and pause() releases them. destroy() ends the use-case
 * subscriptions and the EMChatManager listener that the constructor registers.
 */
package com.elnotro.android.pei.seller.ui.chat.presenter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.payload.ChatPlaceholder;
import com.elnotro.android.pei.payload.ChatSignal;
import com.elnotro.android.pei.payload.ChatUserHolder;
import com.elnotro.android.pei.payload.ConversationHolder;
import com.elnotro.android.pei.payload.IntCodeHolder;
import com.elnotro.android.pei.payload.LongValueHolder;
import com.elnotro.android.pei.chat.EaseUI;
import com.elnotro.android.pei.chat.domain.EaseUser;
import com.elnotro.android.pei.chat.ui.ChatFragment;
import com.elnotro.android.pei.chat.utils.EaseUserUtils;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.ui.chat.view.ChatView;
import com.elnotro.android.pei.seller.usecase.OrderManagementUseCase;
import com.elnotro.android.pei.seller.usecase.OrderSharePresenter;
import com.elnotro.android.pei.usecase.ChatRepository;
import com.elnotro.android.pei.usecase.ContactUseCase;
import com.elnotro.android.pei.usecase.ResultListener;
import com.elnotro.android.pei.usecase.SendMessageUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@PerActivity
public class ChatPresenter implements EMEventListener, Presenter, ChatFragment.ChatActionListener {


    /**
     * Set in bindChat and kept so destroy() can unregister it. The other five streams below exist
     * only between resume() and pause().
     */
    Observable<ChatSignal> finishEvents;
    Observable<LongValueHolder> userEvents;
    Observable<IntCodeHolder> profileEvents;
    Observable<ChatPlaceholder> closeEvents;
    Observable<ConversationHolder> messageEvents;
    Observable<ChatUserHolder> chatUserEvents;

    Context context;
    ChatView view;

    /**
     * Replaced by switchChat. onEvent compares a sender against its user name, and loadMore pages
     * it from the DB.
     */
    EMConversation conversation;
    private List<EMMessage> messages;
    private SendMessageUseCase messageSender;
    private OrderSharePresenter orderService;
    private ContactUseCase userInfoLoader;
    private OrderManagementUseCase chatRecordService;
    private com.elnotro.android.pei.usecase.ChatPresenter accountService;
    private ChatRepository userStatusService;
    private boolean loadingMore = false;

    /**
     * Becomes the same list object as chatUserList once removeCurrentUser runs. It is null before
     * that, and refreshUnreadUsers then does nothing.
     */
    List<NetChatUser> chatUsers;
    String chatUserName;
    List<NetChatUser> chatUserList = new ArrayList<>();
    private boolean isNewChat;
    /**
     * Set when no cached EaseUser exists at lookup. The contact-load callback in bindChat clears
     * it and retries loadUserAccount.
     */
    private boolean userInfoMissing;

    @Inject
    public ChatPresenter(Context context, SendMessageUseCase messageSender, OrderSharePresenter orderService, com.elnotro.android.pei.usecase.ChatPresenter accountService, ContactUseCase userInfoLoader, OrderManagementUseCase chatRecordService, ChatRepository userStatusService) {
        this.context = context;
        this.messageSender = messageSender;
        this.orderService = orderService;
        this.userInfoLoader = userInfoLoader;
        this.chatRecordService = chatRecordService;
        this.accountService = accountService;
        this.userStatusService = userStatusService;
        // Registers for four event kinds. The registration lasts until destroy() unregisters this
        // instance.
        EMChatManager.getInstance().registerEventListener(this, new EMNotifierEvent.Event[]{
                EMNotifierEvent.Event.EventNewMessage,
                EMNotifierEvent.Event.EventOfflineMessage,
                EMNotifierEvent.Event.EventDeliveryAck,
                EMNotifierEvent.Event.EventReadAck
        });
    }

    void onProfileEvent(IntCodeHolder e) {
        view.setHeadVisible(e.getCode());
    }

    void onUserEvent(LongValueHolder e) {
        view.openOrderDetail(e.getValue());
    }

    /**
     * Static, and it ignores the signal's contents, so any ChatSignal on the bus finishes the
     * view.
     */
    static void finishOnEvent(ChatView view, ChatSignal chatSignal) {
        view.finish();
    }

    /**
     * Three outcomes. With no cached EaseUser it flags the info as missing and shows the empty
     * state. A user with an account either gets an assigned seller (new chat) or has that
     * account's friend list fetched. A user whose account is null causes nothing.
     */
    public void loadUserAccount() {
        final EaseUser user = com.elnotro.android.pei.chat.utils.EaseUserUtils.getUserInfo(chatUserName);
        if (user == null) {
            userInfoMissing = true;
            view.onNoChatUsers();
        } else {
            if (user.getUserAccount() != null) {
                if (isNewChat) {
                    // For a new chat only a toast follows, built from the seller's display name or
                    // a fixed text when no seller is returned; chatUserList is left as it was.
                    accountService.getAssignUser(chatUserName, new ResultListener<NetChatUser>() {
                        @Override
                        public void onAction(NetChatUser seller) {
                            if (seller != null) {
                                view.showErrorToast(String.format("已为您找到商家%s，我们将为您服务。", EaseUserUtils.getSuitableChatName(seller)));
                            } else {
                                view.showErrorToast("很抱歉，暂无在线商家，请联系管理员协助处理");
                            }
                        }
                    });
                } else {
                    accountService.getFriendList(user.getUserAccount(), new ResultListener<List<NetChatUser>>() {
                        @Override
                        public void onAction(List<NetChatUser> friendRelationships) {
                            // The other side's chat users; the list for switching keeps all but
                            // the one chatted with.
                            if (friendRelationships != null && friendRelationships.size() > 0) {
                                // This is a copy, so removing the current user below leaves the
                                // list given to showChatUserList whole. Example: friends [a,b,c]
                                // with current b gives chatUsers [a,c], while the view gets
                                // [a,b,c].
                                chatUserList = new ArrayList<>(friendRelationships);
                                removeCurrentUser();
                                view.showChatUserList(friendRelationships);
                            } else {
                                view.onNoChatUsers();
                            }
                        }
                    });
                }
            }
        }
    }

    public void onMessageEvent(ConversationHolder e) {
        view.openConversation(e.getConversation());
    }

    public void onChatUserEvent(ChatUserHolder holder) {
        switchChat(holder.getUser().getChatUserName());
    }

    public void onCloseEvent(ChatPlaceholder e) {
        view.finish();
    }


    /**
     * Uses chatUserName at call time, so after switchChat the order goes to the newly selected
     * user.
     */
    public void sendOrder(NetOrder order) {
        orderService.shareOrder(order, chatUserName);
        // new Handler() needs the calling thread to have a Looper. The view's showSendMessage then
        // runs 100 ms later on that thread.
        new Handler().postDelayed(ChatScrollRunnable.create(view), 100);
    }

    /**
     * Call this before the other methods. It subscribes the finish handler, loads the conversation
     * and tops it up to 20 messages, and gives them to the view. It then starts the contact load
     * and, except for info_center, the account lookup.
     */
    public void bindChat(ChatView view, final String chatUserName, boolean isNewChat) {
        this.view = view;
        this.isNewChat = isNewChat;
        this.chatUserName = chatUserName;
        finishEvents = EventBus.getInstance().observeClass(ChatSignal.class);
        finishEvents.subscribe(ChatFinishAction.create(view));
        conversation = EMChatManager.getInstance().getConversation(chatUserName);
        conversation.markAllMessagesAsRead();
        messages = conversation.getAllMessages();
        int msgCount = messages != null ? messages.size() : 0;
        // Tops up from the local DB to 20 messages only when more exist. With 5 in memory and 50
        // in total it asks for 15 more before the first one; with 5 in memory and 5 in total it
        // loads none.
        if (msgCount < conversation.getAllMsgCount() && msgCount < 20) {
            String msgId = null;
            if (messages != null && messages.size() > 0) {
                msgId = messages.get(0).getMsgId();
            }
            conversation.loadMoreMsgFromDB(msgId, 20 - msgCount);
        }
        view.setMessages(messages);
        view.setChatActionListener(this);
        List<String> users = new ArrayList<>();
        users.add(chatUserName);
        // This callback can arrive after loadUserAccount below has run. The userInfoMissing flag
        // covers the case where that lookup found no cached user.
        userInfoLoader.loadContacts(users, new ResultListener<List<EaseUser>>() {
            @Override
            public void onAction(List<EaseUser> netChatUsers) {
                if (netChatUsers != null && netChatUsers.size() > 0) {
                    view.showUserTitle(chatUserName);
                    // A contact not known when the chat opened is known now: look its account up.
                    if (userInfoMissing) {
                        userInfoMissing = false;
                        loadUserAccount();
                    }
                }
            }
        });
        // The info_center chat skips the account lookup entirely.
        if (!this.chatUserName.equals("info_center"))
            loadUserAccount();
    }

    public void loadOrderById(Long id) {
        chatRecordService.loadOrder(id, new ResultListener<NetOrder>() {
            @Override
            public void onAction(NetOrder netOrder) {
                sendOrder(netOrder);
            }
        });
    }

    /**
     * Reloads messages the same way bindChat does, but keeps the existing bus subscription and
     * listener. It then runs removeCurrentUser on the current chatUserList, so the newly chosen
     * user leaves the switch list.
     */
    public void switchChat(String chatUserName) {
        this.chatUserName = chatUserName;
        view.setChatUserName(this.chatUserName);
        conversation = EMChatManager.getInstance().getConversation(chatUserName);
        conversation.markAllMessagesAsRead();
        messages = conversation.getAllMessages();
        int msgCount = messages != null ? messages.size() : 0;
        if (msgCount < conversation.getAllMsgCount() && msgCount < 20) {
            String msgId = null;
            if (messages != null && messages.size() > 0) {
                msgId = messages.get(0).getMsgId();
            }
            conversation.loadMoreMsgFromDB(msgId, 20 - msgCount);
        }
        view.setMessages(messages);
        List<String> msgs = new ArrayList<>();
        msgs.add(chatUserName);
        view.showUserTitle(this.chatUserName);
        removeCurrentUser();
    }

    /**
     * Removes at most the first entry whose chat user name equals chatUserName, in place on
     * chatUserList, then points chatUsers at that same list. Example: [a,b,b] with current b
     * becomes [a,b].
     */
    public void removeCurrentUser() {
        List<NetChatUser> users = chatUserList;
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getChatUserName().equals(chatUserName)) {
                users.remove(i);
                break;
            }
        }
        this.chatUsers = users;
    }

    /**
     * info_center opens order search with a null account. Other chats need a cached EaseUser, and
     * nothing happens without one.
     */
    public void showUserAccount() {
        if (chatUserName.equals("info_center")) {
            view.openOrderSearch(null);
        } else {
            EaseUser user = EaseUserUtils.getUserInfo(chatUserName);
            if (user != null) {
                view.openOrderSearch(user.getUserAccount());
            }
        }
    }

    /**
     * Sends the current switch candidates' names to the status service. Its callback only redraws
     * the view's user list.
     */
    public void refreshUnreadUsers() {
        if (chatUsers != null) {
            List<String> usernames = new ArrayList<>();
            for (NetChatUser user : chatUsers) {
                usernames.add(user.getChatUserName());
            }
            userStatusService.fetchStatus(usernames, ChatRefreshCallback.create(view));
        }
    }

    @Override
    public void destroy() {
        // Only the ChatSignal stream is unregistered here; the five streams from resume() are
        // released by pause().
        messageSender.unsubscribe();
        userInfoLoader.unsubscribe();
        orderService.unsubscribe();
        chatRecordService.unsubscribe();
        EMChatManager.getInstance().unregisterEventListener(this);
        EventBus.getInstance().unregisterClass(ChatSignal.class, finishEvents);
    }

    public List<NetChatUser> getChatUsers() {
        return this.chatUsers;
    }

    @Override
    public void loadMore() {
        // Loads 20 older messages from the DB only when fewer are in memory than in total;
        // otherwise it shows the no-more-local toast. onLoadMoreComplete is called in both cases.
        if (!loadingMore && messages.size() < conversation.getAllMsgCount()) {
            conversation.loadMoreMsgFromDB(messages.get(0).getMsgId(), 20);
            loadingMore = false;
            view.refreshChatFragment();
        } else {
            view.showErrorToast(context.getString(R.string.message_noMoreLocal));
        }
        view.onLoadMoreComplete();
    }

    @Override
    public void onAvatarClick(String username) {
        //头像点击事件
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        // Each new message is marked read at once. One from the open chat's peer is shown with
        // tone and vibration, and one from anyone else goes to the notifier. Acks and offline
        // messages only redraw the chat.
        switch (event.getEvent()) {
            case EventNewMessage:
                EMMessage message = (EMMessage) event.getData();

                //提示新消息
                String username = message.getFrom();
                conversation.markMessageAsRead(message.getMsgId());//标记这条消息为已读
                if (username.equals(conversation.getUserName())) {
                    view.showReceivedMessage();
                    EaseUI.getInstance().getNotifier().viberateAndPlayTone(message);
                } else {
                    EaseUI.getInstance().getNotifier().onNewMsg(message);
                }
                // Runs for every new message, whichever chat it came from, so the switch list is
                // redrawn each time.
                view.refreshChatUsers();
                break;
            case EventDeliveryAck:
            case EventReadAck:
            case EventOfflineMessage:
                view.refreshChatFragment();
                break;
            default:
                break;
        }
    }
    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        // Item id 3 is the only one handled: info_center opens order search directly, and other
        // chats show the chat menu. false is returned for every item.
        if (3 == itemId) {
            if (!chatUserName.equals("info_center")) {
                this.view.showChatMenu();
            } else {
                showUserAccount();
            }
        }
        return false;
    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        return false;
    }

    @Override
    public void pause() {
        // Pairs with resume(), which overwrites these fields. Each pause must therefore match one
        // resume, or the earlier stream reference is lost.
        EventBus.getInstance().unregisterClass(ConversationHolder.class, messageEvents);
        EventBus.getInstance().unregisterClass(LongValueHolder.class, userEvents);
        EventBus.getInstance().unregisterClass(IntCodeHolder.class, profileEvents);
        EventBus.getInstance().unregisterClass(ChatPlaceholder.class, closeEvents);
        EventBus.getInstance().unregisterClass(ChatUserHolder.class, chatUserEvents);
    }

    @Override
    public void resume() {
        // Each stream is kept in a field so pause() can unregister that exact observable.
        messageEvents = EventBus.getInstance().observeClass(ConversationHolder.class);
        messageEvents.subscribe(ChatMessageEventAction.create(this));
        userEvents = EventBus.getInstance().observeClass(LongValueHolder.class);
        userEvents.subscribe(ChatUserProfileAction.create(this));
        profileEvents = EventBus.getInstance().observeClass(IntCodeHolder.class);
        profileEvents.subscribe(ChatProfileEventAction.create(this));
        closeEvents = EventBus.getInstance().observeClass(ChatPlaceholder.class);
        closeEvents.subscribe(ChatCloseAction.create(this));
        chatUserEvents = EventBus.getInstance().observeClass(ChatUserHolder.class);
        chatUserEvents.subscribe(ChatUserEventAction.create(this));
    }

    @Override
    public void sendMessage(EMMessage message) {
        messageSender.sendMessage(message);
        // The view's showSendMessage runs 100 ms after the send, on the calling thread's Looper.
        new Handler().postDelayed(ChatRefreshRunnable.create(view), 100);
    }
}
