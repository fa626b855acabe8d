package com.elnotro.android.pei.seller.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.seller.model.NetOrder;

import java.util.List;

/**
 * Contract for the paged network order list: opening an order's screens and the confirm-all button,
 * plus loading, refresh and load-more state.
 */
public interface NetOrderView extends IBaseView {

    void showOrders(List<NetOrder> orders);

    void openAutoOrderDetail(NetOrder order);

    void openOrderDetail(NetOrder order);

    void openAutoCreation(NetOrder order);

    void hideAllSend();

    /**
     * Hides the loading view.
     */
    void hideLoading();

    /**
     * Turns load more on again after a first page.
     */
    void enableLoadMore();

    void setHideSalesman(boolean hideSalesman);

    void notifyDataChanged(boolean scrollToTop);

    void finishLoading(boolean success);

    /**
     * Turns load more off: no further pages.
     */
    void disableLoadMore();

    void showLoading();

    void stopRefreshing();

    void showError();

    void showAllSend();

    /**
     * Lets the presenter skip UI updates while the screen is not visible.
     */
    boolean isHidden();
}
