/*
 * Contract a sub-user form screen implements so a presenter can read the mobile and names, show
 * the user and avatar, and close.
 */
package com.elnotro.android.pei.ui.subuser.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.SubUser;

public interface SubUserFormView extends IBaseView {
    void setSubUser(SubUser subUser);

    String getMobile();

    String getNickName();

    String getFullName();

    void finishWithResultOk(SubUser subUser);

    void showAvatar(String avatarUrl);

    void closeForm();

}
