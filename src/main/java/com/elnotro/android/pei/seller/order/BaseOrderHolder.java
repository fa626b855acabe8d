/*
 * Wraps one BaseOrder, set at construction and returned unchanged by getOrder.
 */
package com.elnotro.android.pei.seller.order;

import com.elnotro.android.pei.seller.model.BaseOrder;

public class BaseOrderHolder {
    private BaseOrder order;

    public BaseOrderHolder(BaseOrder order) {
        this.order = order;
    }

    public BaseOrder getOrder() {
        return order;
    }
}
