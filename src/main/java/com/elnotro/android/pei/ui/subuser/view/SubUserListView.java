package com.elnotro.android.pei.ui.subuser.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.SubUser;

import java.util.List;

/**
 * View contract for the sub-user list, covering the loading, error, empty and refresh states.
 */
public interface SubUserListView extends IBaseView {
    void showSubUsers(List<SubUser> subUsers);

    void showLoading();

    void showErrorView();

    void showEmptyView();

    void hideEmptyView();

    void setRefreshing(boolean refreshing);

    void finishRefresh();

    void finishLoadMore();

}
