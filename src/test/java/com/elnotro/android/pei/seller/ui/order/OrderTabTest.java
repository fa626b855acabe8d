/*
 * Checks the seller's order tab end to end. Twelve orders are seeded: eleven with 1 as the fourth
 * argument and one with 2. The first page shows ten, and scrolling past the end loads the other
 * two. The unsent filter narrows the list to the single order seeded with 2, and a pull to refresh
 * picks up an order added afterwards.
 */
package com.elnotro.android.pei.seller.ui.order;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.main.MainActivity;
import com.elnotro.android.pei.seller.ui.main.adapter.OrderAdapter;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import org.junit.Test;

public class OrderTabTest extends OrderAppTest {

    @Test
    public void ordersAreListedFilteredPagedAndRefreshed() throws Exception {
        seedSellerAndBuyer();
        for (int i = 0; i < 11; i++) server.seedOrder(seller, buyer, 0, 1, 10 + i, "刹车片" + i);
        server.seedOrder(seller, buyer, 0, 2, 99, "机油");
        MainActivity main = openOrderTab();
        PullRefreshRecycleView list = (PullRefreshRecycleView) main.findViewById(R.id.rv_order);
        OrderAdapter adapter = (OrderAdapter) list.getRecyclerView().getAdapter();
        await(() -> adapter.getContentCount() == 10);

        RecyclerView rv = list.getRecyclerView();
        // Jumping to the last row and then scrolling further loads the next page, so the count
        // goes from 10 to 12.
        rv.scrollToPosition(adapter.getItemCount() - 1);
        rv.scrollBy(0, 5000);
        await(() -> adapter.getContentCount() == 12);

        main.findViewById(R.id.rb_order_filter_unsend).performClick();
        await(() -> adapter.getContentCount() == 1);
        awaitText(main, "机油");

        // The added order uses the same fourth argument, 2, as the one the filter kept, so the
        // refresh should raise the filtered count from 1 to 2.
        long added = server.seedOrder(seller, buyer, 0, 2, 50, "轮胎");
        pull(list);
        await(() -> adapter.getContentCount() == 2);
        awaitText(main, "轮胎");
        // The added order still has the status it was seeded with after the refresh.
        assertEquals(2, server.orderStatus(added));
    }
}
