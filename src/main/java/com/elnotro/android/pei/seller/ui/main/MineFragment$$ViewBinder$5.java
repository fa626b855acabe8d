/*
 * Debounced click listener that the MineFragment binder puts on the iv_avatar view; doClick calls
 * showUserInfo on the held fragment, which opens UserInfoActivity.
 */
package com.elnotro.android.pei.seller.ui.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragment$$ViewBinder$5 extends DebouncingOnClickListener {
    final MineFragment$$ViewBinder binder;
    final MineFragment target;

    MineFragment$$ViewBinder$5(MineFragment$$ViewBinder binder, MineFragment target) {
        this.binder = binder;
        this.target = target;
    }

    public void doClick(View view) {
        this.target.showUserInfo();
    }
}
