/*
 * Shows a user's addresses in a list. onCreateView sets up a vertical RecyclerView with an
 * AddressAdapter and preselects an address id when the starting intent carries one. It then
 * attaches the presenter with the user id read from the intent. The presenter fills the adapter
 * through showAddresses and switches between the loading, error, empty and list states. Adding a
 * temporary address opens AddressTempAddActivity, and a successful result from it becomes this
 * activity's own result.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnotro.android.pei.model.Address;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.other.adapter.AddressAdapter;
import com.elnotro.android.pei.seller.ui.other.presenter.AddressListPresenter;
import com.elnotro.android.pei.seller.ui.other.view.AddressListView;
import com.elnotro.android.pei.util.ActivityTransitions;
import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.LoadingView;
import com.elnotro.android.pei.views.NoContentView;

import java.util.List;

public class AddressActivity extends PresenterActivity<AddressListPresenter> implements AddressListView {

    @Bind(R.id.rv_address)
    RecyclerView rvAddress;
    @Bind(R.id.no_result_view)
    NoContentView noContentView;
    @Bind(R.id.error_view)
    ErrorView errorView;
    @Bind(R.id.loading_view)
    LoadingView loadingView;

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_address;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.send_to);
    }

    AddressAdapter addressAdapter;

    @Override
    public void showAddresses(List<Address> addresses) {
        addressAdapter.setAddresses(addresses);
    }

    @OnClick(R.id.add_temp_address)
    public void addTempAddress() {
        // Request code 1 is the code that onActivityResult handles.
        startActivityForResult(new Intent(this, AddressTempAddActivity.class), 1);
    }

    @Override
    public void showAddressesOrEmpty() {
        addressAdapter.notifyDataSetChanged();
        // An empty adapter brings up the empty view; otherwise the empty view is hidden and the
        // list stays on screen.
        if (addressAdapter.getItemCount() == 0)
            showEmpty();
        else {
            noContentView.setVisibility(View.GONE);
            addressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        // Each state method shows one of the loading, error and empty views and hides the other
        // two; hideLoading hides only the loading view.
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        noContentView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        super.finish();
        new ActivityTransitions().pullInLeftTransition(this);
    }

    @Override
    public void showError() {
        errorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        noContentView.setVisibility(View.GONE);
    }

    public void showEmpty() {
        noContentView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK does nothing and leaves the list open; with request 1
        // the same intent, carrying extra_address, becomes this activity's result and the activity
        // closes.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:
                    data.putExtra("extra_address", (Address) data.getSerializableExtra("extra_address"));
                    setResult(RESULT_OK, data);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        // The extra key is extra_user_name, and its value is what attachView receives as the user
        // id.
        String userId = getIntent().getStringExtra("extra_user_name");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAddress.setLayoutManager(linearLayoutManager);

        addressAdapter = new AddressAdapter(this);
        // The selection is applied only when the extra is present, so the 0 default never becomes
        // a selected id.
        if (getIntent().hasExtra("extra_address_id")) {
            addressAdapter.setSelectedAddressId(Long.valueOf(getIntent().getLongExtra("extra_address_id", 0L)));
        }
        rvAddress.setAdapter(addressAdapter);

        // Called last, so any showAddresses or state callback from the presenter finds the adapter
        // already created and set on the list.
        presenter.attachView(this, userId);
    }
}
