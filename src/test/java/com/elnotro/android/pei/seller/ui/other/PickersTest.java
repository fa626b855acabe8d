/*
 * Tests the two pickers opened from the order form. In the address picker, a new temporary address
 * is entered, its area is chosen from three popup lists in turn, and it is saved and returned. In
 * the invoice picker, either a seeded invoice of the buyer or the no-invoice option is chosen.
 * orderForm() logs in a new seller, seeds a buyer and opens OrderCreationActivity for that buyer;
 * the buyer field it sets is read by the invoice test.
 */
package com.elnotro.android.pei.seller.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.elnotro.android.pei.model.Address;
import com.elnotro.android.pei.model.Invoice;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.order.OrderCreationActivity;

import java.util.Map;

import backend.Seeds;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PickersTest extends AccountTestBase {

    /**
     * Set by orderForm(); it is built from a new phone, so each test gets its own buyer.
     */
    private String buyer;

    /** A logged-in seller's order form for a new buyer. */
    private OrderCreationActivity orderForm() {
        mine();
        buyer = "buyer" + newPhone();
        server.seedBuyer(buyer, "张三");
        return start(OrderCreationActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderCreationActivity.class)
                .putExtra("extra_user_name", buyer));
    }

    /**
     * Waits until the list has laid out at least one row, so callers can click its children or
     * read their texts.
     */
    private static RecyclerView awaitRows(Activity screen, int list) {
        RecyclerView rows = (RecyclerView) screen.findViewById(list);
        await(() -> rows.getChildCount() > 0);
        return rows;
    }

    /**
     * Clicks an entry in the area list of the latest popup, after waiting until the adapter has
     * more than position entries. The same value is passed as both position and id.
     */
    private static void pickArea(int position) {
        ListView areas = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lv_address);
        await(() -> areas.getAdapter().getCount() > position);
        areas.performItemClick(null, position, position);
        idle();
    }

    @Test
    public void aTemporaryAddressIsSavedAndReturned() {
        OrderCreationActivity form = orderForm();
        click(form, R.id.rl_address);
        AddressActivity addresses = next(form, AddressActivity.class);
        awaitRows(addresses, R.id.rv_address);
        click(addresses, R.id.btn_new_address);
        AddressTempAddActivity add = next(addresses, AddressTempAddActivity.class);
        type(add, R.id.et_receiver_name, "李四");
        type(add, R.id.et_receiver_mobile, "13800000001");
        type(add, R.id.et_receiver_area_info, "建设路1号");
        click(add, R.id.tv_receiver_area);
        // The area is chosen in three levels, the first entry each time, and the area text then
        // holds the choices joined by spaces.
        pickArea(0);
        pickArea(0);
        pickArea(0);
        String area = ((TextView) add.findViewById(R.id.tv_receiver_area)).getText().toString();
        assertTrue(area, area.startsWith("北京市 北京市 "));
        click(add, R.id.btn_save_address);
        // Saving asks for confirmation.
        confirm();
        await(add::isFinishing);
        returnTo(addresses, add);
        // Finishing the add screen must also finish the address list, with the new address as its
        // result.
        assertTrue(addresses.isFinishing());
        Address picked = (Address) shadowOf(addresses).getResultIntent().getSerializableExtra("extra_address");
        // The last row of addresses is taken as the one just saved.
        Map<String, Object> saved = server.rows("addresses").get(server.rows("addresses").size() - 1);
        assertEquals(saved.get("addressId"), picked.getAddressId());
        assertEquals("李四", saved.get("receiverName"));
        assertEquals(area, saved.get("area"));
        assertEquals("建设路1号", saved.get("areaInfo"));
        returnTo(form, addresses);
        // The form shows the receiver, a line break, then the area and the street joined with no
        // separator.
        awaitText(form, "李四\n" + area + "建设路1号");
    }

    @Test
    public void anInvoiceOfTheBuyerIsPickedOrNoneChosen() {
        OrderCreationActivity form = orderForm();
        // The invoice is seeded after the form opens, and the picker loads it when it is opened.
        long invoiceId = Seeds.seedInvoice(server, buyer, "某某汽修厂", 1);
        click(form, R.id.rl_invoice);
        InvoiceActivity invoices = next(form, InvoiceActivity.class);
        RecyclerView rows = awaitRows(invoices, R.id.rv_invoice);
        assertTrue(texts(rows).contains("增值税发票"));
        rows.getChildAt(0).performClick();
        // Tapping the first row sets the result at once; the invoice id is boxed, so it is
        // compared as a long.
        assertEquals(invoiceId, ((Invoice) shadowOf(invoices).getResultIntent().getSerializableExtra("extra_invoice")).getInvoiceId().longValue());

        click(form, R.id.rl_invoice);
        InvoiceActivity again = next(form, InvoiceActivity.class);
        click(again, R.id.tv_no_invoice);
        assertTrue(again.isFinishing());
        // Choosing no invoice still returns an Invoice, but one with a null id.
        assertNull(((Invoice) shadowOf(again).getResultIntent().getSerializableExtra("extra_invoice")).getInvoiceId());
    }
}
