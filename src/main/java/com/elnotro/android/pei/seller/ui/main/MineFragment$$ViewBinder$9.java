/*
 * Debounced click listener that the MineFragment binder puts on the iv_setting view; doClick calls
 * showSetting on the held fragment, which starts SettingActivity for result with request code 1.
 */
package com.elnotro.android.pei.seller.ui.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragment$$ViewBinder$9 extends DebouncingOnClickListener {
    final MineFragment$$ViewBinder binder;
    final MineFragment target;

    MineFragment$$ViewBinder$9(MineFragment$$ViewBinder binder, MineFragment target) {
        this.binder = binder;
        this.target = target;
    }

    public void doClick(View view) {
        this.target.showSetting();
    }
}
