/*
 * Bundles the three values of one call request, set once by the constructor; no method reassigns
 * them, so an instance keeps the values it was made with.
 */
package com.elnotro.android.pei.payload;

/**
 * Asks for a call to phoneNumber; userId is the callee's chat account and userName its user name,
 * either may be null.
 */
public class CallRequestEvent {
    private String userId;
    private String phoneNumber;
    private String userName;

    public CallRequestEvent(String userId, String phoneNumber, String userName) {
        this.userId = userId;
        this.phoneNumber = phoneNumber;
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUserName() {
        return userName;
    }
}
