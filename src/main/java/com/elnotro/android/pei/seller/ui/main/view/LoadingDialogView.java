/*
 * Contract for a screen that shows and hides a loading dialog and can finish.
 */
package com.elnotro.android.pei.seller.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;

public interface LoadingDialogView extends IBaseView {

    void showLoadingDialog2();

    void hideLoadingDialog();

    void finish();
}
