package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.UUID;

/**
 * Stand-in for the Xiaomi MiPush SDK's client (the SDK is served by no reachable registry; there is
 * no push server here). registerPush hands back a registration id the way the SDK does: a
 * "register" MiPushCommandMessage (result code 0) broadcast to this app's PushMessageReceiver in
 * the form described there. The id is made once per app id and kept, so it stays the same.
 */
public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
        SharedPreferences prefs = context.getSharedPreferences("mipush_stand_in", Context.MODE_PRIVATE);
        String regId = prefs.getString(appId, null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(appId, regId).apply();
        }
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_PAYLOAD,
                new MiPushCommandMessage("register", Collections.singletonList(regId), 0L));
        context.sendBroadcast(intent);
    }
}
