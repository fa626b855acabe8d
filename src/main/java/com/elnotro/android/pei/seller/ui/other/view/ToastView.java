package com.elnotro.android.pei.seller.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * Toast messages plus a progress indicator.
 */
public interface ToastView extends IBaseView {

    void showToast(String text);

    void showLoading();

    void hideLoading();
}
