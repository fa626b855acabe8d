/*
 * Checks the remaining call time screen for a seller with eleven seeded orders. After login, the
 * order repository's resetOrders is run to completion. The detail screen must then show the free
 * and order minute totals and page through every record, ten on the first page.
 */
package com.elnotro.android.pei.ui.freecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.MainApplication;
import com.elnotro.android.pei.seller.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FreeCallTimeTest extends AppTest {

    @Test
    public void showsMinutesLeftAndPagesAllRecords() {
        String phone = newPhone();
        long seller = server.seedSeller(phone, "123456");
        String buyer = newPhone();
        server.seedBuyer(buyer, "买家");
        for (int i = 0; i < 11; i++) {
            server.seedOrder(seller, buyer, 0, 2, 100, "机油");
        }
        next(login(phone, "123456"), MainActivity.class);
        // shipping the 11 paid orders earns 5 minutes each, beside the 30 free minutes every account gets
        ((MainApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().orderRepository()
                .resetOrders().toBlocking().lastOrDefault(null);

        RemainderCallTimeDetailActivity detail = start(RemainderCallTimeDetailActivity.class);
        awaitText(detail, "免费通话剩余30分钟，共30分钟");
        // 55 minutes is 11 orders times 5 minutes.
        assertTrue(texts(detail.getWindow().getDecorView()).contains("订单通话剩余55分钟，共55分钟"));
        // page 1 holds 10 of the 12 records; scrolling to its end loads page 2, and then the list
        // shows no load-more footer
        await(() -> detail.adapter.getContentCount() == 10);
        detail.recordList.getRecyclerView().scrollBy(0, 5000);
        await(() -> detail.adapter.getContentCount() == 12);
        idle();
        // idle lets the adapter settle; then an item count equal to the 12 content rows is how the
        // absence of a footer shows.
        assertEquals(12, detail.adapter.getItemCount());
    }
}
