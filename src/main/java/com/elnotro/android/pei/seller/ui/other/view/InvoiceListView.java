package com.elnotro.android.pei.seller.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.Invoice;

import java.util.List;

/**
 * Paged invoice list; refresh and load-more each have their own finish callback.
 */
public interface InvoiceListView extends IBaseView {

    void showInvoices(List<Invoice> invoices);

    void showLoading();

    void hideLoading();

    void finishRefresh();

    void finishLoadMore();
}
