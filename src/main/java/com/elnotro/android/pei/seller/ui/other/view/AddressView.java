/*
 * Declares a view that receives an Address and hands back its name, phone numbers, area text, zip,
 * and a numeric area id.
 */
package com.elnotro.android.pei.seller.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.Address;

public interface AddressView extends IBaseView {

    void setAddress(Address address);

    String getName();

    String getMobile();

    String getTelephone();

    String getAreaInfo();

    long getAreaId();

    String getArea();

    String getZip();
}
