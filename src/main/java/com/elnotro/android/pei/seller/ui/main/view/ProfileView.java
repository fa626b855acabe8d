/*
 * Contract for a profile screen: it shows a user, can refresh or log out, shows a badge count, and
 * returns phone number, nickname, address and shop name as strings.
 */
package com.elnotro.android.pei.seller.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.User;

public interface ProfileView extends IBaseView {

    void showProfileUser(User user);

    void refreshProfile();

    void logout();

    String getPhoneNumber();

    String getNickName();


    void setBadgeCount(int badgeCount);

    String getAddress();

    String getShopName();
}
