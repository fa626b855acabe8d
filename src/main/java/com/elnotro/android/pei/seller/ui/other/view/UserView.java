/*
 * Declares a view that receives a User, switches its enabled state on or off, and can show a
 * loading indicator.
 */
package com.elnotro.android.pei.seller.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.User;

public interface UserView extends IBaseView {

    void setUser(User user);

    void setEnabled(boolean enabled);

    void showLoading();
}
