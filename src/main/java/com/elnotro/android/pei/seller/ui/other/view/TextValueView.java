/*
 * Declares a view that exposes its current text as a string and can clear it.
 */
package com.elnotro.android.pei.seller.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;

public interface TextValueView extends IBaseView {

    String getText();

    void clear();
}
