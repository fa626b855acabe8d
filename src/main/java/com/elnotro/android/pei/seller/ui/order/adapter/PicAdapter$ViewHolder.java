/*
 * Holds the one loading image view of a read-only picture row; ButterKnife fills it from the row
 * view right after the superclass constructor runs.
 */
package com.elnotro.android.pei.seller.ui.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnotro.android.pei.views.LoadingImageView;

public class PicAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(2131559013)
    LoadingImageView ivPic;

    public PicAdapter$ViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
