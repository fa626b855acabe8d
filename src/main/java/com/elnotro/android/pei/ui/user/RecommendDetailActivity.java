/*
 * List screen for one kind of recommendation, chosen by the integer extra extra_search_type: 1 or
 * missing means factory, 2 means seller, and any other value means standard. It wires a vertical
 * PullRefreshRecycleView to a RecommendAdapter, sets the matching title and empty-state text, and
 * attaches the presenter with that same type. The RecommendListView callbacks route items to the
 * adapter and send loading, error, refresh and change state to the views.
 */
package com.elnotro.android.pei.ui.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.di.component.ActivityComponent2;
import com.elnotro.android.pei.base.BasePresenterActivity;
import com.elnotro.android.pei.model.RecommendItem;
import com.elnotro.android.pei.ui.user.adapter.RecommendAdapter;
import com.elnotro.android.pei.ui.user.view.RecommendListView;
import com.elnotro.android.pei.ui.user.presenter.RecommendListPresenter;
import com.elnotro.android.pei.views.LoadingView;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import java.util.List;

public class RecommendDetailActivity extends BasePresenterActivity<RecommendListPresenter> implements RecommendListView {
    /**
     * All three are assigned in initViews, which onCreateView calls before the presenter is
     * attached.
     */
    PullRefreshRecycleView recyclerView;
    LoadingView loadingView;
    RecommendAdapter adapter;

    private void initViews() {
        recyclerView = (PullRefreshRecycleView) findViewById(R.id.rv_recommend);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
        // The vertical linear layout puts one recommendation on each row.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecommendAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Change notices go through the pull-refresh view rather than straight to the adapter.
     */
    @Override
    public void notifyDataChanged() {
        recyclerView.notifyDataChanged();
    }

    @Override
    public void showRecommendItems(List<RecommendItem> items) {
        adapter.setItems(items);
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showNetworkError() {
        recyclerView.showError();
    }

    @Override
    public void stopRefreshing() {
        recyclerView.stopRefreshing();
    }

    @Override
    protected String getActivityName() {
        // Uses the same extra and default as onCreateView, so a launch with type 3 from the
        // summary screen gets the standard title.
        int searchType = getIntent().getIntExtra("extra_search_type", 1);
        if (searchType == 1) {
            return getString(R.string.activity_recommend_factory);
        } else if (searchType == 2) {
            return getString(R.string.activity_recommend_seller);
        } else {
            return getString(R.string.activity_recommend_standard);
        }
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_recommend_detail;
    }

    @Override
    protected void injectComponent(ActivityComponent2 component) {
        component.inject(this);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        initViews();
        // The type picks the empty-state text and is also passed to the presenter, so the list and
        // its texts refer to the same kind.
        final int searchType = getIntent().getIntExtra("extra_search_type", 1);
        if (searchType == 1) {
            // noContentView is a field of PullRefreshRecycleView that holds the text shown when
            // the list is empty.
            recyclerView.noContentView.setContent(getString(R.string.no_recommend_factory));
        } else if (searchType == 2) {
            recyclerView.noContentView.setContent(getString(R.string.no_recommend_seller));
        } else {
            recyclerView.noContentView.setContent(getString(R.string.no_recommend_standard));
        }
        presenter.attach(this, searchType);
    }
}
