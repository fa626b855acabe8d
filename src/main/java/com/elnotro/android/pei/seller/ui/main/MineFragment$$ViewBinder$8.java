/*
 * Debounced click listener that the MineFragment binder puts on the btn_sub_user view; doClick
 * calls showSubUserList on the held fragment, which opens SubUserListActivity.
 */
package com.elnotro.android.pei.seller.ui.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragment$$ViewBinder$8 extends DebouncingOnClickListener {
    final MineFragment$$ViewBinder binder;
    final MineFragment target;

    MineFragment$$ViewBinder$8(MineFragment$$ViewBinder binder, MineFragment target) {
        this.binder = binder;
        this.target = target;
    }

    public void doClick(View view) {
        this.target.showSubUserList();
    }
}
