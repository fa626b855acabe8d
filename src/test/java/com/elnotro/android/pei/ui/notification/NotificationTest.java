/*
 * Covers the notification list and the call notification detail. Notifications seeded for a fresh
 * seller are listed newest first, marked unread and then read, and paged ten at a time by the
 * presenter. A tel link inside a notification opens a sheet that places a free call or dials. CALL
 * is HTML, so screens show it without its tags. tapLink clicks a link by calling the first
 * ClickableSpan's onClick directly.
 */
package com.elnotro.android.pei.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.Notification;
import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.ui.main.MainActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

public class NotificationTest extends AppTest {

    /**
     * Once rendered, the anchor tag drops out, and the text reads as the prompt followed by the
     * number, which is the text the tests await.
     */
    private static final String CALL = "买家请您回电：<a href=\"tel:13812345678\">13812345678</a>";

    private String seller;

    private void loggedIn() {
        seller = newPhone();
        server.seedSeller(seller, "123456");
        next(login(seller, "123456"), MainActivity.class);
    }

    /** Taps the (first) link of a notification text, as a finger on it would. */
    private static void tapLink(TextView text) {
        // The cast holds only when the view was given styled text; only the first clickable span
        // is tapped.
        Spanned spanned = (Spanned) text.getText();
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
        idle();
    }

    private static View row(NotificationActivity list, int position) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so only positions
        // on screen, or ones scrolled to, are asked for.
        return list.recycleView.getRecyclerView().findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsNotificationsAndMarksThemRead() {
        loggedIn();
        server.seedNotification(seller, "您有一笔新订单，请及时处理。");
        server.seedNotification(seller, CALL);
        NotificationActivity list = start(NotificationActivity.class);
        awaitText(list, "买家请您回电：13812345678");
        assertTrue(texts(list.getWindow().getDecorView()).contains("您有一笔新订单，请及时处理。"));
        // Both seeded rows start unread. Row 1 is marked because the presenter marks the first
        // unreadCount rows.
        await(() -> row(list, 1).findViewById(R.id.iv_notification_unread).getVisibility() == View.VISIBLE);

        // The button marks everything read, and the presenter then reloads the unread count,
        // clearing the mark on both rows. Every server row of this seller must then have read
        // true.
        click(list, R.id.btn_del_unread);
        await(() -> row(list, 0).findViewById(R.id.iv_notification_unread).getVisibility() == View.GONE
                && row(list, 1).findViewById(R.id.iv_notification_unread).getVisibility() == View.GONE);
        for (Map<String, Object> n : server.rows("notifications")) {
            if (n.get("userId").equals(server.user(seller).get("userId"))) {
                assertEquals(Boolean.TRUE, n.get("read"));
            }
        }
    }

    @Test
    public void unreadRowsOfTheSecondPageAreMarkedToo() {
        loggedIn();
        // Twelve notifications with the presenter's page size of 10 give a first page of 10 rows
        // and a second page of 2.
        for (int i = 0; i < 12; i++) server.seedNotification(seller, "通知 " + i);
        NotificationActivity list = start(NotificationActivity.class);
        awaitText(list, "通知 11");
        android.support.v7.widget.RecyclerView rv = list.recycleView.getRecyclerView();
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        // Scrolling to the last row and past it asks for the next page, bringing the count to 12.
        rv.scrollBy(0, 5000);
        await(() -> rv.getAdapter().getItemCount() == 12);
        rv.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Row 11 came with page 2, and it is marked only because the unread count is read again
        // after each page and now covers all 12 rows.
        await(() -> row(list, 11).findViewById(R.id.iv_notification_unread).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aCallLinkOpensTheSheetThatPlacesAFreeCall() {
        loggedIn();
        server.seedNotification(seller, CALL);
        NotificationActivity list = start(NotificationActivity.class);
        awaitText(list, "买家请您回电：13812345678");
        tapLink((TextView) row(list, 0).findViewById(R.id.tv_notification_content));
        // The sheet labels the real call with the linked number, and the free call is enabled with
        // the default network.
        await(() -> list.mPopup != null && list.mPopup.isShowing());
        assertEquals("拨打电话 13812345678", list.btnRealCall.getText().toString());
        assertTrue(list.btnFreeCall.isEnabled());

        // The free call shows the waiting view at once and then the started toast; a second later
        // the sheet is gone.
        list.btnFreeCall.performClick();
        assertEquals(View.VISIBLE, list.waitingView.getVisibility());
        await(() -> "免费通话已发起，请留意来电".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(list.mPopup.isShowing());
        // The newest callRecords row must be from the seller's phone to the linked number.
        List<Map<String, Object>> calls = server.rows("callRecords");
        Map<String, Object> call = calls.get(calls.size() - 1);
        assertEquals(seller, call.get("from"));
        assertEquals("13812345678", call.get("to"));
    }

    @Test
    public void aCallNotificationsDetailDialsItsNumberAndOfflineHasNoFreeCall() {
        loggedIn();
        // A Notification with only its content is built from JSON and passed to the detail screen
        // as its extra.
        Notification notification = new Gson().fromJson("{\"content\":" + new Gson().toJson(CALL) + "}", Notification.class);
        NotificationCallInfoDetailActivity detail = start(NotificationCallInfoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationCallInfoDetailActivity.class)
                        .putExtra("extra_call_notification_content", notification));
        assertEquals("买家请您回电：13812345678", detail.infoText.getText().toString());
        // With no active network the free call is disabled, and the real call starts ACTION_DIAL
        // with the tel URI.
        shadowOf((ConnectivityManager) detail.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tapLink(detail.infoText);
        await(() -> detail.mPopup != null && detail.mPopup.isShowing());
        assertFalse(detail.btnFreeCall.isEnabled());

        detail.btnRealCall.performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13812345678", dial.getDataString());
    }

    @Test
    public void aDetailWhoseFontColourIsShortHexStillOpensItsCallSheet() {
        loggedIn();
        // Content wrapped in a font tag with the three-digit colour #f00 must still render the
        // same text and keep its link tappable.
        Notification notification = new Gson().fromJson("{\"content\":" + new Gson().toJson(
                "<font color=\"#f00\">" + CALL + "</font>") + "}", Notification.class);
        NotificationCallInfoDetailActivity detail = start(NotificationCallInfoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationCallInfoDetailActivity.class)
                        .putExtra("extra_call_notification_content", notification));
        assertEquals("买家请您回电：13812345678", detail.infoText.getText().toString());
        tapLink(detail.infoText);
        await(() -> detail.mPopup != null && detail.mPopup.isShowing());
    }
}
