/*
 * Sends push messages to the app's receivers as broadcasts while a seller is logged in through the
 * first start, and checks what each kind of message makes the app do. Xiaomi and Huawei messages
 * are built from those SDKs' own constants and message classes, while Getui's are built by hand
 * from its action and extras. Outcomes are read from Robolectric shadows (started activities,
 * windows added by the window manager, posted notifications) and from the server's record of the
 * user.
 */
package com.elnotro.android.pei.seller.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elnotro.android.pei.data.local.UserStorage;
import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.ui.chat.ChatActivity;
import com.elnotro.android.pei.seller.ui.main.LoginActivity;
import com.elnotro.android.pei.seller.ui.main.MainActivity;
import com.elnotro.android.pei.seller.ui.main.SplashActivity;
import com.elnotro.android.pei.seller.ui.order.OrderDetailActivity;
import com.huawei.android.pushagent.api.PushEventReceiver;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The push receivers (Getui, Xiaomi, Huawei) with a seller logged in on the main screen. */
public class StartPushTest extends AppTest {

    /**
     * An order payload for order 42. Tests derive other payloads by replacing 42, which changes
     * the id and the message together: "Order 42 placed" becomes "Order 43 placed".
     */
    private static final String ORDER = "{\"orderId\":\"42\",\"title\":\"New order\",\"msg\":\"Order 42 placed\",\"account\":\"b1\"}";
    /**
     * The phone of the seller that loggedIn set up, kept so tests can look that seller up on the
     * server.
     */
    private String phone;

    private MainActivity loggedIn() {
        phone = newPhone();
        server.seedSeller(phone, "123456");
        return firstStart(phone, "123456");
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void send(Intent intent) {
        // Limiting the broadcast to the app's package sends it only to the app's own receivers,
        // and idle then lets the queued delivery run.
        app().sendBroadcast(intent.setPackage(app().getPackageName()));
        idle();
    }

    /**
     * clicked is passed as EXTRA_NOTIFIED. With true, the last test shows the message being
     * handled as a tapped notification that starts the app.
     */
    private static void xiaomi(String action, Serializable payload, boolean clicked) {
        send(new Intent(action).putExtra(PushMessageReceiver.EXTRA_PAYLOAD, payload)
                .putExtra(PushMessageReceiver.EXTRA_NOTIFIED, clicked));
    }

    /**
     * The JSON is sent as bytes in the platform default charset under payload, together with fixed
     * task and message ids.
     */
    private static void getui(String json) {
        send(new Intent("com.igexin.sdk.action.GETUI_APP_ID").putExtra("action", 10001)
                .putExtra("payload", json.getBytes()).putExtra("taskid", "t1").putExtra("messageid", "m1"));
    }

    private static List<View> windows() {
        // The shadow window manager lists the views added as windows. Tests take the last entry as
        // the banner the app added most recently.
        ShadowWindowManagerImpl wm = Shadow.extract(app().getSystemService(Context.WINDOW_SERVICE));
        return wm.getViews();
    }

    @Test
    public void aSignedInElsewherePushEndsTheSessionAndOpensLogin() {
        loggedIn();
        assertNotNull(server.user(phone).get("token"));
        // The content is empty JSON, so the logout is chosen by the description text alone.
        xiaomi(PushMessageReceiver.ACTION_MESSAGE_ARRIVED, new MiPushMessage("{}", "禁用：您的账号已被管理员禁用"), false);

        // This screen was started from the application context, not from the main screen, so its
        // intent is read from the application's shadow.
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("extra_be_logout", false));
        // The server's logout finishes on another thread, so it is awaited. The local logout,
        // checked next without waiting, has already happened.
        await(() -> server.user(phone).get("token") == null);
        assertFalse(new UserStorage(app()).isLoggedIn());

        LoginActivity login = start(LoginActivity.class, opened);
        // A login screen started with extra_be_logout shows a dialog saying the login has expired.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("登录已失效，请重新登录"));
        // Logging in again from that screen reaches main, so the ended session does not block a
        // new one.
        next(submitLogin(login, phone, "123456"), MainActivity.class);
    }

    @Test
    public void aTokenFromThePushSdkIsBoundToTheLoggedInAccount() {
        loggedIn();
        // A register command result whose only argument is the Xiaomi token. The server should end
        // up storing it as this seller's pushToken.
        xiaomi(PushMessageReceiver.ACTION_RECEIVE_MESSAGE,
                new MiPushCommandMessage("register", Collections.singletonList("xm-" + phone), 0L), false);
        await(() -> ("xm-" + phone).equals(server.user(phone).get("pushToken")));
        // A later Huawei token replaces the Xiaomi one on the server and is also kept in local
        // storage.
        send(new Intent(PushEventReceiver.ACTION_REGISTRATION).putExtra(PushEventReceiver.EXTRA_TOKEN, "hw-" + phone));
        await(() -> ("hw-" + phone).equals(server.user(phone).get("pushToken")));
        assertEquals("hw-" + phone, new UserStorage(app()).getPushToken());
    }

