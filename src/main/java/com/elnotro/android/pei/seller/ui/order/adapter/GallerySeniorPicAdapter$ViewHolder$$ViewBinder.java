/*
 * Binds and releases the two views of GallerySeniorPicAdapter.ViewHolder. iv_pic becomes an
 * ImageView and ib_img_del an ImageButton, each looked up as a required view in the item and cast.
 * unbind sets both fields back to null.
 */
package com.elnotro.android.pei.seller.ui.order.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.elnotro.android.pei.seller.R;

public class GallerySeniorPicAdapter$ViewHolder$$ViewBinder<T extends GallerySeniorPicAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ivPic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'");
        target.ibDel = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.ib_img_del, "field 'ibDel'"), R.id.ib_img_del, "field 'ibDel'");
    }

    @Override
    public void unbind(T target) {
        target.ivPic = null;
        target.ibDel = null;
    }
}
