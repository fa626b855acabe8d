/*
 * Stand-in for the EaseMob chat SDK (no package registry serves it; see EMChatManager): one chat
 * message. The order of Type is the SDK's: the app derives row types from the ordinals.
 */
package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {

    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    private static final AtomicLong ids = new AtomicLong();

    public Direct direct;
    public Status status = Status.CREATE;
    /** Whether the read ack of a received message went out. */
    public boolean isAcked;

    private final String msgId;
    private final Type type;
    String from;
    private final String to;
    private final long msgTime;
    private final MessageBody body;
    private final Map<String, JSONObject> attributes = new HashMap<>();
    boolean listened;
    boolean unread;

    EMMessage(String msgId, Type type, Direct direct, String from, String to, long msgTime, MessageBody body) {
        this.msgId = msgId;
        this.type = type;
        this.direct = direct;
        this.from = from;
        this.to = to;
        this.msgTime = msgTime;
        this.body = body;
    }

    private static EMMessage createSendMessage(Type type, String to, MessageBody body) {
        long now = System.currentTimeMillis();
        return new EMMessage(now + "-" + ids.incrementAndGet(), type, Direct.SEND,
                EMChatManager.getInstance().getCurrentUser(), to, now, body);
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return createSendMessage(Type.TXT, to, new TextMessageBody(content));
    }

    public static EMMessage createVoiceSendMessage(String filePath, int timeLength, String to) {
        return createSendMessage(Type.VOICE, to, new VoiceMessageBody(new File(filePath), timeLength));
    }

    /** The picture is sent as it is, whatever sendOriginal says: no smaller copy is made. */
    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginal, String to) {
        return createSendMessage(Type.IMAGE, to, new ImageMessageBody(new File(filePath)));
    }

    /** A text that user from sends to user to, as the chat server hands it to to. */
    static EMMessage createReceivedText(String from, String to, String text) {
        long now = System.currentTimeMillis();
        EMMessage message = new EMMessage(now + "-" + ids.incrementAndGet(), Type.TXT, Direct.RECEIVE,
                from, to, now, new TextMessageBody(text));
        message.status = Status.SUCCESS;
        return message;
    }

    /** The recipient's copy of a sent message. */
    EMMessage received() {
        EMMessage message = new EMMessage(msgId, type, Direct.RECEIVE, from, to, msgTime, body.received());
        message.attributes.putAll(attributes);
        message.status = !(message.body instanceof FileMessageBody)
                || new File(((FileMessageBody) message.body).getLocalUrl()).exists() ? Status.SUCCESS : Status.FAIL;
        return message;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public Type getType() {
        return type;
    }

    public MessageBody getBody() {
        return body;
    }

    /**
     * In this stub every message is a one-to-one chat, since nothing can set another type; the
     * SDK's EMMessage returns the chat type the message was given through setChatType, such as
     * GroupChat.
     */
    public ChatType getChatType() {
        return ChatType.Chat;
    }

    /** Whether a received voice message was played. */
    public boolean isListened() {
        return listened;
    }

    public JSONObject getJSONObjectAttribute(String key) throws EaseMobException {
        JSONObject value = attributes.get(key);
        if (value == null) {
            throw new EaseMobException(EMChatManager.ERROR_GENERAL, "no attribute " + key);
        }
        return value;
    }

    /**
     * Only JSON object attributes exist in this stub; the SDK's EMMessage also stores string, int
     * and boolean attributes, each with its own getter.
     */
    public void setAttribute(String key, JSONObject value) {
        attributes.put(key, value);
    }
}
