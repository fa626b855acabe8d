/*
 * Shows one store's order list. The store name from the intent becomes the title, and
 * OrderListPresenter2, attached with the user name, feeds orders and loading state through the
 * OrderListView callbacks. Those callbacks forward to the bound OrderView. Opening an order starts
 * OrderDetailActivity, while editing an auto order starts AutoCreationActivity.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.ui.main.OrderView;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderListPresenter2;
import com.elnotro.android.pei.seller.ui.order.view.OrderListView;

import java.util.List;

public class OrderStoreActivity extends PresenterActivity<OrderListPresenter2> implements OrderListView {

    @Bind(R.id.order_view)
    OrderView orderView;
    @Bind(R.id.title_view)
    TextView  titleView;

    @Override
    protected String getActivityName() {
        // Returns null; the visible title text is set in onCreateView from the extra_nick_name
        // extra.
        return null;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_order_history;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        String userName = getIntent().getStringExtra("extra_user_name");
        String storeName = getIntent().getStringExtra("extra_nick_name");

        // pendingOrderId is public, so other code can set it before this runs. It is applied once,
        // as both the presenter's status filter and the OrderView's selected filter, before
        // attachView. It is then cleared so it is not applied again.
        if (pendingOrderId != null) {
            presenter.setStatusFilter(pendingOrderId);
            orderView.selectFilter(pendingOrderId);
            pendingOrderId = null;
        }
        titleView.setText(storeName);
        presenter.attachView(this, userName);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public void openOrderDetail(NetOrder normalOrder) {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("extra_normal_order", normalOrder);
        // Detail results come back with code 1, which onActivityResult ignores. Only
        // AUTO_SETTINGS_REQUEST is handled.
        startActivityForResult(intent, 1);
    }

    @Override
    public void openAutoOrderDetail(NetOrder autoOrder) {
        // Same detail screen as openOrderDetail, but the order travels under extra_auto_order; its
        // result also uses code 1 and is ignored.
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("extra_auto_order", autoOrder);
        startActivityForResult(intent, 1);
    }

    @Override
    public void notifyDataChanged(boolean scrollToTop) {
        // The list is refreshed first and only then scrolled to the top when asked.
        orderView.notifyDataChanged();
        if (scrollToTop) {
            orderView.scrollToTop();
        }
    }

    @Override
    public void finishLoading(boolean success) {
        orderView.finishLoading(success);
    }

    @Override
    public void showOrders(List<NetOrder> netOrders) {
        orderView.setData(netOrders);
    }

    @Override
    public void openAutoCreation(NetOrder autoOrder) {
        Intent intent = new Intent(this, AutoCreationActivity.class);
        intent.putExtra("extra_auto_order", autoOrder);
        // The edited auto order comes back to updateOrder.
        startActivityForResult(intent, AUTO_SETTINGS_REQUEST);
    }

    @Override
    public void showError() {
        orderView.showError();
    }

    @Override
    public void stopRefreshing() {
        orderView.stopRefreshing();
    }

    @Override
    public void enableLoadMore() {
        orderView.enableLoadMore();
    }

    @Override
    public void disableLoadMore() {
        orderView.disableLoadMore();
    }

    @Override
    public void showLoading() {
        orderView.showLoading();
    }

    @Override
    public void hideLoading() {
        orderView.hideLoading();
    }

    /**
     * Differs from the code 1 used by the detail screens, so only the auto order editor reaches
     * the switch case below.
     */
    private static final int AUTO_SETTINGS_REQUEST = 2;

    public Integer pendingOrderId = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, and any request code other than AUTO_SETTINGS_REQUEST, are
        // dropped.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case AUTO_SETTINGS_REQUEST:
                    NetOrder autoOrder = (NetOrder) data.getSerializableExtra("extra_auto_order");
                    presenter.updateOrder(autoOrder);
                    break;
            }
        }
    }
}
