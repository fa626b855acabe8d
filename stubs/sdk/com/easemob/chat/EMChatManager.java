/*
 * Stand-in for the EaseMob chat SDK (com.easemob.*), which no package registry serves: the chat
 * client, in memory, with only the members the app calls. EMChat.init starts it.
 * - login asks the chat server stand-in for a token: POST {CHAT_SERVER_URL}/token with the form
 *   fields username and password; HTTP 200 with {"access_token":...} signs the user in, any other
 *   answer fails with ERROR_ACCOUNT, no answer with ERROR_NETWORK.
 * - Each account's conversations are kept for the life of the process; a message sent goes to its
 *   conversation at once and then through EMChatServer (the server side, in-process) to the
 *   recipient, and comes back as a delivery ack. A message EMChatServer hands to the logged-in user
 *   lands in the sender's conversation as unread.
 * - A voice call only moves through its states: there is no audio.
 * Logins, sends, arrivals and every listener and callback run on the SDK's own thread, as in the SDK.
 */
package com.easemob.chat;

import com.easemob.EMCallBack;
import com.easemob.EMConnectionListener;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMCallStateChangeListener.CallError;
import com.easemob.chat.EMCallStateChangeListener.CallState;
import com.easemob.exceptions.EMServiceNotReadyException;
import com.easemob.exceptions.EaseMobException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;

public class EMChatManager {

    static final int ERROR_GENERAL = -1;
    static final int ERROR_NETWORK = 1001;
    static final int ERROR_NOT_CONNECTED = 1003;
    static final int ERROR_ACCOUNT = 1005;

    private static final EMChatManager instance = new EMChatManager();

    private ExecutorService worker;
    private volatile Thread workerThread;

    /** Each account's conversations (the SDK's local store). */
    private final Map<String, Map<String, EMConversation>> store = new HashMap<>();
    private volatile Map<String, EMConversation> conversations = new ConcurrentHashMap<>();
    private volatile String currentUser;
    private volatile boolean connected;

    private final Map<EMEventListener, EnumSet<EMNotifierEvent.Event>> eventListeners = new LinkedHashMap<>();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<EMCallStateChangeListener> callStateListeners = new CopyOnWriteArrayList<>();

    /** The voice call under way: the other user (null when none), its direction, whether answered. */
    private String callPeer;
    private boolean callIncoming;
    private boolean callAccepted;

    private EMChatManager() {
        reset();
    }

    public static EMChatManager getInstance() {
        return instance;
    }

