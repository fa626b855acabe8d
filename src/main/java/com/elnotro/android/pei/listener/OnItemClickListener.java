/*
 * Receives the tapped row's view and its adapter position.
 */
package com.elnotro.android.pei.listener;

import android.view.View;

/**
 * Told which row of a list was tapped.
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
