/*
 * Declares one inject method per screen. Each takes that concrete activity, so whatever implements
 * this interface can fill that screen's injected fields. Java picks an overload by the argument's
 * static type, so a screen must call inject with itself typed as its own class. A new screen needs
 * its own method here before it can be injected.
 */
package com.elnotro.android.pei.di.component;

import com.elnotro.android.pei.scanner.CaptureActivity;
import com.elnotro.android.pei.ui.freecall.RemainderCallTimeDetailActivity;
import com.elnotro.android.pei.ui.notification.NotificationActivity;
import com.elnotro.android.pei.ui.notification.NotificationCallInfoDetailActivity;
import com.elnotro.android.pei.ui.order.LogisticsInfoActivity;
import com.elnotro.android.pei.ui.order.OrderEvaluateActivity;
import com.elnotro.android.pei.ui.repair.RepairPicActivity;
import com.elnotro.android.pei.ui.repair.RepairTargetsActivity;
import com.elnotro.android.pei.ui.repair.RepairTypesActivity;
import com.elnotro.android.pei.ui.subuser.SubUserAddActivity;
import com.elnotro.android.pei.ui.subuser.SubUserListActivity;
import com.elnotro.android.pei.ui.user.RecommendAddActivity;
import com.elnotro.android.pei.ui.user.RecommendDetailActivity;
import com.elnotro.android.pei.ui.user.RecommendSummaryActivity;

/**
 * Injection of the common screens (BasePresenterActivity subclasses); the app's activity
 * component extends it.
 */
public interface ActivityComponent2 {

    void inject(RemainderCallTimeDetailActivity activity);

    void inject(NotificationActivity activity);

    void inject(NotificationCallInfoDetailActivity activity);

    void inject(LogisticsInfoActivity activity);

    void inject(OrderEvaluateActivity activity);

    void inject(RepairPicActivity activity);

    void inject(RepairTargetsActivity activity);

    void inject(RepairTypesActivity activity);

    void inject(SubUserAddActivity activity);

    void inject(SubUserListActivity activity);

    void inject(RecommendAddActivity activity);

    void inject(RecommendDetailActivity activity);

    void inject(RecommendSummaryActivity activity);

    /**
     * The scanner screen sits outside the ui package but is injected in the same way.
     */
    void inject(CaptureActivity activity);
}
