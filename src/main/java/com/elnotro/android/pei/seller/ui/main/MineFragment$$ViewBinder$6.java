/*
 * Debounced click listener that the MineFragment binder puts on the btn_assigned view; doClick
 * calls showAssignHint on the held fragment, which hands off to the presenter's
 * openAssignInfoIfNeeded.
 */
package com.elnotro.android.pei.seller.ui.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragment$$ViewBinder$6 extends DebouncingOnClickListener {
    final MineFragment$$ViewBinder binder;
    final MineFragment target;

    MineFragment$$ViewBinder$6(MineFragment$$ViewBinder binder, MineFragment target) {
        this.binder = binder;
        this.target = target;
    }

    public void doClick(View view) {
        this.target.showAssignHint();
    }
}
