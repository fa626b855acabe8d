/*
 * Bundles a user name and an optional order text for one chat request. The one-argument
 * constructor leaves order null, so readers of getOrder must handle null.
 */
package com.elnotro.android.pei.payload;

/**
 * Asks for a chat with a user; order is the order's JSON when the chat starts from an order.
 */
public class ChatMessageEvent {
    private String userName;
    private String order;

    public ChatMessageEvent(String userName) {
        this.userName = userName;
    }

    public ChatMessageEvent(String userName, String order) {
        this.userName = userName;
        this.order = order;
    }

    public String getUserId() {
        return userName;
    }

    public String getMessage() {
        return userName;
    }

    public String getUserName() {
        return userName;
    }

    public String getOrder() {
        return order;
    }
}
