/*
 * Creates an order from a chat with the buyer, following the screens a seller would use. The
 * seller first starts the app so the chat client logs in, then opens the buyer's chat and reaches
 * the order creation form through the chat's popup. Along the way the test picks an address, adds
 * a new invoice through the invoice screens and attaches a picture, returning to the form after
 * each one. Finally it submits and checks the order the server stored against the address, invoice
 * and picture rows it also holds.
 */
package com.elnotro.android.pei.seller.ui.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.chat.ChatActivity;
import com.elnotro.android.pei.seller.ui.other.AddressActivity;
import com.elnotro.android.pei.seller.ui.other.InvoiceActivity;
import com.elnotro.android.pei.seller.ui.other.InvoiceTempAddActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class OrderCreationTest extends OrderAppTest {

    @Test
    public void quoteOrderIsCreatedFromTheChatWithPickedAddressInvoiceAndPicture() throws Exception {
        seedSellerAndBuyer();
        firstStart(phone, "123456");
        // The chat screen can only load the conversation after the chat client is logged in.
        await(() -> ChatHelper.getInstance().isLoggedIn());
        // The chat is opened by the buyer's chat user name from the server, not by the buyer's app
        // user name.
        String buyerChat = (String) server.user(buyer).get("chatUserName");
        ChatActivity chat = start(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("extra_user_id", buyerChat));
        awaitText(chat, "张三");
        click(chat, R.id.btn_more);
        clickText(chat, "退款");
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.chat_popup_btn_order_creation).performClick();
        OrderCreationActivity form = next(chat, OrderCreationActivity.class);
        awaitText(form, "张三");
        // The form fills in a default address asynchronously; waiting for its name keeps the later
        // pick from racing that load.
        await(() -> ((TextView) form.findViewById(R.id.tv_address_name)).length() > 0);

        click(form, R.id.rl_address);
        AddressActivity addresses = next(form, AddressActivity.class);
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) addresses.findViewById(R.id.rv_address);
        await(() -> list.getChildCount() > 0);
        // Picks the first listed address, which the assertions below expect to be the buyer's own.
        list.getChildAt(0).findViewById(R.id.item_content).performClick();
        idle();
        returnTo(form, addresses);

        click(form, R.id.rl_invoice);
        InvoiceActivity invoices = next(form, InvoiceActivity.class);
        click(invoices, R.id.btn_new_invoice);
        InvoiceTempAddActivity newInvoice = next(invoices, InvoiceTempAddActivity.class);
        type(newInvoice, R.id.et_invoice_title, "某某汽修厂");
        click(newInvoice, R.id.btn_save_invoice);
        confirm();
        await(newInvoice::isFinishing);
        // Each child screen is closed back to its parent in order: the new invoice, then the
        // invoice list.
        returnTo(invoices, newInvoice);
        returnTo(form, invoices);
        // The form shows the invoice's type and title on separate lines.
        awaitText(form, "单位\n某某汽修厂");

        // The permission is granted before the picture button is tapped, so the form goes on to
        // the photo picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(form, R.id.ib_upload_pic);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.item_popupwindows_photo).performClick();
        idle();
        chooseImage(form);
        await(() -> form.findViewById(R.id.rv_pic).getVisibility() == View.VISIBLE);

        type(form, R.id.tv_price_number, "1200");
        click(form, R.id.btn_submit);
        await(form::isFinishing);
        // The form hands back the new order's id in its result; 0 is the default when the extra is
        // missing.
        long orderId = shadowOf(form).getResultIntent().getLongExtra("extra_order_id", 0);
        Map<String, Object> order = server.order(orderId);
        assertEquals(4, ((Number) order.get("orderCat")).intValue());
        assertEquals(1200.0, ((Number) order.get("totalCost")).doubleValue(), 0.001);
        Object buyersAddress = null;
        // Keeps the last address row of the buyer, so the test expects the buyer to have a single
        // address.
        for (Map<String, Object> a : server.rows("addresses")) if (buyer.equals(a.get("userName"))) buyersAddress = a.get("addressId");
        assertEquals(buyersAddress, order.get("addressId"));
        // The newest invoice row is taken to be the one just saved, which relies on the server
        // appending rows in order.
        Map<String, Object> invoice = server.rows("invoices").get(server.rows("invoices").size() - 1);
        assertEquals("某某汽修厂", invoice.get("invoice"));
        assertEquals(invoice.get("invoiceId"), order.get("invoiceId"));
        // Exactly one image was attached, so the order lists one inquiry image.
        assertEquals(1, ((List<?>) order.get("inquiryImages")).size());
    }
}
