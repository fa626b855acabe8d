/*
 * Debounced click listener that the MineFragment binder puts on the btn_order view; doClick calls
 * showOrder on the held fragment, which asks MainActivity for order tab 0.
 */
package com.elnotro.android.pei.seller.ui.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragment$$ViewBinder$12 extends DebouncingOnClickListener {
    final MineFragment$$ViewBinder binder;
    final MineFragment target;

    MineFragment$$ViewBinder$12(MineFragment$$ViewBinder binder, MineFragment target) {
        this.binder = binder;
        this.target = target;
    }

    public void doClick(View view) {
        this.target.showOrder();
    }
}
