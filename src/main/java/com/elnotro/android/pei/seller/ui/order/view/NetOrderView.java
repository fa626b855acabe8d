/*
 * Screen contract for a paged order list: the presenter pushes orders and the loading, error and
 * load-more states into it, and reads the search keyword and order type back.
 */
package com.elnotro.android.pei.seller.ui.order.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.seller.model.NetOrder;

import java.util.List;

public interface NetOrderView extends IBaseView {

    void finishWithOrder(NetOrder netOrder);

    void showOrders(List<NetOrder> list);

    void notifyDataChanged(boolean scrollToTop);

    void finishLoading(boolean success);

    void showLoading();

    void hideLoading();

    String getKeyword();

    /**
     * Order type that the adapter and the search request use.
     */
    int getOrderType();

    void enableLoadMore();

    void disableLoadMore();

    void showErrorView();
}
