/*
 * Callbacks a recommendation-list screen implements for pushing items, toggling loading, reporting
 * network errors, signalling data changes and ending a refresh.
 */
package com.elnotro.android.pei.ui.user.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.RecommendItem;

import java.util.List;

public interface RecommendListView extends IBaseView {
    void showRecommendItems(List<RecommendItem> items);

    void showLoading();

    void hideLoading();

    void notifyDataChanged();

    void showNetworkError();

    void stopRefreshing();
}
