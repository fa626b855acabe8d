package com.elnotro.android.pei.seller.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.Address;

import java.util.List;

/**
 * Paged address list; refresh and load-more each have their own finish callback.
 */
public interface AddressListView extends IBaseView {

    void showAddresses(List<Address> addresses);

    void showLoading();

    void hideLoading();

    void finishRefresh();

    void finishLoadMore();
}
