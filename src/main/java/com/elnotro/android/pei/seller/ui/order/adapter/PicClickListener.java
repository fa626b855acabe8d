/*
 * Click listener tied to one PicAdapter item: a click asks that adapter to open a preview at the
 * stored position and passes the clicked view along.
 */
package com.elnotro.android.pei.seller.ui.order.adapter;

import android.view.View;

final class PicClickListener implements View.OnClickListener {
    private final PicAdapter adapter;
    private final int position;

    private PicClickListener(PicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(PicAdapter adapter, int position) {
        return new PicClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.openPreview(position, v);
    }
}
