/*
 * Contract fed by OrderEvaluateDetailPresenter, which calls exactly one of these two methods for
 * each load.
 */
package com.elnotro.android.pei.seller.ui.order.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.Evaluate;

/**
 * Shows the buyer's evaluation of one order, or an error view when it cannot be loaded.
 */
public interface OrderEvaluateDetailView extends IBaseView {
    void showEvaluate(Evaluate evaluate);

    void showError();
}
