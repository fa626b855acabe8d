/*
 * Checks the seller's conversation list on the messages tab: unread counts and how opening a chat
 * clears them, and the order of rows, with system messages on top and then chats newest first. It
 * also checks the dialog that activates a chat account by phone and code after chat is logged out.
 * Each test logs in a fresh seller with a seeded buyer and opens tab 2. Rows are read through row,
 * which lays the list out first. Messages arrive through EMChatServer sendText from a buyer to the
 * seller's chat user.
 */
package com.elnotro.android.pei.seller.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.easemob.chat.EMChatServer;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.chat.ChatActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

public class ConversationTest extends AppTest {

    private MainActivity main;
    private String phone;
    private String buyer;
    private String me;

    /** A seller logged in through the app, on the messages tab, and a buyer with a chat account. */
    private void loginOnMessagesTab() {
        phone = newPhone();
        server.seedSeller(phone, "123456");
        server.seedBuyer("b" + phone, "买家甲");
        buyer = (String) server.user("b" + phone).get("chatUserName");
        me = (String) server.user(phone).get("chatUserName");
        main = next(login(phone, "123456"), MainActivity.class);
        await(() -> ChatHelper.getInstance().isLoggedIn());
        main.clickTab(2);
        idle();
    }

    private View row(int i) {
        RecyclerView rv = (RecyclerView) main.findViewById(R.id.rv_conversation);
        // Measuring and laying out the list at 480 by 4000 pixels binds its children without a
        // real screen, so getChildAt finds them. Row 0 is the system messages entry, so chats
        // start at 1.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 4000);
        return rv.getChildAt(i);
    }

    @Test
    public void aReceivedMessageShowsWithItsUnreadCountAndOpeningTheChatClearsIt() {
        loginOnMessagesTab();
        EMChatServer.sendText(buyer, me, "请问有货吗");
        EMChatServer.sendText(buyer, me, "刹车片");
        awaitText(main, "刹车片");
        // the buyer's account is enabled, so its row has no "disabled" label
        await(() -> texts(row(1)).contains("买家甲"));
        assertFalse(texts(row(1)).contains("（已停用）"));
        TextView unread = (TextView) row(1).findViewById(R.id.tv_unread_number);
        // Two texts from the buyer give an unread count of 2 on that row.
        assertEquals("2", unread.getText().toString());
        assertEquals(View.VISIBLE, unread.getVisibility());

        row(1).findViewById(R.id.btn_chat).performClick();
        ChatActivity chat = next(main, ChatActivity.class);
        awaitText(chat, "请问有货吗");
        EMChatServer.sendText(buyer, me, "在线等");
        awaitText(chat, "在线等");
        chat.finish();
        // Finishing the chat and cycling main through pause and resume refreshes the list. The
        // badge is then hidden, and the row shows the message that arrived while the chat was
        // open.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(main);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(main);
        await(() -> row(1).findViewById(R.id.tv_unread_number).getVisibility() != View.VISIBLE);
        assertTrue(texts(row(1)).contains("在线等"));
    }

    @Test
    public void listsTheSystemMessagesFirstThenTheNewestChat() throws Exception {
        loginOnMessagesTab();
        server.seedBuyer("c" + phone, "买家乙");
        String other = (String) server.user("c" + phone).get("chatUserName");
        EMChatServer.sendText(buyer, me, "第一条");
        // The short sleeps give each message a later time than the one before, so the newest-first
        // order is fixed.
        Thread.sleep(5);
        EMChatServer.sendText(other, me, "第二条");
        awaitText(main, "第二条");
        assertTrue(texts(row(0)).contains("系统消息"));
        assertTrue(texts(row(1)).contains("第二条"));
        Thread.sleep(5);
        EMChatServer.sendText(buyer, me, "第三条");
        // The buyer's new message moves that chat above the other buyer's.
        await(() -> texts(row(1)).contains("第三条"));
        assertTrue(texts(row(2)).contains("第二条"));
    }

    @Test
    public void aWrongCodeLeavesTheChatLoggedOut() {
        loginOnMessagesTab();
        // After a chat logout, the row's chat button opens the activation dialog instead of a
        // chat, as the next test also checks.
        ChatHelper.getInstance().logout();
        row(0).findViewById(R.id.btn_chat).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String chatPhone = newPhone();
        ((TextView) dialog.findViewById(R.id.et_phone)).setText(chatPhone);
        dialog.findViewById(R.id.btn_verify_code).performClick();
        // The code is typed only once the server has recorded one for this phone.
        await(() -> server.lastCodeSent(chatPhone) != null);
        ((TextView) dialog.findViewById(R.id.et_verify_code)).setText("000000".equals(server.lastCodeSent(chatPhone)) ? "111111" : "000000");
        dialog.findViewById(R.id.btn_next).performClick();
        // The wrong code shows the code error toast, keeps the dialog open and leaves chat logged
        // out.
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertFalse(ChatHelper.getInstance().isLoggedIn());
    }

    @Test
    public void activatesTheChatAccountFromTheDialogAndLogsInToChat() {
        loginOnMessagesTab();
        ChatHelper.getInstance().logout();
        row(0).findViewById(R.id.btn_chat).performClick();
        idle();
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        String chatPhone = newPhone();
        ((TextView) dialog.findViewById(R.id.et_phone)).setText(chatPhone);
        dialog.findViewById(R.id.btn_verify_code).performClick();
        TextView sendCode = (TextView) dialog.findViewById(R.id.btn_verify_code);
        // After sending, the code button counts down its resend seconds and stays disabled.
        await(() -> sendCode.getText().toString().endsWith("秒后重新发送"));
        assertFalse(sendCode.isEnabled());
        ((TextView) dialog.findViewById(R.id.et_verify_code)).setText(server.lastCodeSent(chatPhone));
        dialog.findViewById(R.id.btn_next).performClick();
        await(() -> !dialog.isShowing());
        assertTrue(ChatHelper.getInstance().isLoggedIn());
        Map<String, Object> account = null;
        // The server's chats row for the seller's chat user must hold the phone that was used for
        // activation.
        for (Map<String, Object> c : server.rows("chats")) if (me.equals(c.get("chatUserName"))) account = c;
        assertEquals(chatPhone, account.get("chatMobile"));

        // logged in again, the list shows the chats
        EMChatServer.sendText(buyer, me, "你好");
        awaitText(main, "你好");
    }
}
