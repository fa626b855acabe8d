/*
 * Callbacks a presenter uses to drive the free-call screen: the minutes map, pages of records with
 * refresh and load-more endings, an empty or no-more state, and opening an order by id.
 */
package com.elnotro.android.pei.ui.freecall.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.CallTimeRecord;

import java.util.List;
import java.util.Map;

/**
 * Screen contract for the remaining call minutes and the paged call-time records.
 */
public interface FreeCallView extends IBaseView {

    void showCallTime(Map<String, Integer> map);

    void showRecords(List<CallTimeRecord> records);

    void refreshRecords();

    void openOrderDetail(long id);

    void setRefreshEnabled(boolean enabled);

    void showLoading();

    void hideLoading();

    void finishRefresh();

    void finishLoadMore();

    void showNoMore();

    void showEmpty();
}
