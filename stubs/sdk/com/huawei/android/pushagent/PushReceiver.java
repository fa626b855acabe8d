package com.huawei.android.pushagent;

/**
 * Stand-in for the Huawei Push SDK 2.x (served by no reachable registry): holds the event type that
 * api.PushEventReceiver.onEvent is given.
 */
public class PushReceiver {

    public enum Event {
        /** The user opened a push notification (broadcast com.huawei.android.push.intent.CLICK). */
        NOTIFICATION_OPENED
    }
}
