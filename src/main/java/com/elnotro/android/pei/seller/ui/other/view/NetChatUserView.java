/*
 * Declares a view with two outcomes: it either displays a single NetChatUser or shows an empty
 * state instead.
 */
package com.elnotro.android.pei.seller.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.NetChatUser;

public interface NetChatUserView extends IBaseView {

    void showChatUser(NetChatUser user);

    void showEmptyState();
}
