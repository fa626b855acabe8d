/*
 * Covers edge cases of the order screens: lifecycle repeats, paging and refresh, an empty pricing
 * screen, a narrow screen, phone-like nicknames and a repriced order seen from the search list.
 * Each test logs in its own fresh seller. Most tests start a screen directly with the extras it
 * reads, instead of navigating to it.
 */
package com.elnotro.android.pei.seller.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.main.MainActivity;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Faults of the rules the order jobs rest on. */
public class OrderFaultsTest extends OrderAppTest {

    @Before
    public void seed() {
        seedSellerAndBuyer();
    }

    /**
     * Counts only the order rows of the adapter, without its header and footer, so it compares
     * directly with the number of seeded orders.
     */
    private static int count(android.app.Activity a) {
        return ((com.elnotro.android.pei.views.adapter.HeaderFooterAdapter) ((PullRefreshRecycleView) a.findViewById(R.id.rv_order))
                .getRecyclerView().getAdapter()).getContentCount();
    }

    @Test
    public void rowActionRunsOnceAfterTheHistoryWasPausedAndResumed() {
        long id = server.seedOrder(seller, buyer, 3, 5, 80, "刹车片");
        next(login(phone, "123456"), MainActivity.class);
        ActivityController<OrderStoreActivity> c = Robolectric.buildActivity(OrderStoreActivity.class,
                intent(OrderStoreActivity.class).putExtra("extra_user_name", buyer)).setup();
        // Two pause and resume cycles test whether the row's action is bound more than once.
        c.pause().resume().pause().resume();
        int shown = ShadowDialog.getShownDialogs().size();
        // Records the shown dialogs first, so exactly one new dialog proves the tap ran its action
        // once rather than once per resume.
        tap(row(c.get(), id), R.id.btn_action);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void pullToRefreshOnTheSearchReloadsTheFirstPage() throws Exception {
        // Twelve orders are seeded against a first page of ten, which leaves two for the second
        // page.
        for (int i = 0; i < 12; i++) server.seedOrder(seller, buyer, 0, 1, 10, "刹车片");
        next(login(phone, "123456"), MainActivity.class);
        OrderSearchActivity search = start(OrderSearchActivity.class, intent(OrderSearchActivity.class).putExtra("extra_user_name", buyer));
        await(() -> count(search) == 10);
        android.support.v7.widget.RecyclerView rv = ((PullRefreshRecycleView) search.findViewById(R.id.rv_order)).getRecyclerView();
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        // Scrolling past the last row triggers the next page, which brings the count from 10 to
        // 12.
        rv.scrollBy(0, 5000);
        await(() -> count(search) == 12);
        pull((PullRefreshRecycleView) search.findViewById(R.id.rv_order));
        // A refresh reloads from the first page only, so the count falls back to 10 instead of
        // staying at 12.
        await(() -> count(search) == 10);
    }

    @Test
    public void deletingTheOnlyGoodsPageLeavesThePricingScreenUsable() {
        next(login(phone, "123456"), MainActivity.class);
        // The pricing screen reads its order from an extra, so a `NetOrder` with a single goods is
        // built from JSON instead of coming from the server.
        Intent in = intent(AutoCreationActivity.class).putExtra("extra_auto_order", new com.google.gson.Gson().fromJson(
                "{\"orderId\":1,\"userName\":\"" + buyer + "\",\"goods\":[{\"goodsName\":\"轮胎\",\"goodsCount\":1}]}",
                com.elnotro.android.pei.seller.model.NetOrder.class));
        AutoCreationActivity pricing = start(AutoCreationActivity.class, in);
        click(pricing, R.id.btn_delete);
        confirm();
        // After the only page is deleted, the delete button hides so there is nothing left to
        // delete.
        assertEquals(View.GONE, pricing.findViewById(R.id.btn_delete).getVisibility());
        pricing.onBackPressed();
        // Back still closes the screen even though it holds no goods page.
        assertTrue(pricing.isFinishing());
    }

    @Test
    @Config(qualifiers = "w320dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pricingScreenAndAutoOrderRowFitA320dpScreen() {
        long id = server.seedOrder(seller, buyer, 3, 5, 80, "刹车片");
        next(login(phone, "123456"), MainActivity.class);
        Intent in = intent(AutoCreationActivity.class).putExtra("extra_auto_order", new com.google.gson.Gson().fromJson(
                "{\"orderId\":1,\"userName\":\"" + buyer + "\",\"goods\":[{\"goodsName\":\"轮胎\",\"goodsCount\":1},"
                        + "{\"goodsName\":\"机油\",\"goodsCount\":2}]}",
                com.elnotro.android.pei.seller.model.NetOrder.class));
        AutoCreationActivity pricing = start(AutoCreationActivity.class, in);
        // An order history screen for the buyer supplies an auto-order row, found by the seeded
        // order's number.
        View row = row(start(OrderStoreActivity.class, intent(OrderStoreActivity.class).putExtra("extra_user_name", buyer)), id);
        idle();
        View[] shown = {pricing.findViewById(R.id.btn_delete), pricing.findViewById(R.id.page_index),
                pricing.findViewById(R.id.ib_right), pricing.findViewById(R.id.rb_other), row.findViewById(R.id.btn_view_all),
                row.findViewById(R.id.btn_set_price), row.findViewById(R.id.btn_cancel), row.findViewById(R.id.btn_action)};
        for (View v : shown) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            int width = v.getRootView().getWidth();
            // The failure message names the view and gives its left edge, width and the window
            // width, so a failing view can be found.
            assertTrue(v.getResources().getResourceEntryName(v.getId()) + " at " + at[0] + "+" + v.getWidth() + " of " + width,
                    v.isShown() && v.getWidth() > 0 && at[0] >= 0 && at[0] + v.getWidth() <= width
                            && (!(v instanceof TextView) || ((TextView) v).getLineCount() == 1));
        }
        click(pricing, R.id.ib_right);
        assertEquals("2/2", ((TextView) pricing.findViewById(R.id.page_index)).getText().toString());
    }

