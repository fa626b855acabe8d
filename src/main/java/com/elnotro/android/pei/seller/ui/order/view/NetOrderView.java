package com.elnotro.android.pei.seller.ui.order.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.seller.model.NetOrder;

import java.util.List;

/**
 * Paged order list screen with a keyword search, refresh, load more, empty and error states.
 */
public interface NetOrderView extends IBaseView {

    void showOrder(NetOrder netOrder);

    void showOrders(List<NetOrder> list);

    void showRefreshing(boolean show);

    void setLoadMoreEnabled(boolean enable);

    void showLoading();

    void hideLoading();

    String getKeyword();

    /**
     * Page index that the presenter uses for the next request.
     */
    int getPage();

    void showEmpty();

    void showError();

    void loadMore();
}
