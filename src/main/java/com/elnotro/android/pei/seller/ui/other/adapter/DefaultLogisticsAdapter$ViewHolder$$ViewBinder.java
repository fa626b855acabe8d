/*
 * ButterKnife binder for DefaultLogisticsAdapter.ViewHolder. bind finds the required
 * tv_logistics_name view in the source and casts it into tvCompanyName, throwing if the view is
 * absent. unbind clears the field again.
 */
package com.elnotro.android.pei.seller.ui.other.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elnotro.android.pei.seller.R;

public class DefaultLogisticsAdapter$ViewHolder$$ViewBinder<T extends DefaultLogisticsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_logistics_name, "field 'tvCompanyName'");
        target.tvCompanyName = finder.castView(view, R.id.tv_logistics_name, "field 'tvCompanyName'");
    }

    @Override
    public void unbind(T target) {
        target.tvCompanyName = null;
    }
}
