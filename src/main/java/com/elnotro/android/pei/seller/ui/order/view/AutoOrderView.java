/*
 * Screen contract driven by an auto order presenter: it shows an order, its status and its payment
 * figures, and can refresh or close.
 */
package com.elnotro.android.pei.seller.ui.order.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.seller.model.AutoOrder;

public interface AutoOrderView extends IBaseView {
    void showOrder(AutoOrder order);
    void refreshOrder();
    void finish();
    void showStatus(int status);
    void showPayment(float payAmount, int payAmountType, String payAmountDesc);
}
