/*
 * A tab fragment driven by a HeaderPresenter. It takes its title from a string resource and its
 * layout from a layout resource, and has the activity component inject it. After the base view
 * setup, it attaches itself to the presenter as its BaseSellerView.
 */
package com.elnotro.android.pei.seller.ui.main;

import android.os.Bundle;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterFragment;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.main.presenter.HeaderPresenter;
import com.elnotro.android.pei.seller.ui.main.view.BaseSellerView;

public class MainTabFragment extends PresenterFragment<HeaderPresenter>
        implements BaseSellerView {



    @Override
    protected String getFragmentName() {
        return getString(R.string.title_appstore);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.fragment_sellerstore;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        // The presenter field must already be non-null here, otherwise this throws
        // NullPointerException.
        presenter.attachView(this);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }
}
