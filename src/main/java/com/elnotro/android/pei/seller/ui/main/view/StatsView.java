/*
 * Contract for a statistics screen that renders user stats, assignment info, recommendation status
 * and order counts, each passed in as its own model object.
 */
package com.elnotro.android.pei.seller.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.model.RecommendStatus;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.seller.model.OrderCount;

public interface StatsView extends IBaseView {

    void showUserStats(User user);

    void showAssignInfo(AssignInfo info);

    void showRecommendStatus(RecommendStatus status);

    void showOrderCount(OrderCount orderCount);

}
