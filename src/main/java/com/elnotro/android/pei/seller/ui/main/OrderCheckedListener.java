/*
 * Adapts RadioGroup's checked-change callback to OrderView.onFilterChanged. It passes the group
 * and the checked id through unchanged, including -1 when the group's check is cleared.
 */
package com.elnotro.android.pei.seller.ui.main;

import android.widget.RadioGroup;

final class OrderCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final OrderView view;

    private OrderCheckedListener(OrderView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        view.onFilterChanged(radioGroup, id);
    }

    public static RadioGroup.OnCheckedChangeListener create(OrderView view) {
        return new OrderCheckedListener(view);
    }
}
