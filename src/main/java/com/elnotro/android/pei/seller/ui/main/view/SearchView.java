/*
 * Contract for a screen that exposes a query string that can be cleared.
 */
package com.elnotro.android.pei.seller.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;

public interface SearchView extends IBaseView {

    String getQuery();

    void clearQuery();
}
