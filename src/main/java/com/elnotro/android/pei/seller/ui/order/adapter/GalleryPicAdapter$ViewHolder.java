/*
 * Holds the picture view and delete button of one gallery row; the constructor hands the row to
 * the superclass first and then lets ButterKnife fill both fields from it.
 */
package com.elnotro.android.pei.seller.ui.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

public class GalleryPicAdapter$ViewHolder extends RecyclerView.ViewHolder
{

    @Bind(2131559013)
    ImageView ivPic;
    @Bind(2131559046)
    ImageButton ibDel;
    public GalleryPicAdapter$ViewHolder(View view)
    {
        super(view);
        ButterKnife.bind(this, view);
    }
}
