/*
 * Contract for a screen listing chat conversations, with spinner show and hide calls around
 * loading.
 */
package com.elnotro.android.pei.seller.ui.main.view;

import com.easemob.chat.EMConversation;
import com.elnotro.android.pei.base.IBaseView;

import java.util.List;

public interface ConversationView extends IBaseView {

    void showSpinner();

    void hideSpinner();

    void showConversations(List<EMConversation> conversations);


}
