/*
 * Declares a view with an integer count that can be set and read back, plus title, subtitle and
 * hint strings.
 */
package com.elnotro.android.pei.seller.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;

public interface SelectableItemView extends IBaseView {

    void setCount(int count);

    String getTitleText();

    int getCount();

    String getSubtitle();

    String getHint();
}
