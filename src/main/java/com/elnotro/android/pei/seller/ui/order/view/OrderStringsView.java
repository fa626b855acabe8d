/*
 * Screen contract that displays a list of strings given to it.
 */
package com.elnotro.android.pei.seller.ui.order.view;

import com.elnotro.android.pei.base.IBaseView;

import java.util.List;

public interface OrderStringsView extends IBaseView {
    void showStrings(List<String> list);
}
