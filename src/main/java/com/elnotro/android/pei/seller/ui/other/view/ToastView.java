package com.elnotro.android.pei.seller.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * Referee screen: the referee name, an error view and the QR scanner.
 */
public interface ToastView extends IBaseView {

    void showRefereeName(String name);

    void showErrorView();

    void openScanner();
}
