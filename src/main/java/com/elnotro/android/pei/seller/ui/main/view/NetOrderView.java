package com.elnotro.android.pei.seller.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.seller.model.NetOrder;

import java.util.List;

/**
 * Contract for the paged network order list: single-item add, remove and update, plus refresh and
 * load-more state.
 */
public interface NetOrderView extends IBaseView {

    void showOrders(List<NetOrder> orders);

    void removeOrder(NetOrder order);

    void addOrder(NetOrder order);

    void updateOrder(NetOrder order);

    void reloadOrders();

    /**
     * Ends a pull-to-refresh round.
     */
    void finishRefresh();

    /**
     * Ends a load-more round.
     */
    void finishLoadMore();

    void setSwipeEnabled(boolean enabled);

    void setRefreshing(boolean refreshing);

    void setLoadingMore(boolean loadingMore);

    /**
     * Tells the list that no further pages exist.
     */
    void showNoMore();

    void showNetworkError();

    void showEmptyState();

    void hideEmptyState();

    void showRetry();

    /**
     * Lets the presenter skip UI updates while the screen is not visible.
     */
    boolean isHidden();
}
