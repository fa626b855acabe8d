/*
 * Debounced click listener that the MineFragment binder puts on the btn_qrcode view; doClick calls
 * showQcode on the held fragment, which opens QcodeActivity.
 */
package com.elnotro.android.pei.seller.ui.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragment$$ViewBinder$11 extends DebouncingOnClickListener {
    final MineFragment$$ViewBinder binder;
    final MineFragment target;

    MineFragment$$ViewBinder$11(MineFragment$$ViewBinder binder, MineFragment target) {
        this.binder = binder;
        this.target = target;
    }

    public void doClick(View view) {
        this.target.showQcode();
    }
}
