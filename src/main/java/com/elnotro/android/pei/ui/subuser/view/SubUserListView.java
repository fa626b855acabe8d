/*
 * Contract a sub-user list screen implements so a presenter can switch loading, error and empty
 * states, show the list and set the notification switch.
 */
package com.elnotro.android.pei.ui.subuser.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.SubUser;

import java.util.List;

public interface SubUserListView extends IBaseView {
    void showSubUsers(List<SubUser> subUsers);

    void showLoading();

    void hideErrorView();

    void hideLoading();

    void showErrorView();

    void setNotificationChecked(boolean checked);

    void hideEmptyView();

    void showEmptyView();

}
