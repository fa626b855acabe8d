/*
 * Declares a view that shows a message string or an error string, and can be dismissed.
 */
package com.elnotro.android.pei.seller.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;

public interface MessageView extends IBaseView {

    void showMessage(String message);

    void showError(String error);

    void dismiss();
}
