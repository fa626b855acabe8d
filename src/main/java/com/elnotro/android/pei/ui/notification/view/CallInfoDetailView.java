/*
 * Declares the calls a presenter makes on a call notification screen; setFreeCallCount takes an
 * Integer, so a null count can be passed.
 */
package com.elnotro.android.pei.ui.notification.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * Screen contract for a call notification: its content and the bottom sheet offering a free or a
 * normal call.
 */
public interface CallInfoDetailView extends IBaseView {

    void showCallPopup(String freeCallTip);

    void setFreeCallCount(Integer freeCallCount);

    void dismissCallPopup();

    void showCallButtons();

    void showContent();

    void hideContent();
}
