/*
 * Callbacks a recommendation-summary screen implements to show a summary, show an error view, or
 * start a scan.
 */
package com.elnotro.android.pei.ui.user.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.RecommendSummary;

public interface RecommendSummaryView extends IBaseView {
    void showErrorView();

    void showSummary(RecommendSummary summary);

    void startScan();
}
