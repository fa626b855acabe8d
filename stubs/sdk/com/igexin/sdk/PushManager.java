package com.igexin.sdk;

import android.content.Context;

/**
 * Stand-in for the Getui push SDK 2.x (served by no reachable registry; there is no push service
 * here). initialize records the application context; sendFeedbackMessage (the receipt for a
 * delivered message) has nowhere to go and reports whether it could have been sent: the SDK is
 * initialized and the message is named. Messages reach receiver.PushReceiver as the broadcast it
 * reads: int extra "action" 10001 with byte[] "payload", String "taskid" and "messageid", or 10002
 * with String "clientid".
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Context context;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return this.context != null && taskId != null && messageId != null;
    }
}
