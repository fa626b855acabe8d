/*
 * Marker contract that adds no methods to the base view interface.
 */
package com.elnotro.android.pei.seller.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;

public interface BaseSellerView extends IBaseView {

}
