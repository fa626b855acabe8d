/*
 * Drives the order tab's row actions end to end and checks the order on the server as well as the
 * row that shows it. Each test seeds one order with `seedOrder`, opens the tab and taps a button
 * on that order's row. The test then works the dialog or screen that opens and waits until both
 * the server and the row catch up. The row and the server change asynchronously, so every check
 * after a submit goes through `await` or `awaitText`, never a single read.
 */
package com.elnotro.android.pei.seller.ui.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.main.MainActivity;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The order actions of the order tab: each status change is held by the server and shown by its row. */
public class OrderActionsTest extends OrderAppTest {

    @Before
    public void seed() {
        // Each test gets a fresh seller and buyer, so orders seeded by earlier tests on the shared
        // server never show up in this seller's list.
        seedSellerAndBuyer();
    }

    /**
     * Reads the state label of a row, for example the text a status-1 order shows after pricing.
     */
    private static String state(View row) {
        return ((TextView) row.findViewById(R.id.tv_state)).getText().toString();
    }

    @Test
    public void unpaidOrderPriceIsChanged() {
        // The order's price is 100 at first; the dialog changes it to 88.5 and the status stays 1.
        long id = server.seedOrder(seller, buyer, 0, 1, 100, "刹车片");
        MainActivity main = openOrderTab();
        tap(row(main, id), R.id.btn_action);
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.et_price)).setText("88.5");
        d.findViewById(R.id.submit).performClick();
        // The stored total is compared exactly with 88.5, a value a double holds exactly, so
        // equality is reliable here.
        await(() -> ((Number) server.order(id).get("totalCost")).doubleValue() == 88.5);
        // The list is only expected to show the text ¥88, the leading part of the 88.5 total, so
        // the check does not depend on how the row formats the decimals.
        awaitText(main, "¥88");
        assertEquals(1, server.orderStatus(id));
    }

    /** Types the price into the pricing page of the goods at the index. */
    private static void price(AutoCreationActivity pricing, int index, String price) {
        // Pages are looked up by their position in the fragment manager, so index 0 is the first
        // goods. A page's `getView` is only set once its view is created, which is why the caller
        // moves the pager before typing into the second page.
        AutoCreationFragment page = (AutoCreationFragment) pricing.getSupportFragmentManager().getFragments().get(index);
        ((EditText) page.getView().findViewById(R.id.et_price)).setText(price);
    }

    @Test
    public void autoOrderPriceIsConfirmed() {
        // With 3 as its first seeded number and a price already set, the order only needs the
        // confirm step to move to status 1.
        long id = server.seedOrder(seller, buyer, 3, 5, 200, "刹车片");
        MainActivity main = openOrderTab();
        tap(row(main, id), R.id.btn_action);
        confirm();
        await(() -> server.orderStatus(id) == 1);
        await(() -> state(row(main, id)).equals("待付款"));
    }

    @Test
    public void autoOrderGoodsArePriced() {
        // This order is seeded with a price of 0 and two goods, so each goods must be priced on
        // its own page of the pricing screen.
        long id = server.seedOrder(seller, buyer, 3, 5, 0, "刹车片", "机油");
        MainActivity main = openOrderTab();
        tap(row(main, id), R.id.btn_set_price);
        AutoCreationActivity pricing = next(main, AutoCreationActivity.class);
        price(pricing, 0, "30");
        // Moves the pager to the second goods page before `price` reaches its fragment by index 1.
        click(pricing, R.id.ib_right);
        price(pricing, 1, "20.5");
        click(pricing, R.id.btn_submit);
        // Submitting opens a popup window instead of a dialog; its password button must be clicked
        // before the confirm dialog appears.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_password).performClick();
        idle();
        confirm();
        // The pricing screen closes itself once the server accepts the prices, so its finishing is
        // the signal that the server was updated.
        await(pricing::isFinishing);
        assertEquals(1, server.orderStatus(id));
        List<Map<String, Object>> goods = (List<Map<String, Object>>) server.order(id).get("goods");
        // Each goods keeps its own total: 30 and 20.5, so the order adds up to 50.5.
        assertEquals(30.0, ((Number) goods.get(0).get("totalCost")).doubleValue(), 0.001);
        assertEquals(20.5, ((Number) goods.get(1).get("totalCost")).doubleValue(), 0.001);

        // Returns to the main screen only after the pricing screen finishes, so the list refreshes
        // when it is shown again.
        returnTo(main, pricing);
        await(() -> state(row(main, id)).equals("待付款"));
        awaitText(main, "¥50");
    }

    @Test
    public void orderIsCancelledWithTheThirdReasonAndItsRemark() {
        long id = server.seedOrder(seller, buyer, 0, 1, 100, "刹车片");
        MainActivity main = openOrderTab();
        tap(row(main, id), R.id.btn_cancel);
        Dialog d = dialog();
        // The remark field stays hidden until the third option is picked.
        View remark = d.findViewById(R.id.custom);
        assertEquals(View.GONE, remark.getVisibility());
        d.findViewById(R.id.third_option).performClick();
        assertEquals(View.VISIBLE, remark.getVisibility());
        ((EditText) remark).setText("买家要求改地址");
        d.findViewById(R.id.submit).performClick();
        await(() -> server.orderStatus(id) == 7);
        // The third option's label is stored as `stateInfo`, and the typed remark goes separately
        // into `otherStateInfo`.
        assertEquals("其他原因", server.order(id).get("stateInfo"));
        assertEquals("买家要求改地址", server.order(id).get("otherStateInfo"));
        await(() -> state(row(main, id)).equals("已取消"));
    }

    @Test
    public void paidOrderIsConfirmedAndShipped() {
        // Status 2 is the paid state here; confirming it ships the order, which moves it to status
        // 3.
        long id = server.seedOrder(seller, buyer, 0, 2, 100, "刹车片");
        MainActivity main = openOrderTab();
        tap(row(main, id), R.id.btn_action);
        confirm();
        await(() -> server.orderStatus(id) == 3);
        await(() -> state(row(main, id)).equals("待收货"));
    }
}
