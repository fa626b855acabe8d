/*
 * Holds a content row's root view for WrapperViewHolder to share.
 */
package com.elnotro.android.pei.views.adapter;

import android.view.View;

public class BaseHolder {

    public View itemView;

    public BaseHolder(View view) {
        this.itemView = view;
    }
}
