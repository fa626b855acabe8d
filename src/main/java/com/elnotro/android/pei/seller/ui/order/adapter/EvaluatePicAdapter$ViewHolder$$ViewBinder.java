/*
 * Binds and releases the single picture view of EvaluatePicAdapter.ViewHolder. bind looks up
 * iv_pic in the item view as a required view and casts it to LoadingImageView, and unbind sets
 * that field back to null.
 */
package com.elnotro.android.pei.seller.ui.order.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.views.LoadingImageView;

public class EvaluatePicAdapter$ViewHolder$$ViewBinder<T extends EvaluatePicAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ivPic = (LoadingImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'");
    }

    @Override
    public void unbind(T target) {
        target.ivPic = null;
    }
}
