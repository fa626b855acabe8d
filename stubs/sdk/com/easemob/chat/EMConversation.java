/*
 * Stand-in for the EaseMob chat SDK (no package registry serves it; see EMChatManager): the
 * messages exchanged with one user. Every message is kept (the SDK's local store, here in memory);
 * getAllMessages is the loaded part, the newest ones, which loadMoreMsgFromDB extends with older
 * ones. The app holds that list and shows it, so it is the same live list throughout.
 */
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMConversation {

    private final String userName;
    private final List<EMMessage> stored = new CopyOnWriteArrayList<>();
    private final List<EMMessage> loaded = new CopyOnWriteArrayList<>();
    private int unreadCount;

    EMConversation(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public List<EMMessage> getAllMessages() {
        return loaded;
    }

    public EMMessage getLastMessage() {
        return stored.isEmpty() ? null : stored.get(stored.size() - 1);
    }

    public int getMsgCount() {
        return loaded.size();
    }

    public int getAllMsgCount() {
        return stored.size();
    }

    public synchronized int getUnreadMsgCount() {
        return unreadCount;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : stored) {
            message.unread = false;
        }
        unreadCount = 0;
    }

    public synchronized void markMessageAsRead(String msgId) {
        for (EMMessage message : stored) {
            if (message.unread && message.getMsgId().equals(msgId)) {
                message.unread = false;
                unreadCount--;
            }
        }
    }

    /**
     * Puts up to count stored messages that come before startMsgId (before the newest end when it
     * is null) in front of the loaded ones.
     */
    public synchronized void loadMoreMsgFromDB(String startMsgId, int count) {
        int end = stored.size();
        if (startMsgId != null) {
            for (int i = 0; i < stored.size(); i++) {
                if (stored.get(i).getMsgId().equals(startMsgId)) {
                    end = i;
                }
            }
        }
        List<EMMessage> older = new ArrayList<>(stored.subList(Math.max(0, end - count), end));
        older.removeAll(loaded);
        loaded.addAll(0, older);
    }

    synchronized void addMessage(EMMessage message) {
        if (!stored.contains(message)) {
            stored.add(message);
            loaded.add(message);
            if (message.unread) {
                unreadCount++;
            }
        }
    }

    /** At login only the newest message is loaded, the rest stays stored. */
    synchronized void unloadOlder() {
        loaded.clear();
        if (!stored.isEmpty()) {
            loaded.add(getLastMessage());
        }
    }
}
