/*
 * Fills the single LoadingImageView field of a PicAdapter$ViewHolder from a source view, throwing
 * if the id is not found there, and clears the field on unbind.
 */
package com.elnotro.android.pei.seller.ui.order.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elnotro.android.pei.views.LoadingImageView;

public class PicAdapter$ViewHolder$$ViewBinder<T extends PicAdapter$ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T holder, Object source) {
        holder.ivPic = ((LoadingImageView) finder.castView((View) finder.findRequiredView(source, 2131559013, "field 'ivPic'"), 2131559013, "field 'ivPic'"));

    }

    @Override
    public void unbind(T holder) {
        holder.ivPic = null;
    }
}
