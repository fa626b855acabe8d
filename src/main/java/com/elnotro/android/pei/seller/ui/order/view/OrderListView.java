/*
 * Callbacks a presenter uses to drive a paged list screen. It pushes rows and redraw requests,
 * switches the loading, refresh and load-more states, and routes a row to one of three destination
 * screens.
 */
package com.elnotro.android.pei.seller.ui.order.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.seller.model.NetOrder;

import java.util.List;

/**
 * A buyer's paged order list with status filter tabs, pull to refresh and load more; rows open
 * the order detail or the auto order pricing screen.
 */
public interface OrderListView extends IBaseView {

    /**
     * The rows are passed in here, but they are redrawn only when notifyDataChanged is called.
     */
    void showOrders(List<NetOrder> orders);

    /**
     * Redraws the rows; true after a first page, which also scrolls back to the top.
     */
    void notifyDataChanged(boolean scrollToTop);

    /**
     * True makes the presenter defer a reload until resume.
     */
    boolean isRefreshEnabled();

    /**
     * Ends a load-more round, successful or not.
     */
    void finishLoading(boolean success);

    void openOrderDetail(NetOrder order);

    void openAutoOrderDetail(NetOrder order);

    void openAutoCreation(NetOrder order);

    /**
     * Shows the error view of a failed first load.
     */
    void showError();

    /**
     * Ends a pull-to-refresh round.
     */
    void stopRefreshing();

    /**
     * Turns load more on again after a first page.
     */
    void enableLoadMore();

    /**
     * Turns load more off: no further pages.
     */
    void disableLoadMore();

    /**
     * Separate from stopRefreshing and finishLoading, which end the pull-to-refresh and load-more
     * rounds.
     */
    void showLoading();

    void hideLoading();
}
