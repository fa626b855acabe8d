/*
 * Opens an order's detail from the order tab, ships a paid order there, and opens an order's goods
 * in a pager that keeps its content when recreated. seedSellerAndBuyer, openOrderTab, row, tap and
 * confirm are inherited from OrderAppTest. After shipping, the test checks both the server's order
 * status and the state text on the list row.
 */
package com.elnotro.android.pei.seller.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class OrderDetailTest extends OrderAppTest {

    @Test
    public void detailOpensFromTheListAndShipsThePaidOrder() {
        seedSellerAndBuyer();
        long id = server.seedOrder(seller, buyer, 0, 2, 66, "刹车片");
        MainActivity main = openOrderTab();
        tap(row(main, id), R.id.btn_view_all);
        OrderDetailActivity detail = next(main, OrderDetailActivity.class);
        assertEquals("已付款", ((TextView) detail.findViewById(R.id.tv_order_status)).getText().toString());
        assertTrue(texts(detail.getWindow().getDecorView()).contains("刹车片"));

        // On this order the action button ships it after confirm. The server status becomes 3, and
        // both the detail screen and the list row show the awaiting-receipt state.
        click(detail, R.id.btn_action);
        confirm();
        await(() -> server.orderStatus(id) == 3);
        awaitText(detail, "待收货");
        await(() -> ((TextView) row(main, id).findViewById(R.id.tv_state)).getText().toString().equals("待收货"));
    }

    @Test
    public void autoOrderGoodsOpenInTheGoodsPager() {
        seedSellerAndBuyer();
        long id = server.seedOrder(seller, buyer, 3, 1, 80, "刹车片", "机油");
        MainActivity main = openOrderTab();
        tap(row(main, id), R.id.btn_view_all);
        OrderDetailActivity detail = next(main, OrderDetailActivity.class);
        awaitText(detail, "机油");
        // No order of the goods lines is assumed. The loop taps the line holding the oil item, the
        // second of the two seeded, so the pager opens at 2/2.
        for (int i = 0; i < 2; i++) {
            android.view.View line = ((android.view.ViewGroup) detail.findViewById(R.id.goods_container)).getChildAt(i);
            if (texts(line).contains("机油")) line.performClick();
        }
        idle();
        AutoDetailActivity pager = next(detail, AutoDetailActivity.class);
        assertEquals("2/2", ((TextView) pager.findViewById(R.id.page_index)).getText().toString());
        click(pager, R.id.ib_left);
        assertEquals("1/2", ((TextView) pager.findViewById(R.id.page_index)).getText().toString());
        awaitText(pager, "张三");

        // the pager as the system recreates it (a turned screen) still shows the goods
        ActivityController<AutoDetailActivity> turned = Robolectric.buildActivity(AutoDetailActivity.class, pager.getIntent()).setup();
        turned.recreate();
        awaitText(turned.get(), "机油");
        turned.close();
    }
}
