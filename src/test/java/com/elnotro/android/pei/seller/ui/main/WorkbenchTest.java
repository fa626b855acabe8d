/*
 * Exercises the workbench tab of MainActivity, which lists call records in answered and unanswered
 * tabs, ten rows to a page. Tests seed buyers and a seller, post finished calls to the server as
 * the seller, and read rows through the list's adapter. They then act on a row's buttons: mark,
 * delete, chat call-back, phone call-back and new order. Refreshes are triggered by posting events
 * on EventBus, and started screens are checked through the intents MainActivity starts.
 */
package com.elnotro.android.pei.seller.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;

import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.payload.ChatNoop;
import com.elnotro.android.pei.payload.IntFlagHolder;
import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.chat.ChatActivity;
import com.elnotro.android.pei.seller.ui.order.OrderCreationActivity;
import com.elnotro.android.pei.util.ChatPasswordEncoder;
import com.elnotro.android.pei.views.adapter.HeaderFooterAdapter;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The workbench tab of MainActivity: call records, their marks and removal, chat and call-back. */
public class WorkbenchTest extends AppTest {

    private MainActivity main;
    private String phone;
    private String me;

    /** Seeds buyers and a seller, logs the seller in through the app; MainActivity opens on the workbench. */
    private String[] loginWithBuyers(String... names) {
        phone = newPhone();
        server.seedSeller(phone, "123456");
        String[] chats = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            // Buyer accounts are b, the index and the seller's phone, so several buyers per test
            // stay distinct. The returned array holds their chat user names in the order given.
            server.seedBuyer("b" + i + phone, names[i]);
            chats[i] = (String) server.user("b" + i + phone).get("chatUserName");
        }
        me = (String) server.user(phone).get("chatUserName");
        main = next(login(phone, "123456"), MainActivity.class);
        return chats;
    }

    /** A finished call between two chat accounts, as the server records it (status 0: answered). */
    private void call(String from, String to, int seconds, int status) throws Exception {
        // Posted as the seller, so the record lands on the seller's lists. In these tests status 2
        // is what the unanswered tab shows.
        post(phone, "/app/user/online_mobile_record.htm?from=" + from + "&to=" + to + "&timeLength=" + seconds + "&status=" + status);
    }

    private RecyclerView list() {
        return (RecyclerView) main.findViewById(R.id.rv_workbench_records).findViewById(R.id.recycler_view);
    }

    private int rows() {
        // Counts through the adapter rather than laid-out children, so rows off the laid-out area
        // still count.
        return ((HeaderFooterAdapter) list().getAdapter()).getContentCount();
    }

    private View row(int i, int id) {
        RecyclerView rv = list();
        // Exact 480 by 4000 specs force a full layout, so the row at i exists before its view is
        // looked up.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.getChildAt(i).findViewById(id);
    }

    @Test
    public void listsAnsweredAndUnansweredPagesOnAndRefreshesWhenACallEnds() throws Exception {
        String[] buyers = loginWithBuyers("买家甲", "买家乙", "买家丙");
        call(buyers[0], me, 30, 0);
        // Eleven unanswered calls, one more than the first page of 10 holds.
        for (int i = 0; i < 11; i++) call(me, buyers[1], i, 2);
        click(main, R.id.btn_answered_call);
        await(() -> rows() == 1);
        click(main, R.id.btn_no_answered_call);
        await(() -> rows() == 10);
        // An IntFlagHolder of 1 loads the next page, bringing the list to 11.
        EventBus.getInstance().post(new IntFlagHolder(1));
        await(() -> rows() == 11);

        call(buyers[2], me, 5, 2);
        // A new call plus ChatNoop reloads the list from its first page. The list then shows the
        // newest caller and drops back to 10 rows.
        EventBus.getInstance().post(new ChatNoop());
        awaitText(main, "买家丙");
        assertEquals(10, rows());
    }

    @Test
    public void marksAndRemovesARecord() throws Exception {
        String[] buyers = loginWithBuyers("买家甲");
        call(buyers[0], me, 30, 0);
        click(main, R.id.btn_answered_call);
        awaitText(main, "买家甲");

        row(0, R.id.iv_record_mark).performClick();
        // Marking swaps the icon to the marked drawable, and the server stores a mark with isMark
        // 1 for this buyer.
        await(() -> shadowOf(((ImageView) row(0, R.id.iv_record_mark)).getDrawable()).getCreatedFromResId() == R.drawable.ic_call_mark_on);
        Map<String, Object> mark = server.rows("marks").get(server.rows("marks").size() - 1);
        assertEquals(buyers[0], mark.get("target"));
        assertEquals(1, mark.get("isMark"));

        row(0, R.id.btn_record_delete).performClick();
        // Deleting empties the list, and reloading the tab shows the record is gone from the
        // server too.
        await(() -> rows() == 0);
        click(main, R.id.btn_answered_call);
        await(() -> !texts(main.getWindow().getDecorView()).contains("买家甲"));
        assertEquals(0, rows());
    }

    @Test
    public void consultServiceOpensTheServiceChat() {
        loginWithBuyers();
        click(main, R.id.btn_service);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The service chat uses the fixed peer id info_center.
        assertEquals("info_center", chat.getStringExtra("extra_user_id"));
    }

    @Test
    public void callingBackOpensTheChatCallOrTheChatActivation() throws Exception {
        String[] buyers = loginWithBuyers("买家甲");
        call(buyers[0], me, 30, 0);
        click(main, R.id.btn_answered_call);
        awaitText(main, "买家甲");
        await(() -> ChatHelper.getInstance().isLoggedIn());

        // With chat logged in, call-back opens the chat with the record's buyer and the call panel
        // flag set.
        row(0, R.id.btn_record_call).performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(buyers[0], chat.getStringExtra("extra_user_id"));
        assertTrue(chat.getBooleanExtra("isActiveCall", false));

        ChatHelper.getInstance().logout();
        row(0, R.id.btn_record_call).performClick();
        idle();
        // With chat logged out, no screen starts and the activation dialog shows instead.
        assertNull(shadowOf(main).getNextStartedActivity());
        Dialog activation = ShadowDialog.getLatestDialog();
        assertTrue(activation.isShowing());
        assertTrue(activation.findViewById(R.id.btn_next) != null);
    }

    @Test
    public void phoneCallBackConfirmsAndCallsTheRecordsNumber() throws Exception {
        loginWithBuyers();
        String buyerPhone = newPhone();
        // Registers the buyer through the open endpoints so the server knows its phone, which the
        // record row then shows.
        post(phone, "/app/open/send_verify_code.htm?type=1&phone=" + buyerPhone);
        post(phone, "/app/open/register.htm?identity=1&password=x&phone=" + buyerPhone
                + "&verifyCode=" + ChatPasswordEncoder.encode(server.lastCodeSent(buyerPhone)));
        call((String) server.user(buyerPhone).get("chatUserName"), me, 30, 0);
        // Sets a ready SIM and grants CALL_PHONE before the dial is tried.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(main, R.id.btn_answered_call);
        awaitText(main, buyerPhone);

        row(0, R.id.btn_record_phone).performClick();
        idle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList("确认拨打", buyerPhone)));
        // Confirming the dialog starts an ACTION_CALL intent to the record's number.
        confirm();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:" + buyerPhone, dial.getDataString());
    }

    @Test
    public void newOrderFromARecordOpensTheOrderFormForItsBuyer() throws Exception {
        String[] buyers = loginWithBuyers("买家甲");
        call(buyers[0], me, 30, 0);
        click(main, R.id.btn_answered_call);
        awaitText(main, "买家甲");

        row(0, R.id.btn_record_order).performClick();
        // Peeks so next() can still open the order form. The intent carries both the buyer's
        // account name and chat user name.
        Intent order = shadowOf(main).peekNextStartedActivity();
        assertEquals("b0" + phone, order.getStringExtra("extra_user_name"));
        assertEquals(buyers[0], order.getStringExtra("extra_user_id"));
        awaitText(next(main, OrderCreationActivity.class), "买家甲");
    }
}