    /** Back to a client with no account, conversation or listener. */
    synchronized void reset() {
        if (worker != null) {
            worker.shutdownNow();
        }
        worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "EMChat");
                thread.setDaemon(true);
                workerThread = thread;
                return thread;
            }
        });
        synchronized (store) {
            store.clear();
        }
        conversations = new ConcurrentHashMap<>();
        currentUser = null;
        connected = false;
        synchronized (eventListeners) {
            eventListeners.clear();
        }
        connectionListeners.clear();
        callStateListeners.clear();
        callPeer = null;
    }

    void post(Runnable task) {
        try {
            worker.execute(task);
        } catch (RejectedExecutionException e) {
            // the client was started again; the task belonged to the old one
        }
    }

    /** Runs the task on the SDK's thread (at once when already on it) and returns when it is done. */
    void runAndWait(Runnable task) {
        if (Thread.currentThread() == workerThread) {
            task.run();
            return;
        }
        try {
            worker.submit(task).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new RuntimeException(e.getCause());
        }
    }

    private void onWorker(Runnable task) {
        if (Thread.currentThread() == workerThread) {
            task.run();
        } else {
            post(task);
        }
    }

    // ---- account

    public void login(final String username, final String password, final EMCallBack callback) {
        post(new Runnable() {
            @Override
            public void run() {
                String token;
                try {
                    token = username == null ? null : requestToken(username, password);
                } catch (IOException e) {
                    callback.onError(ERROR_NETWORK, "chat server not reached: " + e.getMessage());
                    return;
                }
                if (token == null) {
                    callback.onError(ERROR_ACCOUNT, "wrong chat user name or password");
                    return;
                }
                signIn(username);
                callback.onSuccess();
            }
        });
    }

    private String requestToken(String username, String password) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(EMChat.getInstance().getServerUrl() + "/token")
                .openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(("username=" + URLEncoder.encode(username, "UTF-8") + "&password="
                    + URLEncoder.encode(password == null ? "" : password, "UTF-8")).getBytes("UTF-8"));
            out.close();
            if (connection.getResponseCode() != 200) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            String token = new JSONObject(body.toString("UTF-8")).optString("access_token");
            return token.isEmpty() ? null : token;
        } catch (JSONException e) {
            return null;
        } finally {
            connection.disconnect();
        }
    }

    /** On the SDK's thread: loads the account's conversations and takes what waited for it. */
    private void signIn(String username) {
        Map<String, EMConversation> own;
        synchronized (store) {
            own = store.get(username);
            if (own == null) {
                own = new ConcurrentHashMap<>();
                store.put(username, own);
            }
        }
        for (EMConversation conversation : own.values()) {
            conversation.unloadOlder();
        }
        conversations = own;
        currentUser = username;
        connected = true;
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        List<EMMessage> waiting = EMChatServer.takeWaiting(username);
        for (EMMessage message : waiting) {
            addReceived(message);
        }
        if (!waiting.isEmpty()) {
            notifyEvent(EMNotifierEvent.Event.EventOfflineMessage, waiting);
        }
    }

    public void logout() {
        endCall();
        currentUser = null;
        connected = false;
        conversations = new ConcurrentHashMap<>();
    }

    public void logout(final EMCallBack callback) {
        post(new Runnable() {
            @Override
            public void run() {
                logout();
                callback.onSuccess();
            }
        });
    }

    public String getCurrentUser() {
        return currentUser;
    }

    // ---- conversations and messages

    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    /** The conversation with the user, made when there is none. */
    public EMConversation getConversation(String username) {
        Map<String, EMConversation> all = conversations;
        synchronized (all) {
            EMConversation conversation = all.get(username);
            if (conversation == null) {
                conversation = new EMConversation(username);
                all.put(username, conversation);
            }
            return conversation;
        }
    }

    public void deleteConversation(String username) {
        conversations.remove(username);
    }

    /** Sends and returns when the chat server has the message; a failure leaves it FAIL. */
    public void sendMessage(final EMMessage message) throws EaseMobException {
        message.status = EMMessage.Status.INPROGRESS;
        getConversation(message.getTo()).addMessage(message);
        deliver(message);
        post(new Runnable() {
            @Override
            public void run() {
                notifyEvent(EMNotifierEvent.Event.EventDeliveryAck, message);
            }
        });
    }

    /** Puts the message in its conversation at once and sends it on the SDK's thread. */
    public void sendMessage(final EMMessage message, final EMCallBack callback) {
        message.status = EMMessage.Status.INPROGRESS;
        getConversation(message.getTo()).addMessage(message);
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    deliver(message);
                } catch (EaseMobException e) {
                    callback.onError(e.getErrorCode(), e.getMessage());
                    return;
                }
                callback.onSuccess();
                notifyEvent(EMNotifierEvent.Event.EventDeliveryAck, message);
            }
        });
    }

    private void deliver(EMMessage message) throws EaseMobException {
        String user = currentUser;
        if (user == null || !connected) {
            message.status = EMMessage.Status.FAIL;
            throw new EaseMobException(ERROR_NOT_CONNECTED, "not connected to the chat server");
        }
        message.from = user;
        if (message.getBody() instanceof FileMessageBody) {
            ((FileMessageBody) message.getBody()).upload();
        }
        message.status = EMMessage.Status.SUCCESS;
        final EMMessage copy = message.received();
        post(new Runnable() {
            @Override
            public void run() {
                EMChatServer.route(copy);
            }
        });
    }

    /**
     * On the SDK's thread: the chat server hands over a message. It is taken when it is for the
     * logged-in, connected user; false otherwise.
     */
    boolean arrive(EMMessage message) {
        if (!connected || !message.getTo().equals(currentUser)) {
            return false;
        }
        addReceived(message);
        notifyEvent(EMNotifierEvent.Event.EventNewMessage, message);
        return true;
    }

    private void addReceived(EMMessage message) {
        message.unread = true;
        getConversation(message.getFrom()).addMessage(message);
    }

    /** Fetches the file of a received message again: it is there when its local file is. */
    public void asyncFetchMessage(final EMMessage message) {
        // Unlike the SDK, which downloads the attachment from the chat server, nothing is
        // downloaded here: the status only tells whether the local file already exists.
        post(new Runnable() {
            @Override
            public void run() {
                message.status = new File(((FileMessageBody) message.getBody()).getLocalUrl()).exists()
                        ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL;
            }
        });
    }

    /** Tells the sender that the message was read; needs the connection. */
    public void ackMessageRead(String username, String msgId) throws EaseMobException {
        // Past this check nothing is sent, and this class never notifies EventReadAck. The SDK, by
        // contrast, sends the read ack on to the sender.
        if (currentUser == null || !connected) {
            throw new EaseMobException(ERROR_NOT_CONNECTED, "not connected to the chat server");
        }
    }

    public void setMessageListened(EMMessage message) {
        message.listened = true;
    }

    // ---- listeners

    public void registerEventListener(EMEventListener listener, EMNotifierEvent.Event[] events) {
        synchronized (eventListeners) {
            eventListeners.put(listener, EnumSet.copyOf(Arrays.asList(events)));
        }
    }

    public void unregisterEventListener(EMEventListener listener) {
        synchronized (eventListeners) {
            eventListeners.remove(listener);
        }
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public void addCallStateChangeListener(EMCallStateChangeListener listener) {
        callStateListeners.add(listener);
    }

    public void removeCallStateChangeListener(EMCallStateChangeListener listener) {
        callStateListeners.remove(listener);
    }

    private void notifyEvent(EMNotifierEvent.Event event, Object data) {
        List<EMEventListener> listeners = new ArrayList<>();
        synchronized (eventListeners) {
            for (Map.Entry<EMEventListener, EnumSet<EMNotifierEvent.Event>> entry : eventListeners.entrySet()) {
                if (entry.getValue().contains(event)) {
                    listeners.add(entry.getKey());
                }
            }
        }
        for (EMEventListener listener : listeners) {
            listener.onEvent(new EMNotifierEvent(event, data));
        }
    }

    /** On the SDK's thread: the server ends the user's connection with the error. */
    void dropConnection(String username, int error) {
        if (!connected || !username.equals(currentUser)) {
            return;
        }
        connected = false;
        if (takeCall()) {
            callStateChanged(CallState.DISCONNNECTED, CallError.ERROR_TRANSPORT);
        }
        for (EMConnectionListener listener : connectionListeners) {
            listener.onDisconnected(error);
        }
    }

    // ---- voice calls

    /** The action of the broadcast an incoming call sends, with the extras "from" and "type". */
    public String getIncomingCallBroadcastAction() {
        return EMChat.getInstance().getContext().getPackageName() + ".incoming_call";
    }

    public void makeVoiceCall(String username) throws EMServiceNotReadyException {
        if (currentUser == null || !connected) {
            throw new EMServiceNotReadyException(ERROR_NOT_CONNECTED, "not connected to the chat server");
        }
        synchronized (this) {
            callPeer = username;
            callIncoming = false;
            callAccepted = false;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callStateChanged(CallState.CONNECTING, CallError.ERROR_NONE);
                callStateChanged(CallState.CONNECTED, CallError.ERROR_NONE);
            }
        });
    }

    public void answerCall() throws EaseMobException {
        synchronized (this) {
            if (callPeer == null || !callIncoming || callAccepted) {
                throw new EaseMobException(ERROR_GENERAL, "no call is ringing");
            }
            callAccepted = true;
        }
        postCallState(CallState.ACCEPTED, CallError.ERROR_NONE);
    }

    public void rejectCall() throws EaseMobException {
        synchronized (this) {
            if (callPeer == null || !callIncoming || callAccepted) {
                throw new EaseMobException(ERROR_GENERAL, "no call is ringing");
            }
            callPeer = null;
        }
        postCallState(CallState.DISCONNNECTED, CallError.ERROR_NONE);
    }

    public void endCall() {
        if (takeCall()) {
            postCallState(CallState.DISCONNNECTED, CallError.ERROR_NONE);
        }
    }

    private synchronized boolean takeCall() {
        boolean active = callPeer != null;
        callPeer = null;
        return active;
    }

    /** On the SDK's thread: a call from the user comes in, unless not connected or in a call. */
    synchronized boolean ring(String from) {
        if (!connected || callPeer != null) {
            return false;
        }
        callPeer = from;
        callIncoming = true;
        callAccepted = false;
        return true;
    }

    /** On the SDK's thread: the called user answers. */
    void peerAnswered(String peer) {
        synchronized (this) {
            if (!peer.equals(callPeer) || callIncoming || callAccepted) {
                return;
            }
            callAccepted = true;
        }
        callStateChanged(CallState.ACCEPTED, CallError.ERROR_NONE);
    }

    /** On the SDK's thread: the other user ends the call (or turns it down) for the reason. */
    void peerEnded(String peer, CallError error) {
        synchronized (this) {
            if (!peer.equals(callPeer)) {
                return;
            }
            callPeer = null;
        }
        callStateChanged(CallState.DISCONNNECTED, error);
    }

    private void postCallState(final CallState state, final CallError error) {
        onWorker(new Runnable() {
            @Override
            public void run() {
                callStateChanged(state, error);
            }
        });
    }

    private void callStateChanged(CallState state, CallError error) {
        for (EMCallStateChangeListener listener : callStateListeners) {
            listener.onCallStateChanged(state, error);
        }
    }
}
