/*
 * Xiaomi MiPush receiver that reacts to notification arrivals, clicks and registration results.
 * Arrivals are sorted by keywords in the description into EventBus events, and order data is
 * parsed from the message body as JSON. Clicks reopen the app's launch activity with the push
 * content. A register result saves the push token and binds it to the logged-in user. It then
 * hands the token, or null on failure, to Easemob's push helper through reflection.
 */
package com.elnotro.android.pei.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import com.easemob.util.EMLog;
import com.google.gson.Gson;
import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.data.local.UserStorage;
import com.elnotro.android.pei.data.net.UserCommonApi;
import com.elnotro.android.pei.model.PushMessageOrder;
import com.elnotro.android.pei.payload.ChatMarker;
import com.elnotro.android.pei.payload.ChatNoop;
import com.elnotro.android.pei.payload.PushOrderHolder;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 消息接收处理类。
 *
 */

public class XMMessageReceiver extends PushMessageReceiver {
    /**
     * 通知消息到达是的log tag
     */
    private static final String TAG = XMMessageReceiver.class.getSimpleName();

    private String mRegId;
    private String mAlias;
    private String mTopic;
    private String mMessage;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);
    }


    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        String description = message.getDescription();
        // Overwritten on each arrival, so it holds only the latest message body.
        mMessage = message.getContent();

            // Checks run in order and the first match wins: order, then the account-ending texts,
            // then phone. A description containing both 禁用 and 电话 therefore posts ChatMarker.
            if(description.indexOf("订单") >= 0) {

                // 得到Intent
                Intent intent = new Intent();
                // Role 1 targets the buyer package's order detail activity; any other role targets
                // the seller's.
                if (BaseApplication.getInstance().getUserRole() == 1) {
                    intent.setComponent(new ComponentName("com.elnotro.android.pei.buyer",
                            "com.elnotro.android.pei.buyer.ui.order.OrderDetailActivity"));
                } else {
                    intent.setComponent(new ComponentName("com.elnotro.android.pei.seller",
                            "com.elnotro.android.pei.seller.ui.order.OrderDetailActivity"));
                }
                // The order JSON comes from the message content, not from the description that was
                // matched.
                PushMessageOrder order = new Gson().fromJson(mMessage, PushMessageOrder.class);
                // Long.parseLong throws NumberFormatException for a null or non-numeric id; that
                // is logged, and the extra stays unset.
                try {
                    intent.putExtra("extra_order_id", Long.parseLong(order.getOrderId()));
                } catch (NumberFormatException e) {
                    EMLog.d(TAG, "non-numeric order id: " + order.getOrderId());
                }

                // 前台时分发订单事件
                if(BaseApplication.getInstance().isAppForeground()) {
                    // Posted only in the foreground, so in the background this branch posts
                    // nothing.
                    EventBus.getInstance().post(new PushOrderHolder(order));
                }
            } else if(description.indexOf("另外一台设备") >= 0 || description.indexOf("禁用") >= 0 || description.indexOf("密码已被管理员重置") >= 0) {
                EventBus.getInstance().post(new ChatMarker());
            } else if(description.indexOf("电话") >= 0) {
                EventBus.getInstance().post(new ChatNoop());
            } else {
                // Descriptions with no known keyword fall back to the SDK's default handling.
                super.onNotificationMessageArrived(context, message);
            }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        super.onNotificationMessageClicked(context, message);

        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A receiver's context is not an Activity, so starting an activity from it requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Passes the raw push body on, so the launch activity can read it under
        // extra_push_content.
        intent.putExtra("extra_push_content", message.getContent());
        context.startActivity(intent);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        super.onReceiveRegisterResult(context, message);
        String command = message.getCommand();
        // Only the register command is handled here; other command results reach only the base
        // class.
        if("register".equals(command)) {
            List<String> arguments = message.getCommandArguments();
            // The first command argument, or null when the list is null or empty; for register it
            // serves as the push token.
            String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);

            // On models whose name starts with CHE, the token is neither stored nor bound,
            // although the reflection step below still receives it.
            if(!Build.MODEL.startsWith("CHE")) {// 非CHE机型保存pushtoken

                // 保存Pushtoken
                UserStorage storage = new UserStorage(context);
                // Saving happens before the result code is checked, so the stored value is
                // whatever the first argument was, including null.
                storage.savePushToken(cmdArg1);
                if(storage.isLoggedIn()) {
                    // 更新到服务端
                    // 绑定用户和pushToken
                    new UserCommonApi(context).bindPushInfo(storage.getUser().getToken(), cmdArg1).subscribe(new ErrorHandlingSubscriber());
                }
            }

            // Result code 0 counts as success; any other code takes the branch that passes null.
            if(message.getResultCode() == 0L) {
                EMLog.d(TAG, "mi push reigster success");
                {
                    // Register success
                    try{
                        Class<?> clazz = Class.forName("com.easemob.chat.EMPushNotificationHelper");
                        try{

                            // getInstance is looked up on the helper class and invoked with the
                            // class as receiver; Method.invoke ignores the receiver for a static
                            // method.
                            Object instance = clazz.getDeclaredMethod("getInstance").invoke(clazz);

                            // Looked up on the runtime class of the instance, and setAccessible
                            // lets a non-public method be called.
                            Method method = instance.getClass().getDeclaredMethod("onReceiveMipushToken", String.class);
                            method.setAccessible(true);
                            method.invoke(instance, cmdArg1);

                        }catch(NoSuchMethodException e){
                            e.printStackTrace();
                        }catch(InvocationTargetException e) {
                            e.printStackTrace();
                        }catch(IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }catch(ClassNotFoundException e) {
                        // If the helper class is absent, the stack trace is printed and the token
                        // is not forwarded.
                        e.printStackTrace();
                    }
                }
            }
            else {
                EMLog.d(TAG, "mi push register fail");
                {
                    // Register失败时传入null
                    try{
                        Class<?> clazz = Class.forName("com.easemob.chat.EMPushNotificationHelper");
                        try{

                            Object instance = clazz.getDeclaredMethod("getInstance").invoke(clazz);

                            Method method = instance.getClass().getDeclaredMethod("onReceiveMipushToken", String.class);
                            method.setAccessible(true);
                            // The String cast makes the varargs call pass one null argument; a
                            // bare null would be taken as a null argument array.
                            method.invoke(instance, (String) null);

                        }catch(NoSuchMethodException e){
                            e.printStackTrace();
                        }catch(InvocationTargetException e) {
                            e.printStackTrace();
                        }catch(IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }catch(ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Builds an order notification with a role-dependent icon, auto-cancel, default sound,
     * vibration and lights, then posts it under a random id.
     */
    private void showNotification(PushMessageOrder order, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) BaseApplication.getInstance().getSystemService(
                android.content.Context.NOTIFICATION_SERVICE);

        Notification.Builder notBuilder = null;
        if (BaseApplication.getInstance().getUserRole() == 1) {
            notBuilder = new Notification.Builder(BaseApplication.getInstance()).setTicker(order.getTitle())
                    .setSmallIcon(R.drawable.app_notifaction_buyer)
                    .setContentTitle(order.getTitle())
                    .setContentText(order.getMsg());
        } else {
            notBuilder = new Notification.Builder(BaseApplication.getInstance()).setTicker(order.getTitle())
                    .setSmallIcon(R.drawable.app_nofication_seller)
                    .setContentTitle(order.getTitle())
                    .setContentText(order.getMsg());
        }
        Notification notification = notBuilder.build();

        // 点击后自动取消
        notification.flags = Notification.FLAG_AUTO_CANCEL;

        // 默认效果--设置声音，震动，三色灯
        notification.defaults = Notification.DEFAULT_ALL;
        // 让三色灯亮
        notification.ledARGB = Color.BLUE;
        notification.ledOnMS = 5000; // 闪光时间，毫秒

        // CLEAR_TOP reuses the detail activity if it is already in the task, closing the
        // activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // A random code from 0 to 999 serves as both the PendingIntent request code and the
        // notification id; differing codes keep each notification's own extras under
        // FLAG_UPDATE_CURRENT.
        int requestCode = (int) (Math.random() * 1000);
        notification.contentIntent = PendingIntent.getActivity(BaseApplication.getInstance(), requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        notificationManager.notify(requestCode, notification);
    }
}
