package com.elnotro.android.pei.seller.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * Same contract as ToastView, kept as a separate type.
 */
public interface ToastLoadingView extends IBaseView {

    void showToast(String text);

    void showLoading();

    void hideLoading();
}