    @Test
    public void onlyPhoneLikeNicknamesDialTheBuyer() {
        String phoneBuyer = "p" + phone;
        server.seedBuyer(phoneBuyer, "13812345678");
        long byPhone = server.seedOrder(seller, phoneBuyer, 0, 1, 10, "刹车片");
        String ssBuyer = "s" + phone;
        server.seedBuyer(ssBuyer, "ss");
        long bySs = server.seedOrder(seller, ssBuyer, 0, 2, 10, "机油");
        MainActivity main = openOrderTab();
        // The phone-like buyer's order has status 1, so it is looked for under the unpaid filter.
        main.findViewById(R.id.rb_order_filter_unpaid).performClick();
        // A nickname made of digits, 13812345678, starts a dial intent when tapped.
        row(main, byPhone).findViewById(R.id.tv_nickname).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).getNextStartedActivity().getAction());
        main.findViewById(R.id.rb_order_filter_unsend).performClick();
        // The nickname ss is not phone-like, so the row leaves it unclickable.
        assertFalse(row(main, bySs).findViewById(R.id.tv_nickname).isClickable());
    }

    @Test
    public void searchListFollowsAnAutoOrderRepricedInTheDetailItOpened() {
        long id = server.seedOrder(seller, buyer, 3, 1, 80, "刹车片");
        next(login(phone, "123456"), MainActivity.class);
        OrderSearchActivity search = start(OrderSearchActivity.class, intent(OrderSearchActivity.class).putExtra("extra_user_name", buyer));
        tap(row(search, id), R.id.btn_order_detail);
        OrderDetailActivity detail = next(search, OrderDetailActivity.class);
        click(detail, R.id.btn_action);
        ((EditText) dialog().findViewById(R.id.et_price)).setText("0");
        dialog().findViewById(R.id.submit).performClick();
        // A price of 0 is refused with a toast, and the dialog stays open for another try.
        assertEquals("请输入正确的订单金额", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog().findViewById(R.id.et_price)).setText("66");
        dialog().findViewById(R.id.submit).performClick();
        await(() -> ((Number) server.order(id).get("totalCost")).doubleValue() == 66);
        // The search list that opened the detail screen must show ¥66 in its row once the server
        // holds the new total.
        await(() -> "¥66".equals(((TextView) row(search, id).findViewById(R.id.tv_yuan)).getText().toString()));
    }
}
