/*
 * Wraps a RecyclerView with its own linear layout manager and remembers a selected position. A
 * user scroll sets dragged, and when motion stops, the first fully visible item is compared with
 * selected. Only a change is stored and reported. selectItem moves the view in code without a
 * report.
 */
package com.elnotro.android.pei.views.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A one-line gallery of items. When a scroll by the user comes to rest on another item than the
 * selected one, that item becomes the selected one and the listener is told.
 */
public class CoverFlowView extends RecyclerView {
    private final LinearLayoutManager layoutManager;
    private CoverFlowListener listener;
    /**
     * This is the position last reported or set by selectItem, and starts at 0. Coming to rest on
     * it again reports nothing.
     */
    private int selected;
    /**
     * This flag limits reports to motion the user started, including the fling that follows a
     * drag. Scrolls from code never set it.
     */
    private boolean dragged;

    public CoverFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
    }

    /**
     * LinearLayoutManager.VERTICAL lays the items out in a column, any other value in a row.
     */
    public void setOrientation(int orientation) {
        // Any value other than VERTICAL, even an invalid one, maps to HORIZONTAL, so the manager
        // never gets an unknown orientation.
        layoutManager.setOrientation(orientation == LinearLayoutManager.VERTICAL
                ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
    }

    public void setCoverFlowListener(CoverFlowListener listener) {
        this.listener = listener;
    }

    /**
     * Scrolls to the item, kept within the items there are, without telling the listener.
     */
    public void selectItem(int position) {
        // With no adapter or no items, count is 0, so min(position, -1) gives -1 and max clamps it
        // to 0. With 5 items, position 9 becomes 4.
        int count = getAdapter() == null ? 0 : getAdapter().getItemCount();
        selected = Math.max(0, Math.min(position, count - 1));
        smoothScrollToPosition(selected);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING) {
            dragged = true;
        } else if (state == SCROLL_STATE_IDLE && dragged && listener != null) {
            dragged = false;
            // The first fully visible item counts as where the view came to rest. If no item is
            // fully visible, this gives NO_POSITION and nothing is reported.
            int position = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (position != NO_POSITION && position != selected) {
                selected = position;
                listener.onItemSelected(position);
            }
        }
    }
}
