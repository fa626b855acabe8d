/*
 * Shows the repair types in a vertical list with dividers, with the same structure as the repair
 * targets screen. onCreateView binds the state views and the list, attaches a RepairTypeAdapter,
 * and starts the presenter's load. The presenter then feeds data through showTypes and triggers
 * refreshList, which picks between the list and the empty state. The loading, error and empty
 * views are switched so that one of them shows at a time.
 */
package com.elnotro.android.pei.ui.repair;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.BasePresenterActivity;
import com.elnotro.android.pei.di.component.ActivityComponent2;
import com.elnotro.android.pei.model.RepairType;
import com.elnotro.android.pei.ui.repair.adapter.RepairTypeAdapter;
import com.elnotro.android.pei.ui.repair.presenter.RepairTypesPresenter;
import com.elnotro.android.pei.ui.repair.view.RepairTypesView;
import com.elnotro.android.pei.util.ActivityTransitions;
import com.elnotro.android.pei.util.DividerItemDecoration;
import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.LoadingView;
import com.elnotro.android.pei.views.NoContentView;

import java.util.List;

public class RepairTypesActivity extends BasePresenterActivity<RepairTypesPresenter>
        implements RepairTypesView {

    NoContentView noContentView;

    ErrorView errorView;

    LoadingView loadingView;

    RecyclerView recyclerView;

    RepairTypeAdapter adapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        noContentView = (NoContentView) findViewById(R.id.no_content);
        errorView = (ErrorView) findViewById(R.id.error_view);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
        // The list id is shared with the repair targets screen because both use the
        // activity_repair_types layout.
        recyclerView = (RecyclerView) findViewById(R.id.rv_repair_types);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this));
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RepairTypeAdapter(this);
        recyclerView.setAdapter(adapter);

        // Started only after the adapter is attached, because the presenter's callbacks write into
        // it.
        presenter.loadTypes(this);
    }

    @Override
    protected void injectComponent(ActivityComponent2 component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_repair_types;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.repair_type);
    }

    @Override
    protected void setTitle(String default_title) {
        super.setTitle(default_title);
    }

    @Override
    public void finish() {
        super.finish();

        // Applies the same exit transition whenever this screen closes.
        new ActivityTransitions().pullInLeftTransition(this);
    }

    @Override
    public void showTypes(List<RepairType> list) {

        // Stores the new list only; the later refreshList call does the redraw and the empty
        // check.
        adapter.updateData(list);
    }

    @Override
    public void refreshList() {

        // With no items the empty state is shown; otherwise the no-content view is hidden and the
        // list redrawn.
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() == 0) {
            showEmpty();
        } else {
            noContentView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {

        // Hides the error and empty views so the loading view is the only state shown.
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        noContentView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {

        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showError() {

        // Also hides the loading view, so a failure replaces it instead of stacking on it.
        errorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        noContentView.setVisibility(View.GONE);
    }

    /**
     * Not an interface method; refreshList calls it when the adapter is empty.
     */
    public void showEmpty() {

        noContentView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }
}
