package com.huawei.android.pushagent.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.android.pushagent.PushReceiver;

/**
 * Stand-in for the Huawei Push SDK 2.x receiver base (served by no reachable registry). The app's
 * subclass is registered in the manifest; this base turns these broadcasts into its callbacks,
 * each handed the intent's extras as the Bundle:
 * <ul>
 * <li>action {@link #ACTION_REGISTRATION}, String extra {@link #EXTRA_TOKEN}: onToken (sent by
 *     PushManager.requestToken);</li>
 * <li>action {@link #ACTION_RECEIVE}, byte[] extra {@link #EXTRA_MSG} (UTF-8 text): onPushMsg;</li>
 * <li>action {@link #ACTION_CLICK}: onEvent with Event.NOTIFICATION_OPENED.</li>
 * </ul>
 */
public class PushEventReceiver extends BroadcastReceiver {
    public static final String ACTION_REGISTRATION = "com.huawei.android.push.intent.REGISTRATION";
    public static final String ACTION_RECEIVE = "com.huawei.android.push.intent.RECEIVE";
    public static final String ACTION_CLICK = "com.huawei.android.push.intent.CLICK";
    public static final String EXTRA_TOKEN = "device_token";
    public static final String EXTRA_MSG = "msg_data";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        if (ACTION_REGISTRATION.equals(intent.getAction())) {
            onToken(context, extras.getString(EXTRA_TOKEN), extras);
        } else if (ACTION_RECEIVE.equals(intent.getAction())) {
            byte[] msg = extras.getByteArray(EXTRA_MSG);
            if (msg != null) {
                onPushMsg(context, msg, extras);
            }
        } else if (ACTION_CLICK.equals(intent.getAction())) {
            onEvent(context, PushReceiver.Event.NOTIFICATION_OPENED, extras);
        }
    }

    public void onToken(Context context, String token, Bundle extras) {
    }

    public boolean onPushMsg(Context context, byte[] msg, Bundle extras) {
        return false;
    }

    public void onEvent(Context context, PushReceiver.Event event, Bundle extras) {
    }
}
