/*
 * Robolectric tests for two screens, run against a seeded fake server: the logistics-order detail
 * screen and the store's paged evaluation list. Every test first calls loggedIn. That seeds a
 * seller and a buyer and logs the seller in, so the seller and buyer fields are set before any
 * order is seeded. The logistics test creates its order through the real LogisticsApi, using the
 * logged-in user's token, and then reads the new id back from the server's table. The evaluation
 * test seeds eleven evaluated orders so that the list has to cross one page boundary.
 */
package com.elnotro.android.pei.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.elnotro.android.pei.data.net.LogisticsApi;
import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.MainApplication;
import com.elnotro.android.pei.seller.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

public class OrderInfoTest extends AppTest {

    /**
     * The seller's id as returned by seedSeller, while buyer holds the buyer's phone; both are set
     * only by loggedIn.
     */
    private long seller;
    private String buyer;

    private void loggedIn() {
        String phone = newPhone();
        seller = server.seedSeller(phone, "123456");
        buyer = newPhone();
        server.seedBuyer(buyer, "老张");
        // The login has to reach MainActivity, because the logistics test reads the current user's
        // token from the application component afterwards.
        next(login(phone, "123456"), MainActivity.class);
    }

    @Test
    public void showsALogisticsOrder() {
        loggedIn();
        long orderId = server.seedOrder(seller, buyer, 0, 2, 100, "机油");
        // Taking the token from the app's own repository makes the submit act as the seller who is
        // logged in.
        String token = ((MainApplication) RuntimeEnvironment.getApplication()).getApplicationComponent()
                .userCommonRepository().getCurrentUser().getToken();
        new LogisticsApi().submitLogisticsOrder(token, orderId, "DBL", "王会员", "北京站", "上海站", "王发", "13800000001",
                "李收", "13800000002", 3, "120", "易碎").toBlocking().lastOrDefault(null);
        List<Map<String, Object>> rows = server.rows("logisticsOrders");
        // Reading the last row assumes the table appends rows in order, so the row just submitted
        // is the newest one.
        long id = ((Number) rows.get(rows.size() - 1).get("logisticsId")).longValue();

        LogisticsInfoActivity info = start(LogisticsInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LogisticsInfoActivity.class).putExtra("extra_logistics_id", id));
        // The details load asynchronously, so the test waits for one text first and only then
        // checks all the submitted fields at once.
        awaitText(info, "德邦物流");
        List<String> texts = texts(info.getWindow().getDecorView());
        for (String t : new String[]{"王会员", "北京站", "上海站", "王发", "13800000001", "李收", "13800000002", "3", "120", "易碎"}) {
            assertTrue(t, texts.contains(t));
        }
        // On a successful load the error view must stay hidden.
        assertEquals(View.GONE, info.errorView.getVisibility());
    }

    @Test
    public void aMissingOrUnknownLogisticsOrderShowsTheErrorView() {
        loggedIn();
        // With no id extra the error view is checked at once, without waiting, so the activity
        // must show it during startup.
        LogisticsInfoActivity none = start(LogisticsInfoActivity.class);
        assertEquals(View.VISIBLE, none.errorView.getVisibility());

        LogisticsInfoActivity unknown = start(LogisticsInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LogisticsInfoActivity.class).putExtra("extra_logistics_id", 999999L));
        // The server reply is asynchronous, so the test waits for the error view before it reads
        // the toast.
        await(() -> unknown.errorView.getVisibility() == View.VISIBLE);
        assertEquals("物流单不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pagesTheStoresEvaluations() {
        loggedIn();
        for (int i = 1; i <= 11; i++) {
            // Each evaluation gets its own order, so eleven orders carry the texts 评价1 through
            // 评价11.
            server.seedEvaluation(server.seedOrder(seller, buyer, 0, 4, 100, "机油"), 5, 4, 3, "评价" + i);
        }
        OrderEvaluateActivity evaluations = start(OrderEvaluateActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderEvaluateActivity.class).putExtra("extra_store_id", seller));
        // newest first, ten to a page; scrolling to the end loads the last one
        awaitText(evaluations, "评价11");
        // The score line is built from the 5, 4 and 3 seeded for every evaluation.
        assertTrue(texts(evaluations.getWindow().getDecorView()).contains("质量5分 服务4分 物流3分"));
        assertTrue(texts(evaluations.getWindow().getDecorView()).contains("老张"));
        // Scrolling 5000 pixels is enough to pass the end of the first ten rows and trigger the
        // next page; the count then settles at 10 + 1 = 11.
        evaluations.listView.getRecyclerView().scrollBy(0, 5000);
        await(() -> evaluations.listView.getRecyclerView().getAdapter().getItemCount() == 11);
    }
}
