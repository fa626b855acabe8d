package com.elnotro.android.pei.seller.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.Address;

import java.util.List;

/**
 * Paged address list; the loaded addresses (or the empty view), the loading view and the error view
 * each have their own callback.
 */
public interface AddressListView extends IBaseView {

    void showAddresses(List<Address> addresses);

    void showAddressesOrEmpty();

    void showLoading();

    void hideLoading();

    void showError();
}
