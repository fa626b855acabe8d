package com.elnotro.android.pei.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Custom {@link LinearLayoutManager} that ignores any exception thrown by
 * {@link LinearLayoutManager#onLayoutChildren(RecyclerView.Recycler,
 * RecyclerView.State)} instead of crashing.
 */

public class SafeLinearLayoutManager extends LinearLayoutManager {

    /**
     * Creates a linear layout manager for use in a recycler view.
     *
     * @param context The current context.
     */

    public SafeLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Any exception during layout is printed and swallowed, leaving this pass's layout incomplete.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
