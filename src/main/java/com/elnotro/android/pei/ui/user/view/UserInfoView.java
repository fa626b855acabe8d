/*
 * Screen contract that exposes editable name and phone fields and reports upload success or
 * failure with a description.
 */
package com.elnotro.android.pei.ui.user.view;

import com.elnotro.android.pei.base.IBaseView;

public interface UserInfoView extends IBaseView{
    String getName();

    void setName(String name);

    String getPhone();

    void setPhone(String phone);

    void showUploadSuccess(String desc);

    void showUploadFailure(String desc);
}
