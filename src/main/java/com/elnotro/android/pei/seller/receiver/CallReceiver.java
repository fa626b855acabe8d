/*
 * Turns an incoming-call broadcast into either an immediate jump to ChatActivity or a
 * notification, depending on whether the app is in the foreground. onReceive reads the caller and
 * call type from the intent. In the background branch, showIncomingCallNotification posts the
 * notification and returns its id, and registerCallStateListener then uses that id to remove the
 * notification once the call disconnects. Both paths open ChatActivity with the same two extras,
 * extra_user_id and isComingCall.
 */
package com.elnotro.android.pei.seller.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import com.easemob.chat.EMCallStateChangeListener;
import com.easemob.chat.EMChatManager;
import com.easemob.util.EMLog;
import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.chat.ChatActivity;

public class CallReceiver extends BroadcastReceiver {
    /**
     * Builds and posts the incoming-call notification and returns its random id, so the caller can
     * cancel that exact notification later.
     */
    private int showIncomingCallNotification(String from) {
        NotificationManager myNM = (NotificationManager) BaseApplication.getInstance().getSystemService(Context
                .NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(BaseApplication.getInstance());
        // Since Android 8 a notification needs a channel to be shown.
        if (Build.VERSION.SDK_INT >= 26) {
            // Registering the channel on every call is harmless because the id stays "call".
            // IMPORTANCE_HIGH lets the notification pop up and make sound.
            myNM.createNotificationChannel(new NotificationChannel("call", "来电提示", NotificationManager.IMPORTANCE_HIGH));
            builder.setChannelId("call");
        }
        Notification notification = builder
                .setTicker("来电提示")
                .setSmallIcon(R.mipmap.alert)
                .setContentTitle("来电提示")
                .setContentText("点击进入通话界面").build();
        // Plain assignment replaces any flags the builder set and leaves only auto-cancel, so the
        // notification disappears once it is tapped.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // DEFAULT_ALL asks for the default sound, vibration and lights together.
        notification.defaults = Notification.DEFAULT_ALL;
        notification.ledARGB = Color.BLUE;
        notification.ledOnMS =5000; //闪光时间，毫秒
        Intent callIntent = new Intent(BaseApplication.getInstance(), ChatActivity.class);
        callIntent.putExtra("extra_user_id", from);
        callIntent.putExtra("isComingCall", true);
        // CLEAR_TOP reuses an existing ChatActivity, removing the activities above it, instead of
        // stacking a second copy.
        callIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Math.random() is below 1, so the id falls in 0 to 999; for example, 0.4237 gives 423.
        // The same number serves as the notification id and the PendingIntent request code.
        int callNotificationId = (int) (Math.random() * 1000);
        // A different request code per call keeps each notification's PendingIntent separate.
        // FLAG_UPDATE_CURRENT makes a matching existing one take the new extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(BaseApplication.getInstance(),
                callNotificationId, callIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notification.contentIntent = pendingIntent;
        myNM.notify(callNotificationId, notification);
        return callNotificationId;
    }

    /**
     * Only the most recently registered listener is kept here; each listener carries its own
     * notification id.
     */
    protected EMCallStateChangeListener callStateListener;

    /**
     * Adds a call listener to the chat SDK that cancels the notification with this id when the
     * call disconnects; every other state is ignored.
     */
    void registerCallStateListener(final int callNotificationId) {
        callStateListener = new EMCallStateChangeListener() {

            @Override
            public void onCallStateChanged(CallState callState, CallError error) {
                // 通话断开时取消来电通知
                switch (callState) {
                    case DISCONNNECTED:
                        NotificationManager myNM = (NotificationManager) BaseApplication.getInstance()
                                                                                        .getSystemService
                                                                                                (Context
                                                                                                         .NOTIFICATION_SERVICE);
                        myNM.cancel(callNotificationId);
                        break;
                    default:
                        break;
                }
            }
        };
        EMChatManager.getInstance().addCallStateChangeListener(callStateListener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // "from" becomes the chat user to open, and "type" separates video calls from other calls.
        String from = intent.getStringExtra("from");
        String type = intent.getStringExtra("type");

        // In the foreground the user sees ChatActivity at once, so no notification is needed.
        if (BaseApplication.getInstance().isAppForeground()) {
            // Foreground video calls only log; ChatActivity is not started for them here.
            if (!"video".equals(type)) {
                Intent callIntent = new Intent(context, ChatActivity.class);
                callIntent.putExtra("extra_user_id", from);
                callIntent.putExtra("isComingCall", true);
                // A receiver context is not an Activity, so NEW_TASK is needed to start an
                // activity from it.
                callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(callIntent);
            }
            EMLog.d("CallReceiver", "app received a incoming call");
        } else {
            // The notification id must exist before the listener is registered, because the
            // listener cancels by that id.
            int callNotificationId = showIncomingCallNotification(from);
            registerCallStateListener(callNotificationId);
        }

    }


}
