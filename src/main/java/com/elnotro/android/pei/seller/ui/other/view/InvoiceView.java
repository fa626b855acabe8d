/*
 * Declares a view that takes an Invoice, can switch to its normal-invoice option, and returns a
 * title string and an integer type.
 */
package com.elnotro.android.pei.seller.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.Invoice;

public interface InvoiceView extends IBaseView {

    void setInvoice(Invoice invoice);

    void selectNormalInvoice();

    String getTitleText();

    int getType();
}
