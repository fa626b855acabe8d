/*
 * Click listener tied to one gallery item: a click asks the owning GalleryPicAdapter to remove
 * that item and passes the clicked view along.
 */
package com.elnotro.android.pei.seller.ui.order.adapter;

import android.view.View;

final class GalleryPicActionListener implements View.OnClickListener {
    private final GalleryPicAdapter adapter;
    private final int position;

    private GalleryPicActionListener(GalleryPicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(GalleryPicAdapter adapter, int position) {
        return new GalleryPicActionListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        // Uses the position fixed when create was called, not the item's current place in the
        // list.
        adapter.removeItem(position, v);
    }
}
