/*
 * Shows ExpressCompany items in a spinner-style list, rendering each row as one TextView that
 * holds the company's express name, in both the closed view and the drop-down.
 */
package com.elnotro.android.pei.seller.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elnotro.android.pei.model.ExpressCompany;

import java.util.List;

public class ExpressCompanyAdapter extends ArrayAdapter<ExpressCompany> {
    /**
     * Layout inflated for each drop-down row, taken from the constructor's resource argument.
     */
    private int dropDownResId;
    /**
     * Layout inflated for the closed view, taken from the textViewResourceId argument; getView
     * casts the inflated root to TextView, so that root must be a TextView.
     */
    private int resId;

    public ExpressCompanyAdapter(Context context, int resource, int textViewResourceId, List<ExpressCompany> objects) {
        super(context, resource, textViewResourceId, objects);
        dropDownResId = resource;
        this.resId = textViewResourceId;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ExpressCompany item = getItem(position);
        TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(dropDownResId, parent, false);
        tv.setText(item.getExpressName());
        return tv;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExpressCompany item = getItem(position);
        TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(resId, parent, false);
        tv.setText(item.getExpressName());
        return tv;
    }
}
