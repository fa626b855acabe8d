/*
 * Contract for a screen that shows a user, can refresh it, and returns a user name and an avatar
 * URL string.
 */
package com.elnotro.android.pei.seller.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.User;

public interface UserView extends IBaseView {

    void showUser(User user);

    void refreshUserInfo();

    String getUserName();

    String getAvatarUrl();
}
