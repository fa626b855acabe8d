/*
 * Stand-in for the EaseMob chat SDK (no package registry serves it; see EMChatManager): its start.
 * init takes the app's Context and starts the chat client and its in-process server side
 * (EMChatServer) empty; the chat server's address is the manifest meta-data CHAT_SERVER_URL:
 * like the SDK's memory, nothing of them outlives the process, or the app started again.
 */
package com.easemob.chat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class EMChat {

    private static final EMChat instance = new EMChat();

    private Context context;

    public static EMChat getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        EMChatServer.reset();
        EMChatManager.getInstance().reset();
    }

    public Context getContext() {
        return context;
    }

    String getServerUrl() {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString("CHAT_SERVER_URL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
