package com.elnotro.android.pei.seller.ui.order.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.seller.model.NetOrder;

import java.util.List;

/**
 * A buyer's paged order list with status filter tabs, pull to refresh and load more; rows open
 * the order detail or the auto order pricing screen.
 */
public interface OrderListView extends IBaseView {

    void showOrders(List<NetOrder> orders);

    /**
     * Redraws the rows; true after a first page, which also scrolls back to the top.
     */
    void setRefreshing(boolean refreshing);

    /**
     * True makes the presenter defer a reload until resume.
     */
    boolean isRefreshEnabled();

    /**
     * Ends a load-more round, successful or not.
     */
    void setLoadMoreEnabled(boolean enabled);

    void openOrderDetail(NetOrder order);

    void openAutoOrderDetail(NetOrder order);

    void openAutoCreation(NetOrder order);

    /**
     * Shows the error view of a failed first load.
     */
    void showEmptyView();

    /**
     * Ends a pull-to-refresh round.
     */
    void hideEmptyView();

    /**
     * Turns load more on again after a first page.
     */
    void showError();

    /**
     * Turns load more off: no further pages.
     */
    void hideError();

    void showLoading();

    void hideLoading();
}
