/*
 * Shows a list of invoices in a RecyclerView and returns the one the user taps to the calling
 * screen. The host sets the list and the current selection. Binding fills each row's name, tax
 * type, default badge and selection mark. A click goes through InvoiceItemClickListener into
 * selectInvoice, which records the pick, puts the Invoice into the result Intent and finishes the
 * Activity.
 */
package com.elnotro.android.pei.seller.ui.other.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnotro.android.pei.model.Invoice;
import com.elnotro.android.pei.seller.R;

import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.ViewHolder> {
    private List<Invoice> invoices;
    private Context context;
    private Long selectedInvoiceId;
    /**
     * Stored from the constructor; no method here reads it.
     */
    private String title;

    public InvoiceAdapter(Context context, String invoiceTitle) {
        this.context = context;
        this.title = invoiceTitle;
    }

    @Override
    public int getItemCount() {
        // An unset list counts as empty, so no row is bound before setInvoices.
        return invoices == null ? 0 : invoices.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindInvoice(holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }


    /**
     * The constructor's context must be an Activity, because setResult and finish are called on
     * it. The Invoice is sent under the key extra_invoice.
     */
    void selectInvoice(int position, View view) {
        selectedInvoiceId = invoices.get(position).getInvoiceId();
        notifyDataSetChanged();
        Intent intent = new Intent();
        intent.putExtra("extra_invoice", invoices.get(position));
        ((Activity) context).setResult(Activity.RESULT_OK, intent);
        ((Activity) context).finish();
    }

    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // The inflated layout must contain all seven ids the ViewHolder binds.
        return new ViewHolder(LayoutInflater.from(context).inflate(2130903178, parent, false));
    }

    public void bindInvoice(ViewHolder holder, int position) {
        Invoice invoice = invoices.get(position);
        holder.tvName.setText(invoice.getInvoice());
        // Only a defaultVal of 1 shows the default badge.
        holder.tvDefault.setVisibility(invoice.getDefaultVal() == 1 ? View.VISIBLE : View.GONE);
        // An isTaxInvoice of 1 picks the first string resource. Any other value, 0 included, picks
        // the second.
        holder.tvType.setText(invoice.getIsTaxInvoice() == 1 ? context.getString(2131100562) : context.getString(2131100426));
        // Value equality on Long. A null selectedInvoiceId marks no row.
        holder.ivSelect.setVisibility(invoice.getInvoiceId().equals(selectedInvoiceId) ? View.VISIBLE : View.GONE);
        holder.itemContent.setSelected(invoice.getInvoiceId().equals(selectedInvoiceId));
        // The listener captures the position this holder is bound to at this moment.
        holder.itemView.setOnClickListener(InvoiceItemClickListener.create(this, position));
    }

    public void setSelectedInvoiceId(Long selectedInvoiceId) {
        this.selectedInvoiceId = selectedInvoiceId;
    }

    public void setInvoices(List<Invoice> invoices) {
        // Stores the reference without notifying the RecyclerView.
        this.invoices = invoices;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_select)
        ImageView ivSelect;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_default)
        TextView tvDefault;
        @Bind(R.id.item_content)
        View itemContent;
        @Bind(R.id.ib_right)
        ImageButton ibRight;
        @Bind(R.id.ib_edit)
        ImageButton ibEdit;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // The right-hand button is hidden on every invoice row.
            ibRight.setVisibility(View.GONE);
        }
    }
}
