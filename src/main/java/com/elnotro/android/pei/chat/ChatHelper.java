/*
 * Acts as the one place the app starts the chat SDK and caches what it learns about chat contacts.
 * init must run first: it starts the SDK, builds EaseUI's notifier and subscribes to new-message
 * events. onEvent then posts a notification only when no chat screen is in front. Profiles, online
 * flags and the token live in memory only; the save methods fill them, and reset or logout clear
 * all three together.
 */
package com.elnotro.android.pei.chat;

import android.content.Context;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.elnotro.android.pei.chat.domain.EaseUser;
import com.elnotro.android.pei.model.ChatToken;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Starts the chat SDK and the chat UI for the app, and keeps what the app learns about chat
 * contacts: their profiles (read by EaseUserUtils), their online state, and the chat server token.
 */
public class ChatHelper implements EMEventListener {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final ChatHelper instance = new ChatHelper();

    /**
     * Keyed by chat user name; ConcurrentHashMap takes no null keys or values, which is why the
     * save and get methods check for null.
     */
    private final Map<String, EaseUser> users = new ConcurrentHashMap<>();
    private final Map<String, Boolean> userStatus = new ConcurrentHashMap<>();
    /**
     * Held in memory only and cleared by reset.
     */
    private ChatToken hxToken;

    public static ChatHelper getInstance() {
        return instance;
    }

    /**
     * The chat activity class is what a new-message notification opens. With no chat screen in
     * front, each new message is shown as such a notification.
     */
    public void init(Context context, Class chatActivityClass) {
        EMChat.getInstance().init(context);
        EaseUI.getInstance().init(context, chatActivityClass);
        // Only new-message events are registered, so those are the only events onEvent receives.
        EMChatManager.getInstance().registerEventListener(this,
                new EMNotifierEvent.Event[]{EMNotifierEvent.Event.EventNewMessage});
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        // When a chat screen is in front, no notification is posted; EaseUI knows this from the
        // screens pushed onto its list.
        if (!EaseUI.getInstance().hasForegroundActivities()) {
            // The cast relies on new-message events carrying the EMMessage as their data.
            EaseUI.getInstance().getNotifier().onNewMsg((EMMessage) event.getData());
        }
    }

    public boolean isLoggedIn() {
        // Asks the SDK rather than the cache, so the answer does not change when reset clears the
        // cache.
        return EMChatManager.getInstance().getCurrentUser() != null;
    }

    /** Signs out of the chat server at once, and forgets the contacts. */
    public void logout() {
        EMChatManager.getInstance().logout();
        // The cache is cleared as well, so the next account does not see the previous account's
        // contacts.
        reset();
    }

    public void reset() {
        users.clear();
        userStatus.clear();
        hxToken = null;
    }

    public void saveChatUser(EaseUser user) {
        // A user with no chat name is dropped because the map can't take a null key; a later save
        // with the same name replaces the earlier one.
        if (user.getUsername() != null) {
            users.put(user.getUsername(), user);
        }
    }

    public void saveChatUsers(List<EaseUser> users) {
        if (users != null) {
            for (EaseUser user : users) {
                saveChatUser(user);
            }
        }
    }

    /** The contact with the chat user name, or null when the app has not loaded it. */
    public EaseUser getChatUser(String username) {
        // A null name returns null instead of reaching the map, whose get throws on a null key.
        return username == null ? null : users.get(username);
    }

    public void saveUserStatus(Map<String, Boolean> status) {
        if (status != null) {
            // Merges into what is already known, so names missing from the new map keep their last
            // status; a null key or value in the map makes putAll throw.
            userStatus.putAll(status);
        }
    }

    /** Whether the user is online; null when not known. */
    public Boolean getUserStatus(String username) {
        return username == null ? null : userStatus.get(username);
    }

    public void saveHxToken(ChatToken token) {
        hxToken = token;
    }

    public ChatToken getHxToken() {
        return hxToken;
    }
}
