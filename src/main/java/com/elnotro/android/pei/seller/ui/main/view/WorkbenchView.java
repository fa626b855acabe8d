package com.elnotro.android.pei.seller.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.seller.model.WorkbenchRecord;

import java.util.List;

/**
 * Contract for the workbench record list with refresh, paging and empty and error states.
 */
public interface WorkbenchView extends IBaseView {

    void openChat(String userId);

    void showSpinner();

    void notifyDataChanged(boolean scrollToTop);

    void disableLoadMore();

    void showRecords(List<WorkbenchRecord> records);

    void stopRefreshing();

    void openActiveCallChat(String userId);

    void showErrorView();

    /**
     * Ends a pending load-more request; a false value marks the load-more footer as failed.
     */
    void finishLoading(boolean success);

    void enableLoadMore();

    void hideSpinner();
}
