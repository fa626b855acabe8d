/*
 * Lists sub users and lets the user add one or toggle whether notifications are received. The add
 * button opens SubUserAddActivity in add mode, and any successful result reloads the list through
 * the presenter. The presenter pushes data and state back through the view methods, including the
 * initial toggle state; after that, user toggle changes are sent to it.
 */
package com.elnotro.android.pei.ui.subuser;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ToggleButton;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.di.component.ActivityComponent2;
import com.elnotro.android.pei.base.BasePresenterActivity;
import com.elnotro.android.pei.model.SubUser;
import com.elnotro.android.pei.ui.subuser.adapter.SubUserAdapter;
import com.elnotro.android.pei.ui.subuser.presenter.SubUserListPresenter;
import com.elnotro.android.pei.ui.subuser.view.SubUserListView;

import java.util.List;

public class SubUserListActivity extends BasePresenterActivity<SubUserListPresenter> implements SubUserListView {
    RecyclerView recyclerView;
    ImageButton addButton;
    SubUserAdapter adapter;
    View loadingView, errorView, emptyView;
    ToggleButton receiveToggle;

    /**
     * While true, toggle changes are not sent to the presenter; the first setNotificationChecked call sets
     * the toggle state and then clears this flag.
     */
    boolean listening = true;

    private void initViews() {
        loadingView = findViewById(R.id.loading_view);
        errorView = findViewById(R.id.error_view);
        emptyView = findViewById(R.id.no_content);

        recyclerView = (RecyclerView) findViewById(R.id.rv_sub_user_list);
        addButton = (ImageButton) findViewById(R.id.btn_add_sub_user);
        receiveToggle = (ToggleButton) findViewById(R.id.cb_enable_receive);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(v.getContext(), SubUserAddActivity.class);
                // Mode 0 opens the form in add mode; the form returns RESULT_OK through
                // finishWithResultOk, which onActivityResult handles.
                i.putExtra("extra_sub_user_mode", 0);
                startActivityForResult(i, 1);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SubUserAdapter(this);
        recyclerView.setAdapter(adapter);

        // Checks from setNotificationChecked before the flag is cleared are not echoed to the presenter;
        // later user changes are.
        receiveToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!listening) {
                presenter.setNotificationEnabled(isChecked);
            }
        });
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSubUsers(List<SubUser> subUsers) {
        // Counts only the leading run of enabled users and stops at the first disabled one: for
        // enabled, enabled, disabled, enabled the count is 2, and an empty list gives 0. The list
        // and the count go to the adapter together.
        List<SubUser> users = subUsers;
        int count = 0;
        for (SubUser user : users) {
            if (user.isEnable()) {
                count++;
            } else {
                break;
            }
        }
        adapter.setUsers(users, count);
    }

    @Override
    public void setNotificationChecked(boolean checked) {
        // Only the first call is kept from the presenter. Later calls run while listening is
        // false, so any change they make is sent back as if the user made it.
        receiveToggle.setChecked(checked);
        listening = false;
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideErrorView() {
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.sub_user);
    }

    @Override
    protected String getAnalysisViewName() {
        return getString(R.string.analysis_subuser_manage);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_sub_user_list;
    }

    @Override
    protected void injectComponent(ActivityComponent2 component) {
        component.inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so any activity started for a result that returns
        // RESULT_OK triggers a reload; other results leave the list as it is.
        if (resultCode == RESULT_OK) {
            presenter.loadSubUsers();
        }
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Views are bound before the presenter attaches, since it may call back into them straight
        // away.
        initViews();
        presenter.attachView(this);
    }
}
