/*
 * Positions given are indexes into the CoverFlowView's adapter, starting at 0.
 */
package com.elnotro.android.pei.views.view;

/**
 * Told of the item a CoverFlowView settles on and of the item tapped.
 */
public interface CoverFlowListener {

    void onItemSelected(int position);

    void onItemClicked(int position);
}
