/*
 * Receives Huawei push callbacks. Message bodies are sorted by keyword into events on the shared
 * EventBus. A new push token is stored and, for a logged-in user, bound to the account on the
 * server.
 */
package com.elnotro.android.pei.receiver;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.huawei.android.pushagent.api.PushEventReceiver;
import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.data.local.UserStorage;
import com.elnotro.android.pei.data.net.UserCommonApi;
import com.elnotro.android.pei.model.PushMessageOrder;
import com.elnotro.android.pei.payload.ChatMarker;
import com.elnotro.android.pei.payload.ChatNoop;
import com.elnotro.android.pei.payload.PushOrderHolder;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;

import java.io.UnsupportedEncodingException;

public class HuaWeiReceiver extends PushEventReceiver {


    @Override
    public void onEvent(Context context, com.huawei.android.pushagent.PushReceiver.Event event, Bundle extras) {
        super.onEvent(context, event, extras);
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle extras) {
        try {
            // Every Java platform must support UTF-8, so the catch below is not expected to run.
            String content = new String(msg, "UTF-8");
            // Keywords are tested in order and only the first match acts, so a body mentioning
            // both order (订单) and phone (电话) is handled as an order.
            if(content.indexOf("订单") >= 0) {
                PushMessageOrder order = new Gson().fromJson(content, PushMessageOrder.class);
                // In the background an order push is parsed, but nothing is posted.
                if(BaseApplication.getInstance().isAppForeground()) {
                    EventBus.getInstance().post(new PushOrderHolder(order));
                }
            } else if(content.indexOf("电话") >= 0) {
                EventBus.getInstance().post(new ChatNoop());
            } else if(content.indexOf("另外一台设备") >= 0 || content.indexOf("禁用") >= 0 || content.indexOf("密码已被管理员重置") >= 0) {
                // Reached for texts saying the account logged in on another device, was disabled,
                // or had its password reset by an administrator.
                EventBus.getInstance().post(new ChatMarker());
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Returns false for every message, whichever branch ran.
        return false;
    }

    @Override
    public void onToken(Context context, String s, Bundle bundle) {
        // 保存Pushtoken
        UserStorage storage = new UserStorage(context);
        storage.savePushToken(s);
        if(storage.isLoggedIn()) {
            // 更新到服务端
            // 绑定用户和pushToken
            new UserCommonApi(context).bindPushInfo(storage.getUser().getToken(), s).subscribe(new ErrorHandlingSubscriber());
        }
    }
}
