/*
 * Caches the tv_area text view of an inflated item_area row so StoreTypeAdapter sets names without
 * repeated lookups.
 */
package com.elnotro.android.pei.views;

import android.view.View;
import android.widget.TextView;

import com.elnotro.android.pei.R;

class StoreTypeViewHolder {
    final StoreTypeAdapter adapter;
    TextView nameView;

    public StoreTypeViewHolder(StoreTypeAdapter adapter, View view) {
        this.adapter = adapter;
        nameView = (TextView) view.findViewById(R.id.tv_area);
    }
}
