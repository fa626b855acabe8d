/*
 * Sends clicks on a view to the SearchOrderAdapter$ViewHolder it was created for, so the holder
 * handles the click itself, given the clicked view.
 */
package com.elnotro.android.pei.seller.ui.order.adapter;

import android.view.View;

final class HolderClickListener implements View.OnClickListener {
    private final SearchOrderAdapter$ViewHolder holder;

    private HolderClickListener(SearchOrderAdapter$ViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(SearchOrderAdapter$ViewHolder holder) {
        return new HolderClickListener(holder);
    }

    @Override
    public void onClick(View v) {
        holder.onItemClick(v);
    }
}
