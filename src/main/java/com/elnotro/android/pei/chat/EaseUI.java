/*
 * Holds the chat UI state shared by every chat screen: the notifier built by init, a fixed
 * settings provider, and the list of chat activities now in front. ChatHelper checks
 * hasForegroundActivities before notifying, so every new message becomes a notification whenever
 * the list is empty. EaseNotifier posts each message under one fixed id, so a new message replaces
 * the previous notification. That notification opens the chat activity for the sender, and the
 * notifier then vibrates and plays the default notification tone.
 */
package com.elnotro.android.pei.chat;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Vibrator;

import com.easemob.chat.EMMessage;
import com.elnotro.android.pei.chat.domain.EaseUser;
import com.elnotro.android.pei.chat.utils.CommonUtils;
import com.elnotro.android.pei.chat.utils.EaseUserUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat UI's shared parts: the notifier of new messages, the chat settings, and the chat screens
 * now in front (each chat screen is pushed while resumed).
 */
public class EaseUI {

    private static final EaseUI instance = new EaseUI();

    /**
     * Copy-on-write, so a read from another thread never sees the list while it is being changed.
     */
    private final List<Activity> activities = new CopyOnWriteArrayList<>();
    private final EaseSettingsProvider settingsProvider = new EaseSettingsProvider();
    private EaseNotifier notifier;

    public static EaseUI getInstance() {
        return instance;
    }

    /**
     * Uses the application context because this singleton keeps the notifier for the app's whole
     * life; clearing the list makes a repeated init start with no screens in front.
     */
    void init(Context context, Class chatActivityClass) {
        notifier = new EaseNotifier(context.getApplicationContext(), chatActivityClass);
        activities.clear();
    }

    /**
     * Null until init has run.
     */
    public EaseNotifier getNotifier() {
        return notifier;
    }

    public EaseSettingsProvider getSettingsProvider() {
        return settingsProvider;
    }

    public void pushActivity(Activity activity) {
        // Checked first, so a screen resumed twice is listed once and a single pop removes it.
        if (!activities.contains(activity)) {
            // The newest screen goes to the front of the list.
            activities.add(0, activity);
        }
    }

    public void popActivity(Activity activity) {
        activities.remove(activity);
    }

    public boolean hasForegroundActivities() {
        return !activities.isEmpty();
    }

    /** The speaker is the voice playback's default route. */
    public static class EaseSettingsProvider {

        public boolean isSpeakerOpened() {
            return true;
        }
    }

    /** Tells the user of new messages: a notification that opens the chat, a vibration and a tone. */
    public static class EaseNotifier {

        /**
         * One fixed id serves as both the notification id and the PendingIntent request code, so
         * each new message replaces the last notification and its intent.
         */
        private static final int NOTIFICATION_ID = 341;

        private final Context context;
        private final Class chatActivityClass;

        EaseNotifier(Context context, Class chatActivityClass) {
            this.context = context;
            this.chatActivityClass = chatActivityClass;
        }

        /** A message from a user whose chat is not on screen. */
        public void onNewMsg(EMMessage message) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder;
            // From API 26 a notification needs a channel; creating a channel whose id already
            // exists leaves it in place, so this can run on every message.
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(new NotificationChannel("chat", "聊天消息",
                        NotificationManager.IMPORTANCE_DEFAULT));
                builder = new Notification.Builder(context, "chat");
            } else {
                builder = new Notification.Builder(context);
            }
            EaseUser user = EaseUserUtils.getUserInfo(message.getFrom());
            // Falls back to the sender's chat user name when the contact is not cached or has no
            // nick. E.g. a sender never saved in ChatHelper appears under its raw chat name.
            String name = user != null && user.getNick() != null ? user.getNick() : message.getFrom();
            String digest = CommonUtils.getMessageDigest(message, context);
            // The sender's chat name travels in extra_user_id for the chat screen to read;
            // NEW_TASK is needed because the activity is started from the application context.
            Intent intent = new Intent(context, chatActivityClass)
                    .putExtra("extra_user_id", message.getFrom())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Because the request code never changes, FLAG_UPDATE_CURRENT swaps in the newest
            // sender's extra instead of keeping the first one.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            manager.notify(NOTIFICATION_ID, builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setTicker(name + ": " + digest)
                    .setContentTitle(name)
                    .setContentText(digest)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .build());
            viberateAndPlayTone(message);
        }

        public void viberateAndPlayTone(EMMessage message) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                // The pattern is in milliseconds: wait 0, vibrate 180, pause 80, vibrate 120. The
                // -1 plays it once without repeating.
                vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
            }
            // Plays the default notification sound; getRingtone can return null, for example when
            // no tone is set, hence the check.
            Ringtone tone = RingtoneManager.getRingtone(context,
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (tone != null) {
                tone.play();
            }
        }
    }
}
