/*
 * Screen that searches orders and returns the chosen one. onCreateView wires the list and its
 * adapter, binds two search triggers (the keyboard's search action and the button), and then
 * attaches the presenter with the "extra_user_name" extra from the launching intent. The presenter
 * pulls the keyword through getKeyword and the fixed normal order type through getOrderType. It
 * pushes pages, loading state and load-more switches back through the NetOrderView callbacks.
 * Keyboard handling is split across posted runnables: onResume opens the keyboard after a 300 ms
 * delay, and each search closes it on a later message-loop pass.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.elnotro.android.pei.base.BaseConstants;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.ui.order.adapter.SearchOrderAdapter;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderListPresenter;
import com.elnotro.android.pei.seller.ui.order.view.NetOrderView;
import com.elnotro.android.pei.util.ViewUtils;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import java.util.List;

/**
 * Searches one buyer's orders by keyword; the order picked is handed back to the chat under
 * "extra_base_order".
 */
public class OrderSearchActivity extends PresenterActivity<OrderListPresenter> implements NetOrderView {

    /**
     * Both views are bound in onCreateView and are null until then.
     */
    EditText etSearch;
    PullRefreshRecycleView rvOrder;
    private SearchOrderAdapter adapter;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_order_search;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.orderInfo);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        etSearch = (EditText) findViewById(R.id.et_search);
        rvOrder = (PullRefreshRecycleView) findViewById(R.id.rv_order);
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same value that getOrderType hands to the presenter, so both work
        // with the normal order type.
        adapter = new SearchOrderAdapter(this);
        adapter.setOrderType(getOrderType());
        rvOrder.setAdapter(adapter);
        etSearch.setOnEditorActionListener(SearchEditorActionListener.create(this));
        findViewById(R.id.btn_search).setOnClickListener(v -> search());
        // Attached last, after the adapter and both listeners exist, so any callback the presenter
        // makes already finds rvOrder and adapter in place.
        presenter.attach(this, getIntent().getStringExtra("extra_user_name"));
    }

    /**
     * Returning true consumes only the IME search action; every other action and key event falls
     * through to the default handling.
     */
    boolean onSearchEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }

    private void search() {
        presenter.loadFirstPage();
        // Posted rather than called directly, so hiding the keyboard happens on a later loop pass,
        // after the first-page load has been started.
        etSearch.post(OrderSearchDeferredUpdate.create(this));
    }

    /**
     * Opens the keyboard once the screen is laid out.
     */
    void runDeferredAction() {
        etSearch.requestFocus();
        ViewUtils.showSoftInput2(this, etSearch);
    }

    /**
     * Closes the keyboard after a search so the results can be seen.
     */
    void runDeferredUpdate() {
        ViewUtils.hideSoftInput(this, etSearch);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-posted on every resume, so coming back to this screen refocuses the search field and
        // reopens the keyboard 300 ms later.
        etSearch.postDelayed(OrderSearchDeferredAction.create(this), 300);
    }

    @Override
    public void finishWithOrder(NetOrder netOrder) {
        setResult(Activity.RESULT_OK, new Intent().putExtra("extra_base_order", netOrder));
        finish();
    }

    @Override
    public void showOrders(List<NetOrder> list) {
        adapter.setOrders(list);
    }

    @Override
    public void notifyDataChanged(boolean scrollToTop) {
        // The list is refreshed before scrolling, so position 0 already refers to the new rows.
        rvOrder.notifyDataChanged();
        if (scrollToTop) {
            rvOrder.getRecyclerView().scrollToPosition(0);
        }
    }

    @Override
    public void finishLoading(boolean success) {
        rvOrder.finishLoading(success);
    }

    @Override
    public void showLoading() {
        rvOrder.startRefreshing();
    }

    @Override
    public void hideLoading() {
        rvOrder.stopRefreshing();
    }

    @Override
    public String getKeyword() {
        // Trimmed, so a keyword of only spaces reaches the presenter as an empty string.
        return etSearch.getText().toString().trim();
    }

    @Override
    public int getOrderType() {
        return BaseConstants.ORDER_TYPE_NORMAL;
    }

    @Override
    public void enableLoadMore() {
        rvOrder.enableLoadMore();
    }

    @Override
    public void disableLoadMore() {
        rvOrder.disableLoadMore();
    }

    @Override
    public void showErrorView() {
        rvOrder.showError();
    }
}
