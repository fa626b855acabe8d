/*
 * Keeps the ItemHost owner and the tv_area TextView, which is looked up once from the parent view
 * when the holder is built.
 */
package com.elnotro.android.pei.views;

import android.view.View;
import android.widget.TextView;

import com.elnotro.android.pei.R;

class AreaHolder {
    final ItemHost owner;
    TextView areaText;

    public AreaHolder(ItemHost owner, View parent) {
        this.owner = owner;
        this.areaText = (TextView)parent.findViewById(R.id.tv_area);
    }
}
