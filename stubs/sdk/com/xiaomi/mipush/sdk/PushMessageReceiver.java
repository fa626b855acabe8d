package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * Stand-in for the Xiaomi MiPush SDK's receiver base (the SDK is served by no reachable registry).
 * The app's subclass is registered in the manifest; this base turns the broadcasts below into its
 * callbacks. Broadcast form (what MiPushClient.registerPush sends, and what a test sends):
 * <ul>
 * <li>action {@link #ACTION_RECEIVE_MESSAGE}, extra {@link #EXTRA_PAYLOAD} = a MiPushCommandMessage:
 *     onReceiveRegisterResult (for the "register" command);</li>
 * <li>action {@link #ACTION_RECEIVE_MESSAGE}, extra {@link #EXTRA_PAYLOAD} = a MiPushMessage:
 *     onReceivePassThroughMessage, or onNotificationMessageClicked when the boolean extra
 *     {@link #EXTRA_NOTIFIED} is true (the user tapped the notification);</li>
 * <li>action {@link #ACTION_MESSAGE_ARRIVED}, extra {@link #EXTRA_PAYLOAD} = a MiPushMessage:
 *     onNotificationMessageArrived.</li>
 * </ul>
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String ACTION_MESSAGE_ARRIVED = "com.xiaomi.mipush.MESSAGE_ARRIVED";
    public static final String EXTRA_PAYLOAD = "mipush_payload";
    public static final String EXTRA_NOTIFIED = "mipush_notified";

    @Override
    public void onReceive(Context context, Intent intent) {
        Serializable payload = intent.getSerializableExtra(EXTRA_PAYLOAD);
        if (payload instanceof MiPushCommandMessage) {
            // Only the "register" result gets through and every other command is dropped; the
            // SDK's receiver also passes each command result, register included, to
            // onCommandResult, a callback this stub neither declares nor calls.
            if ("register".equals(((MiPushCommandMessage) payload).getCommand())) {
                onReceiveRegisterResult(context, (MiPushCommandMessage) payload);
            }
        } else if (payload instanceof MiPushMessage) {
            MiPushMessage message = (MiPushMessage) payload;
            if (ACTION_MESSAGE_ARRIVED.equals(intent.getAction())) {
                onNotificationMessageArrived(context, message);
            } else if (intent.getBooleanExtra(EXTRA_NOTIFIED, false)) {
                onNotificationMessageClicked(context, message);
            } else {
                onReceivePassThroughMessage(context, message);
            }
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
