/*
 * Screen contract for an order form: the presenter pushes the address, invoice, chat user, tags,
 * extra fields and express company choices into it, and can close it when done.
 */
package com.elnotro.android.pei.seller.ui.order.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.Address;
import com.elnotro.android.pei.model.ExpressCompany;
import com.elnotro.android.pei.model.Invoice;
import com.elnotro.android.pei.model.NetChatUser;

import java.util.List;
import java.util.Map;

public interface OrderFormView extends IBaseView {
    void showAddress(Address address);
    void showInvoice(Invoice invoice);
    void showChatUser(NetChatUser chatUser);
    void showTags(List<String> tags);
    void showFields(Map<String, String> fields);

    void showExpressCompanies(List<ExpressCompany> companies);

    /**
     * The presenter reads the order number and note back from the screen.
     */
    String getOrderNo();

    String getNote();

    void finish();
}
