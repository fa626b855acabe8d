package com.elnotro.android.pei.seller.ui.order.dialog;

import com.elnotro.android.pei.seller.model.BaseOrder;

/**
 * Receives the order the user picked.
 */
public interface SelectionCallback {

    void onOrderSelected(BaseOrder order);
}
