package com.elnotro.android.pei.seller.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * The settings screen as its presenter drives it: the version label, closing with RESULT_OK, and
 * the new-version marker.
 */
public interface ToastLoadingView extends IBaseView {

    void showCurrentVersion(String version);

    void finishWithResult();

    void showNewVersionMarker();
}
