/*
 * Click listener tied to one gallery item: a click asks the owning GalleryPicAdapter to open that
 * item's image and passes the clicked view along.
 */
package com.elnotro.android.pei.seller.ui.order.adapter;

import android.view.View;

final class GalleryPicClickListener implements View.OnClickListener {
    private final GalleryPicAdapter adapter;
    private final int position;

    private GalleryPicClickListener(GalleryPicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * The position is captured here and is never updated afterwards.
     */
    public static View.OnClickListener create(GalleryPicAdapter adapter, int position) {
        return new GalleryPicClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.openImage(position, v);
    }
}
