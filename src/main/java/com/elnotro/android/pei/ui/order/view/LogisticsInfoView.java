/*
 * showError is called both for a missing order id and after a failed load, with or without an
 * order already shown.
 */
package com.elnotro.android.pei.ui.order.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.LogisticsOrder;

/**
 * Screen contract for one logistics order.
 */
public interface LogisticsInfoView extends IBaseView {

    void showOrder(LogisticsOrder order);

    void showError();
}
