/*
 * Getui broadcast receiver that turns pass-through order messages into either an in-app event or a
 * system notification. onReceive sends a delivery receipt and parses the payload as an order. It
 * then builds an intent for the order detail screen of the buyer or seller package, chosen by user
 * role. In the foreground the order goes to the EventBus; otherwise showNotification posts it with
 * that intent.
 */
package com.elnotro.android.pei.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.model.PushMessageOrder;
import com.elnotro.android.pei.payload.PushOrderHolder;

/**
 * 接收个推推送消息的广播接收器
 */
public class PushReceiver extends BroadcastReceiver {

    public static StringBuilder logBuilder = new StringBuilder();

    private void showNotification(PushMessageOrder order, Intent intent) {
        // Builds a notification whose title and text come from the order. The small icon depends
        // on the role, with role 1 getting the buyer icon.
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
        // Since Android 8 a notification needs a channel to be shown.
        if (Build.VERSION.SDK_INT >= 26) {
            // Runs on every call; re-creating an existing channel with the same id does not reset
            // the user's settings for it.
            notificationManager.createNotificationChannel(new NotificationChannel("order", "订单通知", NotificationManager.IMPORTANCE_HIGH));
            notBuilder.setChannelId("order");
        }
        Notification notification = notBuilder.build();

        // 点击后自动取消
        notification.flags = Notification.FLAG_AUTO_CANCEL;

        // 默认效果--设置声音，震动，三色灯
        notification.defaults = Notification.DEFAULT_ALL;
        // 让三色灯亮
        notification.ledARGB = Color.BLUE;
        notification.ledOnMS = 5000; // 闪光时间，毫秒

        // CLEAR_TOP means that if the detail activity is already in the task, the activities above
        // it are closed and it is reused.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // A random value from 0 to 999, used both as the PendingIntent request code and as the
        // notification id; differing codes keep FLAG_UPDATE_CURRENT from overwriting another
        // notification's order id extra.
        int requestCode = (int) (Math.random() * 1000);
        notification.contentIntent = PendingIntent.getActivity(BaseApplication.getInstance(), requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        notificationManager.notify(requestCode, notification);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Bundle.getInt returns 0 when the action key is absent, which falls through to the
        // default branch.
        switch (bundle.getInt("action")) {

        case 10001:
            // 获取透传数据
            byte[] payload = bundle.getByteArray("payload");

            String taskid = bundle.getString("taskid");
            String messageid = bundle.getString("messageid");

            // 第三方回执调用接口
            boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
            System.out.println("第三方回执接口调用" + (result ? "成功" : "失败"));

            // The receipt above is sent before this check, so it goes out even when the payload is
            // null.
            if (payload != null) {
                // Decoded with the platform default charset, which is UTF-8 on Android.
                String data = new String(payload);

                Log.d("GetuiSdkDemo", "receiver payload : " + data);

                Intent intent1 = new Intent();
                // Role 1 targets the order detail activity in the buyer package; any other role
                // targets the seller package.
                if (BaseApplication.getInstance().getUserRole() == 1) {
                    intent1.setComponent(new ComponentName("com.elnotro.android.pei.buyer",
                            "com.elnotro.android.pei.buyer.ui.order.OrderDetailActivity"));
                } else {
                    intent1.setComponent(new ComponentName("com.elnotro.android.pei.seller",
                            "com.elnotro.android.pei.seller.ui.order.OrderDetailActivity"));
                }
                PushMessageOrder order = new Gson().fromJson(data, PushMessageOrder.class);
                // A missing or non-numeric orderId leaves the extra unset.
                try {
                    intent1.putExtra("extra_order_id", Long.parseLong(order.getOrderId()));
                } catch (NumberFormatException e) {
                    Log.w("GetuiSdkDemo", "non-numeric order id: " + order.getOrderId());
                }
                // Only one path is taken, so in the foreground the event replaces the
                // notification.
                if(BaseApplication.getInstance().isAppForeground()) {
                    EventBus.getInstance().post(new PushOrderHolder(order));
                } else {
                    showNotification(order, intent1);
                }
            }

            break;

        case 10002:
            // 获取ClientID(CID)
            String cid = bundle.getString("clientid");

            break;

        default:
            break;
        }
    }


}
