package com.elnotro.android.pei.seller.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.Invoice;

import java.util.List;

/**
 * Paged invoice list; the loaded invoices (or the empty view), the loading view and the error view
 * each have their own callback.
 */
public interface InvoiceListView extends IBaseView {

    void showInvoices(List<Invoice> invoices);

    void showInvoicesOrEmpty();

    void showLoading();

    void hideLoading();

    void showError();
}
