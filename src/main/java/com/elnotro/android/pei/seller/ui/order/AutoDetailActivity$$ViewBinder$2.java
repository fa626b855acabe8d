/*
 * Click listener that the view binder attaches to the right arrow button; each debounced click
 * asks the bound activity to show the next goods page.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AutoDetailActivity$$ViewBinder$2
extends DebouncingOnClickListener {
    final AutoDetailActivity$$ViewBinder binder;
    final AutoDetailActivity activity;

    AutoDetailActivity$$ViewBinder$2(AutoDetailActivity$$ViewBinder binder, AutoDetailActivity autoDetailActivity) {
        this.binder = binder;
        this.activity = autoDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // The range check lives in showPage, so a click on the last page changes nothing.
        this.activity.showNext();
    }
}
