/*
 * Contract for a region picker with tabs: it shows province, city and district, and returns input
 * text and a selected code.
 */
package com.elnotro.android.pei.seller.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;

public interface SelectView extends IBaseView {

    void selectTab(int index);

    void showRegion(String province, String city, String district);

    String getInputText();

    String getSelectedCode();
}
