/*
 * The presenter hands its own list over once through showEvaluates and afterwards only signals
 * changes, passing onRefreshFinished true when page 1 was requested.
 */
package com.elnotro.android.pei.ui.order.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.Evaluate;

import java.util.List;

/**
 * Screen contract for a store's paged evaluations.
 */
public interface OrderEvaluateView extends IBaseView {

    void onRefreshFinished(boolean scrollToTop);

    void showContent();

    void hideContent();

    void showRefreshing();

    void hideRefreshing();

    void setHasMore(boolean more);

    void showLoadMore();

    void hideLoadMore();

    void showEvaluates(List<Evaluate> list);
}
