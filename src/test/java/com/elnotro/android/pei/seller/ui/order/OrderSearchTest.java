/*
 * Drives the order search screen for one buyer. Two orders are seeded for the shared seller and
 * buyer from OrderAppTest, and the list first shows both. A keyword search then narrows it to the
 * matching order. Tapping that row must finish the screen and return the picked order as its
 * result.
 */
package com.elnotro.android.pei.seller.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.ui.main.MainActivity;
import com.elnotro.android.pei.seller.ui.order.adapter.SearchOrderAdapter;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import org.junit.Test;

public class OrderSearchTest extends OrderAppTest {

    @Test
    public void keywordNarrowsTheBuyersOrdersAndThePickedOneIsReturned() {
        seedSellerAndBuyer();
        server.seedOrder(seller, buyer, 0, 1, 10, "刹车片");
        // Only the second order's id is kept, because it is the order the keyword should leave and
        // the one the result must carry.
        long oil = server.seedOrder(seller, buyer, 0, 2, 20, "机油");
        next(login(phone, "123456"), MainActivity.class);
        OrderSearchActivity search = start(OrderSearchActivity.class, intent(OrderSearchActivity.class).putExtra("extra_user_name", buyer));
        SearchOrderAdapter adapter = (SearchOrderAdapter) ((PullRefreshRecycleView) search.findViewById(R.id.rv_order))
                .getRecyclerView().getAdapter();
        // The unfiltered list must hold both seeded orders first, so the later count of one shows
        // that the keyword did the filtering.
        await(() -> adapter.getContentCount() == 2);

        type(search, R.id.et_search, "机油");
        click(search, R.id.btn_search);
        await(() -> adapter.getContentCount() == 1);
        row(search, oil).performClick();
        idle();
        assertTrue(search.isFinishing());
        NetOrder picked = (NetOrder) shadowOf(search).getResultIntent().getSerializableExtra("extra_base_order");
        assertEquals(oil, picked.getOrderId());
    }
}
