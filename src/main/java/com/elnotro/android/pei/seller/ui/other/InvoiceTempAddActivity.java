/*
 * Form that collects a one-off invoice's title and type for InvoicePresenter and returns the saved
 * invoice to its caller. The radio group keeps the type field in step with the checked button.
 * When confirmInvoice calls createInvoice, the presenter reads the form through getTitleText and
 * getType. It answers through setInvoice, which sets the result and closes the screen. bindView
 * comes last, after both views are found.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.elnotro.android.pei.model.Invoice;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.other.presenter.InvoicePresenter;
import com.elnotro.android.pei.seller.ui.other.view.InvoiceView;
import com.elnotro.android.pei.util.ActivityTransitions;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Form for a one-off invoice: its title and whether it is a normal or a tax invoice. After a
 * confirm the presenter saves it and the saved invoice goes back to the caller under
 * "extra_invoice".
 */
public class InvoiceTempAddActivity extends PresenterActivity<InvoicePresenter> implements InvoiceView {

    EditText etTitle;
    RadioGroup rgType;
    /** 1 for a tax invoice, 0 for a normal one. */
    private int type;

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_invoice_temp_add;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.title_activity_invoice_temp_add);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        etTitle = (EditText) findViewById(R.id.et_invoice_title);
        rgType = (RadioGroup) findViewById(R.id.rg_invoice_type);
        rgType.setOnCheckedChangeListener(InvoiceCheckedChangeListener.create(this));
        // The save button does not save by itself. It opens a tip dialog whose listener is built
        // from this activity, and the request is made in confirmInvoice.
        findViewById(R.id.btn_save_invoice).setOnClickListener(v -> showAlertDialog(getString(R.string.tip),
                getString(R.string.content_save_temp_invoice), InvoiceConfirmListener.create(this)));
        presenter.bindView(this);
    }

    void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the tax button counts as a normal invoice (0), including -1
        // when the group is cleared.
        type = checkedId == R.id.rb_tax_invoice ? 1 : 0;
    }

    void confirmInvoice(SweetAlertDialog dialog) {
        // Dismissed before the request, so the dialog is gone whatever the presenter does next.
        dialog.dismiss();
        presenter.createInvoice();
    }

    /**
     * Puts the form in its start state: a normal invoice.
     */
    @Override
    public void selectNormalInvoice() {
        // check() fires the group's change listener when the selection changes, so the type
        // follows the checked button.
        rgType.check(R.id.rb_normal_invoice);
    }

    @Override
    public void setInvoice(Invoice invoice) {
        // putExtra picks its overload from Invoice's type. The caller reads the saved invoice from
        // the result intent.
        setResult(RESULT_OK, new Intent().putExtra("extra_invoice", invoice));
        finish();
    }

    @Override
    public String getTitleText() {
        // Trimmed, so an all-space title reaches the presenter as an empty string.
        return etTitle.getText().toString().trim();
    }

    @Override
    public int getType() {
        // The last value set by onCheckedChanged, or 0 before any button is checked.
        return type;
    }

    @Override
    public void finish() {
        super.finish();
        new ActivityTransitions().pullInLeftTransition(this);
    }
}
