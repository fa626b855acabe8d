/*
 * Wraps one PushMessageOrder passed to the constructor and exposes it through getOrder without a
 * setter.
 */
package com.elnotro.android.pei.payload;

import com.elnotro.android.pei.model.PushMessageOrder;

public class PushOrderHolder {

    private PushMessageOrder order;

    public PushOrderHolder(PushMessageOrder order) {
        this.order = order;
    }

    public PushMessageOrder getOrder() {
        return order;
    }
}
