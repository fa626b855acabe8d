/*
 * Shows the invoices for a user name in a vertical list. It ends with result OK and an
 * "extra_invoice" extra holding either a fresh default Invoice (nothing chosen) or the invoice
 * returned by InvoiceTempAddActivity. The user name and an optional preselected invoice id come
 * from the starting intent. onCreateView builds the adapter from them and binds
 * InvoiceListPresenter with the same user name. The loading, error and no-content views are
 * switched by the InvoiceListView callbacks, while the list itself is refreshed through the
 * adapter.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnotro.android.pei.model.Invoice;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.other.adapter.InvoiceAdapter;
import com.elnotro.android.pei.seller.ui.other.view.InvoiceListView;
import com.elnotro.android.pei.seller.ui.other.presenter.InvoiceListPresenter;
import com.elnotro.android.pei.util.ActivityTransitions;
import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.LoadingView;
import com.elnotro.android.pei.views.NoContentView;

import java.util.List;

public class InvoiceActivity extends PresenterActivity<InvoiceListPresenter>
        implements InvoiceListView {

    @Bind(R.id.rv_invoice)
    RecyclerView rvInvoice;
    @Bind(R.id.nc_view)
    NoContentView noContentView;
    @Bind(R.id.ev_view)
    ErrorView errorView;
    @Bind(R.id.lv_view)
    LoadingView loadingView;

    /**
     * Created in onCreateView; the list callbacks dereference it, so they rely on that method
     * having run.
     */
    InvoiceAdapter adapter;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);

    }

    @Override
    public void showInvoices(List<Invoice> invoices) {
        // Only hands the list to the adapter; showInvoicesOrEmpty does the redraw and the empty
        // check.
        adapter.setInvoices(invoices);
    }

    @OnClick(R.id.tv_invoice_add)
    public void addTempInvoice() {
        // Request 1: an invoice created there comes back through onActivityResult and is passed
        // straight on to this activity's caller.
        startActivityForResult(new Intent(this, InvoiceTempAddActivity.class), 1);
    }

    @Override
    public void showInvoicesOrEmpty() {
        adapter.notifyDataSetChanged();

        // An empty adapter shows the no-content view. Otherwise that view is hidden, and the error
        // and loading views are left as they are.
        if (adapter.getItemCount() == 0) {
            showEmpty();
        } else {
            noContentView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        noContentView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        super.finish();
        new ActivityTransitions().pullInLeftTransition(this);
    }

    @Override
    public void showError() {
        errorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        noContentView.setVisibility(View.GONE);
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.title_activity_invoice_list);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_bill_list;
    }

    public void showEmpty() {
        noContentView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_no_choose)
    public void noChoose() {
        Intent intent = new Intent();
        // A fresh default Invoice stands for "no invoice chosen"; -1 is Activity.RESULT_OK.
        intent.putExtra("extra_invoice", new Invoice());
        setResult(-1, intent);
        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 equals Activity.RESULT_OK. Any other result, such as a cancelled add, leaves this
        // activity open.
        if (-1 == resultCode) {
            switch (requestCode) {
                case 1:
                    Invoice invoice = (Invoice) data
                            .getSerializableExtra("extra_invoice");
                    // The same intent is reused as this activity's result, so every extra the add
                    // screen set is forwarded along with the invoice.
                    data.putExtra("extra_invoice", invoice);
                    setResult(-1, data);
                    this.finish();
                    break;
            }

        }
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        String userName = getIntent().getStringExtra("extra_user_name");
        // Set layout manager ...
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvInvoice.setLayoutManager(layout);
        // New and bind adapter ...
        adapter = new InvoiceAdapter(this, userName);
        // Preselect the given invoice
        if (getIntent().hasExtra("extra_invoice_id")){
            adapter.setSelectedInvoiceId(getIntent().
                    getLongExtra("extra_invoice_id", 0));
        }
        rvInvoice.setAdapter(adapter);
        // Bind presenter ...
        presenter.bind(this, userName);
    }

}
