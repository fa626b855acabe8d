/*
 * Part of the stand-in for the EaseMob chat SDK (no package registry serves it; see EMChatManager):
 * the chat server's relay, in-process and in memory. Messages the app sends are routed here to
 * their recipient: the logged-in user takes theirs at once, any other user's wait here until that
 * user logs in. The public entries act as the other users (the buyers) do from their own devices;
 * each returns when the app's SDK has taken the event and told its listeners.
 */
package com.easemob.chat;

import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMCallStateChangeListener.CallError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EMChatServer {

    private static final Map<String, List<EMMessage>> waiting = new HashMap<>();

    private EMChatServer() {
    }

    static synchronized void reset() {
        waiting.clear();
    }

    /** On the SDK's thread: hands the message to its recipient, or keeps it for them. */
    static void route(EMMessage message) {
        if (!EMChatManager.getInstance().arrive(message)) {
            synchronized (EMChatServer.class) {
                List<EMMessage> messages = waiting.get(message.getTo());
                if (messages == null) {
                    messages = new ArrayList<>();
                    waiting.put(message.getTo(), messages);
                }
                messages.add(message);
            }
        }
    }

    static synchronized List<EMMessage> takeWaiting(String username) {
        List<EMMessage> messages = waiting.remove(username);
        return messages != null ? messages : new ArrayList<EMMessage>();
    }

    /** User from sends the text to user to; returns the message as to receives it. */
    public static EMMessage sendText(String from, String to, String text) {
        final EMMessage message = EMMessage.createReceivedText(from, to, text);
        EMChatManager.getInstance().runAndWait(new Runnable() {
            @Override
            public void run() {
                route(message);
            }
        });
        return message;
    }

    /**
     * User from calls user to by voice: when to is the logged-in user and in no other call, the SDK
     * broadcasts getIncomingCallBroadcastAction() with the extras "from" and "type" ("voice").
     */
    public static void callFrom(final String from, final String to) {
        final EMChatManager chat = EMChatManager.getInstance();
        chat.runAndWait(new Runnable() {
            @Override
            public void run() {
                if (to.equals(chat.getCurrentUser()) && chat.ring(from)) {
                    Context context = EMChat.getInstance().getContext();
                    context.sendBroadcast(new Intent(chat.getIncomingCallBroadcastAction())
                            .setPackage(context.getPackageName())
                            .putExtra("from", from)
                            .putExtra("type", "voice"));
                }
            }
        });
    }

    /** The user called by the app answers. */
    public static void answerCall(final String peer) {
        final EMChatManager chat = EMChatManager.getInstance();
        chat.runAndWait(new Runnable() {
            @Override
            public void run() {
                chat.peerAnswered(peer);
            }
        });
    }

    /**
     * The other user of the call ends it: ERROR_NONE hangs up, REJECTED, ERROR_BUSY,
     * ERROR_NORESPONSE or ERROR_INAVAILABLE turn it down.
     */
    public static void endCall(final String peer, final CallError reason) {
        final EMChatManager chat = EMChatManager.getInstance();
        chat.runAndWait(new Runnable() {
            @Override
            public void run() {
                chat.peerEnded(peer, reason);
            }
        });
    }

    /**
     * The server drops the user's connection with the error (-1014: the account logged in on
     * another device, -1023: the account was removed); sending fails until the next login.
     */
    public static void disconnect(final String username, final int error) {
        final EMChatManager chat = EMChatManager.getInstance();
        chat.runAndWait(new Runnable() {
            @Override
            public void run() {
                chat.dropConnection(username, error);
            }
        });
    }
}
