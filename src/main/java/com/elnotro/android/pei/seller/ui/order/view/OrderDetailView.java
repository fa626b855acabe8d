/*
 * Screen contract for order details, with one show method for each order kind and callbacks that
 * report the outcome of deleting or cancelling a given order.
 */
package com.elnotro.android.pei.seller.ui.order.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.seller.model.AutoOrder;
import com.elnotro.android.pei.seller.model.BaseOrder;
import com.elnotro.android.pei.seller.model.Order;

public interface OrderDetailView extends IBaseView {
    void showAutoOrder(AutoOrder order);
    void showBaseOrder(BaseOrder order);
    void showOrder(Order order);
    void hideLoading();

    void showDeleteResult(BaseOrder order);

    void showCancelResult(BaseOrder order);
}
