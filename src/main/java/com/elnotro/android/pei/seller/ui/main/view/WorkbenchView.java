package com.elnotro.android.pei.seller.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.seller.model.WorkbenchRecord;

import java.util.List;

/**
 * Contract for the workbench record list with refresh, paging and empty and error states.
 */
public interface WorkbenchView extends IBaseView {

    void showTitle(String title);

    void showSpinner();

    void setRefreshing(boolean refreshing);

    void refreshRecords();

    void showRecords(List<WorkbenchRecord> records);

    void clearRecords();

    void showWarning(String message);

    void loadMore();

    /**
     * Turns paging off, for example once the last page has loaded.
     */
    void setLoadMoreEnabled(boolean enabled);

    void showNetworkError();

    void showEmptyState();
}
