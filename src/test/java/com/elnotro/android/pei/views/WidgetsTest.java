/*
 * Checks two shared widgets inside the screens that use them. The quantity field and +/- buttons
 * of LogisticsOrderActivity must keep the value between 1 and Integer.MAX_VALUE, and a held button
 * must repeat. The order-search list must show its error, empty and footer-error states, with
 * retries that reload. The phone, seller and buyer fields are filled by seller(), so seller() must
 * run before sessionEnds(), search() or any server seeding. Failures are caused by ending the
 * session on the server, and recovery by logging in again. Long presses are timed by advancing the
 * main looper's clock.
 */
package com.elnotro.android.pei.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.elnotro.android.pei.model.Company;
import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.ui.order.LogisticsOrderActivity;
import com.elnotro.android.pei.seller.ui.order.OrderSearchActivity;
import com.elnotro.android.pei.views.adapter.HeaderFooterAdapter;
import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The shared widgets' rules, driven inside the screens that use them. */
public class WidgetsTest extends AppTest {

    /**
     * Set by seller(); buyer is "b" followed by the phone, so each fresh phone also gives a fresh
     * buyer: phone P makes buyer "bP".
     */
    private String phone;
    private long seller;
    private String buyer;

    /**
     * Seeds the seller and buyer before logging in with the same password the seller was seeded
     * with.
     */
    private void seller() {
        phone = newPhone();
        seller = server.seedSeller(phone, "123456");
        buyer = "b" + phone;
        server.seedBuyer(buyer, "张三");
        login(phone, "123456");
    }

    /** The app's session ends on the server (logged out elsewhere): its next request fails. */
    private void sessionEnds() throws Exception {
        post(phone, "/app/user/push_unbind.htm");
    }

