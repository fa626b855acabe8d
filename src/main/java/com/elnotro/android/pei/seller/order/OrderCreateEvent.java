/*
 * Immutable pair of a customer's user name and chat account, set once in the constructor.
 */
package com.elnotro.android.pei.seller.order;

/**
 * Asks to open order creation for a customer: userName and chat account (userId).
 */
public class OrderCreateEvent {
    private String userName;
    private String userId;

    public OrderCreateEvent(String userName, String userId) {
        this.userName = userName;
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }
}
