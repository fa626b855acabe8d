/*
 * Declares a view whose text can be set and read back, and which also offers a hint string.
 */
package com.elnotro.android.pei.seller.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;

public interface TextInputView extends IBaseView {

    void setText(String text);

    String getText();

    String getHint();
}
