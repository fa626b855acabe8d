/*
 * Stand-in for the EaseMob chat SDK (no package registry serves it; see EMChatManager): the helper
 * the Xiaomi push receiver hands its push token to (by reflection). The SDK would register it with
 * the chat server for offline pushes; this stand-in has no offline pushes and only keeps it.
 */
package com.easemob.chat;

public class EMPushNotificationHelper {

    private static final EMPushNotificationHelper instance = new EMPushNotificationHelper();

    private String mipushToken;

    public static EMPushNotificationHelper getInstance() {
        return instance;
    }

    void onReceiveMipushToken(String token) {
        mipushToken = token;
    }
}
