/*
 * Receives the order once OrderStatusDialog's submit succeeds, with its status already changed.
 */
package com.elnotro.android.pei.seller.ui.order.dialog;

import com.elnotro.android.pei.seller.model.BaseOrder;

public interface OrderCallback {

    void onOrderSelected(BaseOrder order);
}
