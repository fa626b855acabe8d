/*
 * Caches the name TextView of one scope row, so ScopeAdapter can rebind recycled rows without
 * searching the view tree.
 */
package com.elnotro.android.pei.views;

import android.view.View;
import android.widget.TextView;

import com.elnotro.android.pei.R;

class ScopeViewHolder {

    TextView nameView;

    final ScopeAdapter adapter;

    public ScopeViewHolder(ScopeAdapter adapter, View itemView) {
        this.adapter = adapter;
        nameView = (TextView) itemView.findViewById(R.id.tv_area);
    }
}
