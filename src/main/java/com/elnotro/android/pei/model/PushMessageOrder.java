/*
 * Holds one order push message for reading only; nothing in the class assigns its five fields, so
 * they keep default values unless filled by reflection.
 */
package com.elnotro.android.pei.model;

/**
 * An order push message: orderId, title and msg, plus the sender's account and avatar path (tx).
 */
public class PushMessageOrder {
    private String orderId;
    private String title;
    private String msg;
    private String account;
    private String tx;

    public String getOrderId() {
        return orderId;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getAccount() {
        return account;
    }

    public String getTx() {
        return tx;
    }
}
