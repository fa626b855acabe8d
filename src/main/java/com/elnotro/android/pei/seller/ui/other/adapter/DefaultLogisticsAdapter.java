/*
 * RecyclerView adapter that lists logistics companies and returns the tapped one as the host
 * activity's result. setCompanies swaps in a list and redraws every row. getItemCount treats a
 * missing list as empty, so nothing is bound before the first call. onCreateViewHolder inflates
 * item_default_logistics into a ViewHolder whose name view ButterKnife fills. onBindViewHolder
 * writes the company name, stores the company on the holder and wires the click. A tap puts the
 * Company into an Intent under extra_company, sets RESULT_OK and finishes the host.
 */
package com.elnotro.android.pei.seller.ui.other.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnotro.android.pei.model.Company;
import com.elnotro.android.pei.seller.R;

import java.util.List;

public class DefaultLogisticsAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Company> companies;

    public Long getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(Long selectedId) {
        this.selectedId = selectedId;
    }

    private Long selectedId;

    /**
     * The context must be the Activity that hosts the list: inflation uses it, and a row click
     * casts it to Activity to set the result and finish.
     */
    public DefaultLogisticsAdapter(Context context) {
        this.context = context;
    }

    public void setCompanies(List<Company> companies) {
        this.companies = companies;
        this.notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_logistics_name)
        TextView tvCompanyName;

        public Company company;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.item_default_logistics, parent, false)
        );
    }

    /**
     * Only row 0 gets a grey name colour; other rows get the normal colour back, since holders are
     * recycled.
     */
    public void bindItem(ViewHolder holder, final int position) {
        holder.tvCompanyName.setText(companies.get(position).getCompanyName());
        final Company company = companies.get(position);
        holder.company = company;
        // The lambda captures this row's company itself, so a recycled holder that is rebound to
        // another row gets a fresh listener for its new company.
        holder.tvCompanyName.setOnClickListener(v -> returnCompany(company, v));

        if (position == 0) {
            holder.tvCompanyName.setTextColor(Color.parseColor("#9E9E9E"));
        } else {
            holder.tvCompanyName.setTextColor(context.getResources().getColor(R.color.font_black));
        }
    }

    public interface CompanyListener {
        void onCompanyChosen(Company id);
    }

    private void returnCompany(Company company, View v) {
        Intent intent = new Intent();
        intent.putExtra("extra_company", company);
        ((Activity) context).setResult(Activity.RESULT_OK, intent);
        ((Activity) context).finish();
    }

    @Override
    public int getItemCount() {
        return companies == null ? 0 : companies.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }
}
