/*
 * Declares a view that only exposes an integer count and a string label to its caller.
 */
package com.elnotro.android.pei.seller.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;

public interface CountLabelView extends IBaseView {

    int getCount();

    String getLabel();
}
