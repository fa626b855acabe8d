/*
 * Declares a view whose integer count can be set and read back, along with a title string.
 */
package com.elnotro.android.pei.seller.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;

public interface ItemCountView extends IBaseView {

    void setCount(int count);

    String getTitleText();

    int getCount();
}
