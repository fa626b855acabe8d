package com.elnotro.android.pei.seller.c;

import com.elnotro.android.pei.seller.model.BaseOrder;

/**
 * Receives the order the user picked.
 */
public interface SelectionCallback {

    void onOrderSelected(BaseOrder order);
}
