/*
 * Opens order screens directly with the extras they read and checks what they show and what they
 * send to the server. Every test logs in first, so the screens run with a session. Orders,
 * evaluations and buyers are seeded on the shared server, and each test filters the server's rows
 * back down to its own order before checking them.
 */
package com.elnotro.android.pei.seller.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.elnotro.android.pei.model.Company;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.ui.main.MainActivity;
import com.elnotro.android.pei.seller.ui.main.adapter.OrderAdapter;
import com.elnotro.android.pei.seller.ui.other.DefaultLogisticsActivity;
import com.elnotro.android.pei.views.PullRefreshRecycleView;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/** The order screens nothing in the app starts, opened with the extras they read. */
public class OrderScreensTest extends OrderAppTest {

    @Before
    public void loggedIn() {
        seedSellerAndBuyer();
        // The screens below are started on their own, so the login happens here before each test.
        next(login(phone, "123456"), MainActivity.class);
    }

    @Test
    public void buyersOrderHistoryIsFilteredAndAnOrderCancelledThere() {
        // Two orders for this buyer and one for another buyer; the history should only hold this
        // buyer's two.
        long unpaid = server.seedOrder(seller, buyer, 0, 1, 10, "刹车片");
        server.seedOrder(seller, buyer, 0, 2, 20, "机油");
        String other = "c" + phone;
        server.seedBuyer(other, "李四");
        server.seedOrder(seller, other, 0, 1, 30, "轮胎");
        // The history shows the orders of the user name in `extra_user_name`, and takes its title
        // from `extra_nick_name`.
        OrderStoreActivity history = start(OrderStoreActivity.class, intent(OrderStoreActivity.class)
                .putExtra("extra_user_name", buyer).putExtra("extra_nick_name", "张三"));
        assertEquals("张三", ((TextView) history.findViewById(R.id.tool_bar_title)).getText().toString());
        OrderAdapter adapter = (OrderAdapter) ((PullRefreshRecycleView) history.findViewById(R.id.rv_order)).getRecyclerView().getAdapter();
        await(() -> adapter.getContentCount() == 2);

        history.findViewById(R.id.rb_order_filter_unpaid).performClick();
        // Of the two orders, only the status-1 one passes the unpaid filter.
        await(() -> adapter.getContentCount() == 1);
        tap(row(history, unpaid), R.id.btn_cancel);
        // Submits without picking a reason, so the stored `stateInfo` is the dialog's default
        // reason.
        dialog().findViewById(R.id.submit).performClick();
        await(() -> server.orderStatus(unpaid) == 7);
        assertEquals("买家不想要了", server.order(unpaid).get("stateInfo"));
        // A cancelled order leaves the unpaid filter, which makes the list empty.
        await(() -> adapter.getContentCount() == 0);
    }

    @Test
    public void buyersEvaluationIsShown() {
        long id = server.seedOrder(seller, buyer, 0, 4, 10, "刹车片");
        // The three scores are 5, 4 and 3, expected below on the quality, service and express
        // rating bars in that order.
        server.seedEvaluation(id, 5, 4, 3, "发货快，质量好");
        OrderEvaluateDetailActivity evaluation = start(OrderEvaluateDetailActivity.class,
                intent(OrderEvaluateDetailActivity.class).putExtra("extra_order_id", id));
        awaitText(evaluation, "发货快，质量好");
        assertTrue(texts(evaluation.getWindow().getDecorView()).contains("张三"));
        assertEquals(5f, ((RatingBar) evaluation.findViewById(R.id.rb_quality_rating)).getRating(), 0f);
        assertEquals(4f, ((RatingBar) evaluation.findViewById(R.id.rb_service_rating)).getRating(), 0f);
        assertEquals(3f, ((RatingBar) evaluation.findViewById(R.id.rb_express_rating)).getRating(), 0f);
    }

    @Test
    public void logisticsIsBookedWithThePickedCompany() {
        long id = server.seedOrder(seller, buyer, 0, 2, 10, "刹车片");
        // The screens only read the fields given here; `receiptPhone` is expected back as the
        // receiver's phone.
        NetOrder order = new Gson().fromJson("{\"orderId\":" + id + ",\"userName\":\"" + buyer + "\",\"nickName\":\"张三\","
                + "\"receiptPhone\":\"13800000000\"}", NetOrder.class);
        DefaultLogisticsActivity picker = start(DefaultLogisticsActivity.class,
                intent(DefaultLogisticsActivity.class).putExtra("extra_base_order", order));
        RecyclerView companies = (RecyclerView) picker.findViewById(R.id.rv_default_logistics);
        await(() -> companies.getChildCount() == 2);
        // Two companies are listed in this order; the second one is picked below.
        assertEquals("[德邦物流, 安能物流]", texts(companies).toString());
        companies.getChildAt(1).findViewById(R.id.tv_logistics_name).performClick();
        // Picking a company closes the picker and returns the company in the `extra_company`
        // extra.
        assertTrue(picker.isFinishing());
        Company company = (Company) shadowOf(picker).getResultIntent().getSerializableExtra("extra_company");
        assertEquals("ANE", company.getCompanyCode());

        LogisticsOrderActivity booking = start(LogisticsOrderActivity.class, intent(LogisticsOrderActivity.class)
                .putExtra("extra_base_order", order).putExtra("extra_company", company));
        awaitText(booking, "安能物流");
        assertEquals("13800000000", ((TextView) booking.findViewById(R.id.et_receiver_tel)).getText().toString());
        Spinner target = (Spinner) booking.findViewById(R.id.sp_target_stop);
        await(() -> target.getCount() == 2);
        target.setSelection(1);
        type(booking, R.id.et_sender_tel, "13900000000");
        type(booking, R.id.et_price, "35");
        click(booking, R.id.btn_submit);
        // Without a VIP number, submitting only marks the field with an error and books nothing on
        // the server.
        assertNotNull(((EditText) booking.findViewById(R.id.et_vip)).getError());
        assertTrue(booked(id).isEmpty());

        type(booking, R.id.et_vip, "VIP8888");
        click(booking, R.id.btn_submit);
        await(booking::isFinishing);
        List<Map<String, Object>> rows = booked(id);
        assertEquals(1, rows.size());
        Map<String, Object> booked = rows.get(0);
        assertEquals("安能物流", booked.get("companyName"));
        // The start stop is the spinner's default pick; the target stop is its second entry,
        // selected above.
        assertEquals("北京大兴站", booked.get("initialStopName"));
        assertEquals("杭州萧山站", booked.get("targetStopName"));
        assertEquals("VIP8888", booked.get("vip"));
        assertEquals("张三", booked.get("receiverName"));
        // The price is stored as the string typed, 35, not as a number.
        assertEquals("35", booked.get("price"));
    }

    /** The logistics bookings the server holds for the order (other tests share the server). */
    private static List<Map<String, Object>> booked(long orderId) {
        // Filters by order id because other tests' bookings stay on the same server.
        List<Map<String, Object>> out = new java.util.ArrayList<>();
        for (Map<String, Object> row : server.rows("logisticsOrders")) {
            if (((Number) row.get("orderId")).longValue() == orderId) out.add(row);
        }
        return out;
    }
}