    @Test
    public void aNewOrderShowsAToastInTheForegroundAndANotificationInTheBackground() {
        MainActivity main = loggedIn();
        getui(ORDER);
        View toast = windows().get(windows().size() - 1);
        assertTrue(texts(toast).contains("Order 42 placed"));
        // Tapping the banner makes the main screen open the order's detail, with the id parsed
        // from the string "42" into a long.
        toast.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(42L, detail.getLongExtra("extra_order_id", 0));

        // The same kind of payload sent through Xiaomi with an order description produces the same
        // banner, this time for order 43.
        xiaomi(PushMessageReceiver.ACTION_MESSAGE_ARRIVED, new MiPushMessage(ORDER.replace("42", "43"), "订单：您有新订单"), false);
        assertTrue(texts(windows().get(windows().size() - 1)).contains("Order 43 placed"));

        // Reporting the app's only process as cached makes the app treat itself as in the
        // background, so the next order arrives as a notification and not as a banner.
        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo(
                app().getPackageName(), 1, null);
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(background));
        getui(ORDER);
        List<Notification> shown = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // Exactly one notification exists, so the two orders received in the foreground posted
        // none.
        assertEquals(1, shown.size());
        // The notification's PendingIntent holds a detail intent with the same id as the
        // foreground tap.
        Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(OrderDetailActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(42L, opens.getLongExtra("extra_order_id", 0));
    }

    @Test
    public void anOrderPushWithoutANumericIdStillShowsItsMessageAndATapOpensNothing() {
        MainActivity main = loggedIn();
        String notice = "{\"title\":\"Notice\",\"msg\":\"No order id\"}";
        getui(notice);
        View toast = windows().get(windows().size() - 1);
        assertTrue(texts(toast).contains("No order id"));
        toast.performClick();
        // Without a numeric orderId the banner still shows its message, but tapping it starts
        // nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        xiaomi(PushMessageReceiver.ACTION_MESSAGE_ARRIVED, new MiPushMessage(notice.replace("No", "Still no"), "订单：您有新订单"), false);
        assertTrue(texts(windows().get(windows().size() - 1)).contains("Still no order id"));
    }

    @Test
    public void aCallPushRefreshesTheWorkbench() throws Exception {
        MainActivity main = loggedIn();
        // Waits for the workbench's first load to finish, so the only later refresh is the one the
        // push triggers.
        await(() -> main.findViewById(com.elnotro.android.pei.seller.R.id.loading_view).getVisibility() != View.VISIBLE);
        server.seedBuyer("b" + phone, "来电买家");
        // Another client records a call from the buyer's chat user to the seller's, and nothing
        // tells the app about it yet.
        post(phone, "/app/user/online_mobile_record.htm?from=" + server.user("b" + phone).get("chatUserName")
                + "&to=" + server.user(phone).get("chatUserName") + "&timeLength=30&status=1");
        idle();
        // The caller's name is not on screen yet, because the workbench shows the call only after
        // a refresh.
        assertFalse(texts(main.getWindow().getDecorView()).contains("来电买家"));

        // A Huawei message whose UTF-8 text starts with the call prefix makes the workbench
        // reload, which then lists the caller.
        send(new Intent(PushEventReceiver.ACTION_RECEIVE)
                .putExtra(PushEventReceiver.EXTRA_MSG, "电话：您有一个新来电".getBytes(StandardCharsets.UTF_8)));
        awaitText(main, "来电买家");
    }

    @Test
    public void aClickedXiaomiNotificationStartsTheAppOnItsUser() {
        loggedIn();
        xiaomi(PushMessageReceiver.ACTION_RECEIVE_MESSAGE, new MiPushMessage("{\"f\":\"u77\"}", "新消息"), true);
        Intent launch = shadowOf(app()).getNextStartedActivity();
        // A tapped notification starts the app again from the splash screen, not from the chat
        // screen.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = start(SplashActivity.class, launch);
        // awaitOpened moves the clock past the splash's wait until the splash opens main.
        awaitOpened(splash);
        MainActivity main = next(splash, MainActivity.class);
        // The user id from the payload's f field is passed through the splash to the main screen,
        // which then opens the chat with that user.
        assertEquals("u77", main.getIntent().getStringExtra("extra_user_id"));
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u77", chat.getStringExtra("extra_user_id"));
    }
}