    private OrderSearchActivity search() {
        // Opens the search with the buyer's user name, so the list holds only orders seeded for
        // that buyer.
        return start(OrderSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderSearchActivity.class)
                .putExtra("extra_user_name", buyer));
    }

    private static PullRefreshRecycleView list(OrderSearchActivity a) {
        return (PullRefreshRecycleView) a.findViewById(R.id.rv_order);
    }

    private static int rows(OrderSearchActivity a) {
        // Counts only content rows, which the tests compare with the number of seeded orders;
        // getItemCount is used only for scrolling to the end.
        return ((HeaderFooterAdapter) list(a).getRecyclerView().getAdapter()).getContentCount();
    }

    private static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    // ---- NumberView (the quantity of a logistics booking) ---------------------------------------

    private LogisticsOrderActivity booking() {
        // booking() calls seller() itself, so a test that uses it needs no other setup.
        seller();
        Gson gson = new Gson();
        // Builds the order with Gson from just its id (from seedOrder), the buyer's user name and
        // nick name; every other NetOrder field keeps Gson's default.
        NetOrder order = gson.fromJson("{\"orderId\":" + server.seedOrder(seller, buyer, 0, 2, 10, "刹车片")
                + ",\"userName\":\"" + buyer + "\",\"nickName\":\"张三\"}", NetOrder.class);
        Company company = gson.fromJson("{\"companyCode\":\"ANE\",\"companyName\":\"安能物流\"}", Company.class);
        return start(LogisticsOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), LogisticsOrderActivity.class)
                .putExtra("extra_base_order", order).putExtra("extra_company", company));
    }

    /** Types over the whole field, as a user who selects all and enters the text. */
    private static void enter(EditText field, String text) {
        // Replaces the whole text in one edit rather than key by key, so each call is a single
        // change from the old value to the new one.
        field.selectAll();
        field.getText().replace(0, field.length(), text);
    }

    private static String shownValue(LogisticsOrderActivity a) {
        return ((EditText) a.findViewById(R.id.et_value)).getText().toString();
    }

    @Test
    public void typedQuantityStaysWithinOneAndMaxInt() {
        LogisticsOrderActivity a = booking();
        EditText field = (EditText) a.findViewById(R.id.et_value);
        enter(field, "25");
        assertEquals(25, a.getQuantity());
        // A value below 1 is corrected in the field itself as well as in getQuantity.
        enter(field, "0");
        assertEquals("1", shownValue(a));
        assertEquals(1, a.getQuantity());
        // Set to 25 first, so the empty text showing "1" proves a correction rather than an
        // earlier value left in place.
        enter(field, "25");
        enter(field, "");
        assertEquals("1", shownValue(a));
        assertEquals(1, a.getQuantity());
        enter(field, "2147483647");
        assertEquals(Integer.MAX_VALUE, a.getQuantity());
        // Pressing + at Integer.MAX_VALUE must leave the value there rather than wrap to a
        // negative number.
        click(a, R.id.btn_add);
        assertEquals("2147483647", shownValue(a));
        // past MAX_INT the text is no number: the last value comes back
        enter(field, "2147483648");
        assertEquals("2147483647", shownValue(a));
        assertEquals(Integer.MAX_VALUE, a.getQuantity());
    }

    private static void touch(View v, int action) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event at (1, 1) inside the view, with down and event time both now and
        // no meta state.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    /** Holds the button down for the time given and returns the value shown just before release. */
    private static int hold(LogisticsOrderActivity a, int id, long millis) {
        View v = a.findViewById(id);
        touch(v, MotionEvent.ACTION_DOWN);
        // Moves the main looper's clock forward by millis, so every repeat the widget scheduled
        // during the hold runs before the value is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        int held = Integer.parseInt(shownValue(a));
        touch(v, MotionEvent.ACTION_UP);
        // A further second after release lets any callback still pending run, so the caller can
        // check that release added nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return held;
    }

    @Test
    public void buttonsStepByOneAndRepeatWhileHeld() {
        LogisticsOrderActivity a = booking();
        // Minus at the starting value must stay at 1, the lower bound.
        click(a, R.id.btn_minus);
        assertEquals("1", shownValue(a));
        click(a, R.id.btn_add);
        assertEquals(2, a.getQuantity());

        // held past the long-press time, + keeps stepping until released, and the release adds none
        int held = hold(a, R.id.btn_add, 1500);
        // Over 1500 ms held, more than 5 steps are required, far beyond the one step of a single
        // click.
        assertTrue("stepped to " + held, held > 5);
        assertEquals(held, a.getQuantity());
        assertEquals(String.valueOf(held), shownValue(a));

        // held long enough, - walks down to 1 and stops there
        hold(a, R.id.btn_minus, 500 + 100 * held);
        assertEquals("1", shownValue(a));
        assertEquals(1, a.getQuantity());
    }

    // ---- PullRefreshRecycleView, ErrorView, NoContentView (a buyer's order search) ------------

    @Test
    public void failedFirstLoadShowsErrorWhoseRetryReloadsIntoTheEmptyState() throws Exception {
        seller();
        // The session ends before the screen opens, so the very first load fails.
        sessionEnds();
        OrderSearchActivity a = search();
        PullRefreshRecycleView list = list(a);
        View error = a.findViewById(R.id.error_view);
        await(() -> error.getVisibility() == View.VISIBLE);
        // On a failed first load the list is hidden and the refresh spinner stopped, with the
        // error view in their place.
        assertFalse(list.getRecyclerView().isShown());
        assertFalse(list.pullToRefresh.isRefreshing());

        // Logging in again restores the session, so the retry can succeed; the buyer has no orders
        // yet, so it must end in the empty state.
        login(phone, "123456");
        View retry = error.findViewById(R.id.btn_func);
        assertTrue("retry button not shown", retry.isShown());
        assertTrue(retry.performClick());
        await(() -> shown(list, R.id.no_content));
        assertFalse(error.isShown());
        assertFalse(list.pullToRefresh.isRefreshing());
        assertTrue(texts(list).contains("暂无内容"));

        // a search that finds an order switches the empty state back to the list
        server.seedOrder(seller, buyer, 0, 1, 10, "刹车片");
        click(a, R.id.btn_search);
        await(() -> rows(a) == 1);
        // Idles after the await, so visibility changes posted after the row arrived are applied
        // before isShown is read.
        idle();
        assertTrue(list.getRecyclerView().isShown());
        assertFalse(shown(list, R.id.no_content));
    }

    @Test
    public void failedLoadMoreShowsTheFooterErrorWhoseTapLoadsTheNextPage() throws Exception {
        seller();
        // Twelve orders give a first page of 10 rows (as the await shows), leaving 2 for the
        // load-more page.
        for (int i = 0; i < 12; i++) server.seedOrder(seller, buyer, 0, 1, 10, "刹车片");
        OrderSearchActivity a = search();
        await(() -> rows(a) == 10);
        // The footer view is taken while the first page is loaded, so the same view can be checked
        // through the failure and the retry.
        View footer = ((HeaderFooterAdapter) list(a).getRecyclerView().getAdapter()).getFooterView();
        // The session ends only after the first page, so just the load-more request fails.
        sessionEnds();

        RecyclerView rv = list(a).getRecyclerView();
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        // Scrolling to the last item and then 5000 px further reaches the list's end and starts
        // the load-more; the spinner must show at once, without waiting.
        rv.scrollBy(0, 5000);
        assertTrue(shown(footer, R.id.progress_bar));
        await(() -> shown(footer, R.id.load_error));
        assertFalse(shown(footer, R.id.progress_bar));
        // A failed page adds no rows.
        assertEquals(10, rows(a));

        login(phone, "123456");
        // Tapping the footer error must switch at once to the spinner, then load the remaining 2
        // rows: 10 + 2 = 12.
        assertTrue(footer.findViewById(R.id.load_error).performClick());
        assertTrue(shown(footer, R.id.progress_bar));
        assertFalse(shown(footer, R.id.load_error));
        await(() -> rows(a) == 12);
    }
}
