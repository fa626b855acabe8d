/*
 * Lists the evaluations of one store in a pull-to-refresh list that can load more pages.
 * onCreateView reads the store id from the intent, binds the views and sets up a vertical list
 * with dividers around an EvaluateAdapter. It then asks the presenter to load, and the presenter
 * drives the screen through the OrderEvaluateView callbacks. showEvaluates hands data to the
 * adapter, the refresh and load-more methods toggle the list's indicators, and onRefreshFinished
 * makes the list redraw.
 */
package com.elnotro.android.pei.ui.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.BasePresenterActivity;
import com.elnotro.android.pei.di.component.ActivityComponent2;
import com.elnotro.android.pei.model.Evaluate;
import com.elnotro.android.pei.ui.order.adapter.EvaluateAdapter;
import com.elnotro.android.pei.ui.order.presenter.OrderEvaluatePresenter;
import com.elnotro.android.pei.ui.order.view.OrderEvaluateView;
import com.elnotro.android.pei.util.DividerItemDecoration;
import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import java.util.List;

public class OrderEvaluateActivity extends BasePresenterActivity<OrderEvaluatePresenter>
        implements OrderEvaluateView {

    /**
     * Store whose evaluations are loaded; it is 0 when the intent carries no "extra_store_id".
     */
    private long storeId;

    private EvaluateAdapter adapter;

    PullRefreshRecycleView listView;

    View contentView;

    ErrorView errorView;

    private void bindViews() {

        errorView = (ErrorView) findViewById(R.id.error_view_evaluate);
        listView = (PullRefreshRecycleView) findViewById(R.id.rv_evaluate_all);
        contentView = findViewById(R.id.lv_evaluate_all);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        storeId = getIntent().getLongExtra("extra_store_id", 0);

        bindViews();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Tells the RecyclerView that adapter changes do not change its own size, so data updates
        // need no relayout of the view itself.
        listView.setHasFixedSize(true);
        listView.addItemDecoration(new DividerItemDecoration(this));
        listView.setLayoutManager(layoutManager);
        adapter = new EvaluateAdapter(this);
        listView.setAdapter(adapter);

        // Runs last so that the adapter and list already exist when the presenter's callbacks
        // arrive.
        presenter.loadEvaluates(this, storeId);
    }

    @Override
    public void onRefreshFinished(boolean scrollToTop) {
        listView.notifyDataChanged();
        if (scrollToTop) {
            listView.getRecyclerView().scrollToPosition(0);
        }
    }

    @Override
    protected void injectComponent(ActivityComponent2 component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_evaluate_all;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.evaluate_all2);
    }

    @Override
    public void showContent() {

        // contentView wraps the whole list area, so showContent and hideContent switch it as one
        // block.
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideContent() {

        contentView.setVisibility(View.GONE);
    }

    @Override
    public void showRefreshing() {

        listView.startRefreshing();
    }

    @Override
    public void hideRefreshing() {

        listView.stopRefreshing();
    }

    @Override
    public void setHasMore(boolean more) {

        // Passes the presenter's paging flag straight through to the list view.
        listView.setHasMore(more);
    }

    @Override
    public void showLoadMore() {

        listView.enableLoadMore();
    }

    @Override
    public void showEvaluates(List<Evaluate> list) {

        // Only gives the new list to the adapter; the list view is told to redraw in
        // onRefreshFinished.
        adapter.updateData(list);
    }

    @Override
    public void hideLoadMore() {

        listView.disableLoadMore();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
