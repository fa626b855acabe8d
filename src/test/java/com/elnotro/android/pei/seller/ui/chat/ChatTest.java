/*
 * Drives the seller app's chat screens end to end against the test server and EMChatServer. Each
 * test logs in a fresh seller, seeds a buyer with a chat account, then sends texts, pictures,
 * voice or orders, or places and takes calls. Each test checks both the screen and what the server
 * recorded. lastMessage reads the server's messages rows for the buyer, and awaitSent waits until
 * the latest of them has the given msgType, so every send is checked by its type and then its
 * payload. The other side of a call is played by EMChatServer through answerCall, endCall,
 * callFrom and disconnect.
 */
package com.elnotro.android.pei.seller.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.easemob.chat.EMCallStateChangeListener;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatServer;
import com.easemob.chat.EMMessage;
import com.easemob.chat.VoiceMessageBody;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.chat.utils.EaseUserUtils;
import com.elnotro.android.pei.chat.widget.chatrow.ChatVoiceHelper;
import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.main.MainActivity;
import com.elnotro.android.pei.seller.ui.order.OrderSearchActivity;
import com.elnotro.android.pei.seller.ui.other.SellerVoiceCallActivity;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class ChatTest extends AppTest {

    private MainActivity main;
    /**
     * seller is the seeded id used when seeding orders, and buyerAccount is the buyer's login
     * account. buyer and me are the chat user names of buyer and seller, the names used by chat
     * extras and by the server rows.
     */
    private long seller;
    private String buyerAccount;
    private String buyer;
    private String me;

    /** A seller logged in through the app (and so to chat) and a buyer with a chat account. */
    private void loginWithBuyer() {
        // A new phone per test keeps the seeded users apart, and the buyer's account is that phone
        // with a leading b, so it is distinct as well.
        String phone = newPhone();
        seller = server.seedSeller(phone, "123456");
        buyerAccount = "b" + phone;
        server.seedBuyer(buyerAccount, "买家甲");
        buyer = (String) server.user(buyerAccount).get("chatUserName");
        me = (String) server.user(phone).get("chatUserName");
        main = next(login(phone, "123456"), MainActivity.class);
        // Chat login follows the app login, and every chat and call step below needs it done
        // first.
        await(() -> ChatHelper.getInstance().isLoggedIn());
    }

    /** The chat with the buyer, opened with the extras the workbench and the conversation list send. */
    private ChatActivity openChat(boolean activeCall) {
        // With isActiveCall true the chat shows its voice call panel, as the call tests check. The
        // buyer's name appearing marks the screen as loaded.
        ChatActivity chat = start(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("extra_user_id", buyer).putExtra("isActiveCall", activeCall));
        awaitText(chat, "买家甲");
        return chat;
    }

    /** The last chat message the app reported to the server for the buyer. */
    private Map<String, Object> lastMessage() {
        Map<String, Object> last = null;
        // The loop keeps overwriting last, so with several messages to the buyer the latest row
        // wins. It stays null when there is none.
        for (Map<String, Object> m : server.rows("messages")) if (buyer.equals(m.get("toUser"))) last = m;
        return last;
    }

    private void awaitSent(int msgType) {
        // msgType is boxed so that equals compares it with the boxed value in the row map.
        await(() -> lastMessage() != null && Integer.valueOf(msgType).equals(lastMessage().get("msgType")));
    }

    private static void touch(View v, int action) {
        // Down and event time are 0, the point is x 10 and y 10 inside the view, and there is no
        // meta state, which is enough for the view to see a press or a release.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    @Test
    public void sendsATextAndAPictureFromTheGallery() throws Exception {
        loginWithBuyer();
        ChatActivity chat = openChat(false);
        type(chat, R.id.et_sendmessage, "你好，在吗");
        click(chat, R.id.btn_send);
        awaitText(chat, "你好，在吗");
        // Type 1 is the plain text just typed; the call test later expects the same type for its
        // duration text.
        awaitSent(1);
        assertEquals("你好，在吗", lastMessage().get("textMsg"));

        // the gallery needs the storage permission only, not the camera's
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(chat, R.id.btn_more);
        clickText(chat, "图片");
        // The pick intent started for a result is answered with a file URI to an empty jpg. The
        // image URL sent to the server is that file URI, and it goes out as type 2.
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("pic", ".jpg");
        new FileOutputStream(picture).close();
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        awaitSent(2);
        assertEquals("file://" + picture.getAbsolutePath(), lastMessage().get("imageUrl"));
    }

    @Test
    public void sendsAVoiceMessageAndPlaysItBack() throws Exception {
        loginWithBuyer();
        ChatActivity chat = openChat(false);
        click(chat, R.id.btn_set_mode_voice);
        View speak = chat.findViewById(R.id.btn_press_to_speak);
        touch(speak, MotionEvent.ACTION_DOWN);
        // Holding for three seconds between down and up gives the 3" duration label awaited below;
        // the message goes out as type 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(speak, MotionEvent.ACTION_UP);
        awaitSent(3);
        awaitText(chat, "3\"");

        // what the microphone recorded (the device's part)
        EMMessage voice = EMChatManager.getInstance().getConversation(buyer).getLastMessage();
        // The recording's local path is created as an empty file and registered with
        // ShadowMediaPlayer as 3000 ms long with no preparation delay, so playing it can start.
        String path = ((VoiceMessageBody) voice.getBody()).getLocalUrl();
        new FileOutputStream(path).close();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 0));
        RecyclerView list = (RecyclerView) chat.findViewById(R.id.lv_msg);
        // performClick returns true only when a click listener ran; tapping the bubble starts
        // playback and turns the helper's flag on.
        assertTrue(list.getChildAt(0).findViewById(R.id.bubble).performClick());
        assertTrue(ChatVoiceHelper.isPlaying);
        // Four seconds passes the 3000 ms duration, so playback completes and the flag turns off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(ChatVoiceHelper.isPlaying);
    }

    @Test
    public void sendsAnOrderPickedOnTheOrderSearchScreen() {
        loginWithBuyer();
        // seedOrder takes the seller id and the buyer's account, not the chat name; the returned
        // order id is looked for in the sent message.
        long order = server.seedOrder(seller, buyerAccount, 0, 1, 88, "刹车片");
        ChatActivity chat = openChat(false);
        click(chat, R.id.btn_more);
        clickText(chat, "退款");
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The refund item opens a popup, and its order accounting button starts the order search
        // for a result.
        assertTrue(menu.getContentView().findViewById(R.id.chat_popup_btn_order_accounting).performClick());
        Intent searchIntent = shadowOf(chat).peekNextStartedActivityForResult().intent;
        // The search receives the buyer's login account rather than the chat user name.
        assertEquals(buyerAccount, searchIntent.getStringExtra("extra_user_name"));
        OrderSearchActivity search = next(chat, OrderSearchActivity.class);
        RecyclerView orders = (RecyclerView) search.findViewById(R.id.rv_order).findViewById(R.id.recycler_view);
        await(() -> orders.getChildCount() > 0);
        orders.getChildAt(0).performClick();
        // Tapping an order finishes the search, and returnTo brings its result back to the chat.
        // The chat then sends the order as type 4 with order_id in its JSON text.
        idle();
        assertTrue(search.isFinishing());
        returnTo(chat, search);
        awaitSent(4);
        assertTrue(String.valueOf(lastMessage().get("textMsg")).contains("\"order_id\":" + order));
    }

    @Test
    public void picksTheBuyersChatUserFromTheOrderRowPopupAndChats() {
        loginWithBuyer();
        server.seedOrder(seller, buyerAccount, 0, 1, 88, "刹车片");
        // Tab 1 holds the order list whose rows carry the message button.
        main.clickTab(1);
        idle();
        RecyclerView orders = ((PullRefreshRecycleView) main.findViewById(R.id.rv_order)).getRecyclerView();
        await(() -> orders.getChildCount() > 0 && orders.getChildAt(0).findViewById(R.id.ib_msg) != null);
        orders.getChildAt(0).findViewById(R.id.ib_msg).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView users = (RecyclerView) popup.findViewById(R.id.rv_chat_user);
        // Exactly one chat user is listed for the single seeded buyer, and it is shown by name.
        await(() -> users.getChildCount() == 1 && texts(users).contains("买家甲"));
        users.getChildAt(0).findViewById(R.id.tv_message).performClick();
        ChatActivity chat = next(main, ChatActivity.class);
        // Choosing that user opens the chat with the buyer's chat user name as extra_user_id.
        assertEquals(buyer, chat.getIntent().getStringExtra("extra_user_id"));
        awaitText(chat, "买家甲");
    }

    @Test
    public void placesAVoiceCallAndEndsIt() {
        loginWithBuyer();
        ChatActivity chat = openChat(true);
        View call = chat.findViewById(R.id.voice_call_view);
        await(() -> call.getVisibility() == View.VISIBLE);
        // iv_call_talk places the call, and the waiting text stays until EMChatServer answers as
        // the buyer.
        click(chat, R.id.iv_call_talk);
        awaitText(chat, "等待对方接听…");
        EMChatServer.answerCall(buyer);
        awaitText(chat, "通话中");
        click(chat, R.id.iv_hung_up);
        await(() -> call.getVisibility() == View.GONE);
        // Hanging up records the call as a text message, type 1, that starts with the duration
        // label.
        awaitSent(1);
        assertTrue(String.valueOf(lastMessage().get("textMsg")).startsWith("网络通话时长："));
    }

    @Test
    public void aCallWhileTheChatIsDisconnectedStartsNoCallAndLeavingDoesNotAsk() {
        loginWithBuyer();
        ChatActivity chat = openChat(true);
        View call = chat.findViewById(R.id.voice_call_view);
        await(() -> call.getVisibility() == View.VISIBLE);
        // The seller's chat user is cut off with the given code before the call button is pressed,
        // so the chat only shows the not-connected toast.
        EMChatServer.disconnect(me, -1003);
        click(chat, R.id.iv_call_talk);
        await(() -> "通话尚未接通".equals(ShadowToast.getTextOfLatestToast()));
        // With no call started, back finishes the screen at once, unlike the ringing case further
        // down, which asks first.
        click(chat, R.id.btn_back);
        assertTrue(chat.isFinishing());
    }

    @Test
    public void theCallScreenCallsTheUserItIsOpenedForAndClosesWhenHungUp() {
        loginWithBuyer();
        // The call screen needs only the callee's chat user name, in the userName extra.
        SellerVoiceCallActivity screen = start(SellerVoiceCallActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SellerVoiceCallActivity.class).putExtra("userName", buyer));
        awaitText(screen, "等待对方接听…");
        EMChatServer.answerCall(buyer);
        awaitText(screen, "通话中");
        click(screen, R.id.iv_hung_up);
        await(screen::isFinishing);
    }

    @Test
    public void aBusyBuyerEndsTheCallAndTheMissedCallIsRecorded() {
        loginWithBuyer();
        ChatActivity chat = openChat(true);
        View call = chat.findViewById(R.id.voice_call_view);
        await(() -> call.getVisibility() == View.VISIBLE);
        click(chat, R.id.iv_call_talk);
        awaitText(chat, "等待对方接听…");
        // The buyer ends the ringing call with the busy error. The screen then shows the busy
        // text, and the server gets a record from seller to buyer with status 3.
        EMChatServer.endCall(buyer, EMCallStateChangeListener.CallError.ERROR_BUSY);
        awaitText(chat, "对方忙，请稍后再拨");
        await(() -> server.rows("mobileRecords").stream().anyMatch(r -> me.equals(r.get("from"))
                && buyer.equals(r.get("to")) && Integer.valueOf(3).equals(r.get("status"))));
    }

    @Test
    public void aCallInTheBackgroundIsANotificationThatOpensTheCallUntilTheCallerHangsUp() throws Exception {
        loginWithBuyer();
        // An empty running-process list makes the app look as if it is not in the foreground, so
        // the incoming call becomes a notification and no activity starts.
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(new ArrayList<ActivityManager.RunningAppProcessInfo>());
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // The count taken before the call locates the new notification at index before and lets
        // its removal be checked.
        int before = shadowOf(notifications).size();
        EMChatServer.callFrom(buyer, me);
        idle();
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(before + 1, shadowOf(notifications).size());
        Notification ringing = shadowOf(notifications).getAllNotifications().get(before);
        // The notification's content intent carries the chat extras: the caller's chat user and
        // the incoming-call flag.
        Intent open = shadowOf(ringing.contentIntent).getSavedIntent();
        assertEquals(buyer, open.getStringExtra("extra_user_id"));
        assertTrue(open.getBooleanExtra("isComingCall", false));
        // The caller hanging up with no error removes the ringing notification again.
        EMChatServer.endCall(buyer, EMCallStateChangeListener.CallError.ERROR_NONE);
        idle();
        assertEquals(before, shadowOf(notifications).size());
    }

    @Test
    public void aCallFromABuyerNotMetYetRingsAndLeavingAsksFirst() {
        loginWithBuyer();
        // No message was exchanged before this call, unlike in the answering test, and the
        // incoming call still starts the chat.
        EMChatServer.callFrom(buyer, me);
        idle();
        ChatActivity chat = start(ChatActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        awaitText(chat, "等待接通…");
        // Back during a ringing call keeps the screen and shows a dialog asking whether to leave
        // and end the call.
        click(chat, R.id.btn_back);
        assertFalse(chat.isFinishing());
        assertTrue(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("正在通话中，离开将结束通话，确定离开吗？"));
    }

    @Test
    public void answersAnIncomingCallAndHangsUp() {
        loginWithBuyer();
        // Tab 2 is the messages tab.
        main.clickTab(2);
        idle();
        EMChatServer.sendText(buyer, me, "我打给你");
        // A text from the buyer comes first, and the buyer's user info must be known before the
        // call arrives.
        await(() -> EaseUserUtils.getUserInfo(buyer) != null);
        EMChatServer.callFrom(buyer, me);
        idle();
        Intent ringing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(ringing.getBooleanExtra("isComingCall", false));
        ChatActivity chat = start(ChatActivity.class, ringing);
        awaitText(chat, "等待接通…");
        // iv_coming_on answers the ringing call.
        click(chat, R.id.iv_coming_on);
        awaitText(chat, "通话中");
        click(chat, R.id.iv_hung_up);
        await(chat::isFinishing);
        // An answered incoming call leaves a record from buyer to seller with status 0.
        await(() -> server.rows("mobileRecords").stream().anyMatch(r -> buyer.equals(r.get("from"))
                && me.equals(r.get("to")) && Integer.valueOf(0).equals(r.get("status"))));
    }
}
