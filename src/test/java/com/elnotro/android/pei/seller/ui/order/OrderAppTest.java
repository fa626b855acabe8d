/*
 * Base for the order tests. It logs a fresh seller into the app and finds order rows, buttons and
 * dialogs through the views the user would touch. `seedSellerAndBuyer` must run before
 * `openOrderTab`, because the login uses the phone it stores. `row` and `tap` poll and idle the
 * main looper, so callers can act on what they return right away.
 */
package com.elnotro.android.pei.seller.ui.order;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.main.MainActivity;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the order tests share: a seller with one buyer, logged in through the app, and the order
 * rows, lists and dialogs they act on.
 */
public abstract class OrderAppTest extends AppTest {

    /**
     * The seller's login phone, set by `seedSellerAndBuyer` and reused for every login.
     */
    protected String phone;
    protected long seller;
    /**
     * The buyer's user name; prefixing the seller's phone ties each buyer to one test's seller.
     */
    protected String buyer;

    /** A new seller (password 123456) with a buyer named 张三. */
    protected void seedSellerAndBuyer() {
        phone = newPhone();
        seller = server.seedSeller(phone, "123456");
        buyer = "b" + phone;
        server.seedBuyer(buyer, "张三");
    }

    protected static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Logs in and opens the order tab of the main screen. */
    protected MainActivity openOrderTab() {
        MainActivity main = next(login(phone, "123456"), MainActivity.class);
        // Tab 1 is the order tab.
        main.clickTab(1);
        idle();
        return main;
    }

    /** The row of the order list (rv_order) that shows the order's number. */
    protected static View row(Activity a, long orderId) {
        // Rows are found by the order number the server holds, since the row shows the number and
        // not the id.
        String no = String.valueOf(server.order(orderId).get("orderNo"));
        // A one-slot array lets the polling lambda hand back the view it found.
        View[] found = new View[1];
        await(() -> {
            RecyclerView rv = ((PullRefreshRecycleView) a.findViewById(R.id.rv_order)).getRecyclerView();
            // Only rows the recycler view has laid out are searched, so an order scrolled out of
            // view is never found. When several rows match, the last one wins.
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (texts(rv.getChildAt(i)).contains(no)) found[0] = rv.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected static void tap(View row, int id) {
        View v = row.findViewById(id);
        // `performClick` works on hidden views too, so this assert makes the tap fail when the
        // user could not see the button.
        assertTrue(v.getVisibility() == View.VISIBLE);
        v.performClick();
        idle();
    }

    protected static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        return d;
    }

    /** Pulls the list down, as a finger would, to refresh it. */
    protected static void pull(PullRefreshRecycleView list) throws Exception {
        // Reads the listener that `SwipeRefreshLayout` keeps in its private `mListener` field and
        // calls it directly. This starts the refresh without a gesture and throws if that field is
        // absent.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.pullToRefresh)).onRefresh();
    }
}
