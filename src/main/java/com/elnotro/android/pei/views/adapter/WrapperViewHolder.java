/*
 * Row holder for HeaderFooterAdapter: either a bare header or footer view with no content, or a
 * content holder sharing its itemView.
 */
package com.elnotro.android.pei.views.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class WrapperViewHolder<VH extends BaseHolder> extends RecyclerView.ViewHolder {

    VH content;

    public WrapperViewHolder(View itemView) {
        super(itemView);
    }

    public WrapperViewHolder(VH content) {
        super(content.itemView);
        this.content = content;
    }

}
