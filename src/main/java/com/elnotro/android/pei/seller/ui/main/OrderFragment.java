package com.elnotro.android.pei.seller.ui.main;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterFragment;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.ui.main.presenter.OrderListPresenter;
import com.elnotro.android.pei.seller.ui.main.view.NetOrderView;
import com.elnotro.android.pei.seller.ui.order.AutoCreationActivity;
import com.elnotro.android.pei.seller.ui.order.OrderDetailActivity;

import java.util.List;

/**
 * Hosts the order list and a "confirm all" button that slides in and hides itself again; the
 * presenter drives it through the NetOrderView methods.
 */
public class OrderFragment extends PresenterFragment<OrderListPresenter> implements NetOrderView {

    @Bind(R.id.swipeListView)
    OrderView orderView;

    @Bind(R.id.fl_order)
    FrameLayout contentView;

    @Bind(R.id.btn_confirm_all)
    Button btnAllSend;

    private Handler handler = new Handler();

    private Runnable hideRunnable;

    /**
     * Filter index to apply once the view exists or the fragment is shown again; null means
     * nothing is waiting. It is cleared after use so it applies only once.
     */
    public Integer pendingIndex = null;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.fragment_order;
    }

    @Override
    public void addOrder(NetOrder order) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.putExtra("extra_normal_order", order);
        // Request code 1 has no case in onActivityResult, so any result from this screen is
        // ignored.
        startActivityForResult(intent, 1);
    }

    @Override
    public void updateOrder(NetOrder netOrder) {
        Intent intent = new Intent(getActivity(), AutoCreationActivity.class);
        intent.putExtra("extra_auto_order", netOrder);
        // Request code 2 is the only one onActivityResult handles; the edited order comes back
        // under the same "extra_auto_order" key.
        startActivityForResult(intent, 2);
    }

    @Override
    public void removeOrder(NetOrder netOrder) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        // Opens the same screen as addOrder but under the "extra_auto_order" key instead of
        // "extra_normal_order".
        intent.putExtra("extra_auto_order", netOrder);
        startActivityForResult(intent, 1);
    }

    @Override
    public void showOrders(List<NetOrder> list) {
        orderView.setData(list);
    }

    @Override
    public void finishLoadMore() {
        orderView.startLoadMore();
    }

    @Override
    public void hideEmptyState() {
        orderView.startRefresh();
    }

    @Override
    public void setLoadingMore(boolean loadingMore) {
        orderView.setRefreshEnabled(loadingMore);
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
        orderView.setChildFlag(enabled);
    }

    @Override
    public void showEmptyState() {
        orderView.stopLoadMore();
    }

    @Override
    public void showNoMore() {
        orderView.finishLoadMore();
    }

    @Override
    public void finishRefresh() {
        orderView.hideLoading();
    }

    @Override
    public void setRefreshing(boolean refresh) {
        // The list is notified of changed data on every call, whether or not refresh is true.
        orderView.stopRefresh();
        if (refresh) {
            // 刷新订单时滚动列表回到顶部
            orderView.scrollToTop();
        }
    }

    @Override
    public void showRetry() {
        // Starts the button folded 90 degrees and lifted by the filter bar height, so it seems to
        // unfold down from under the filter bar.
        btnAllSend.setVisibility(View.VISIBLE);
        btnAllSend.setRotationX(90);
        btnAllSend.setTranslationY(-getResources().getDimensionPixelSize(R.dimen.order_filter_height));
        btnAllSend.animate()
                .setDuration(400)
                .rotationX(0)
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Pins the end values so the button sits flat in place even if the
                        // animation ends early.
                        btnAllSend.setRotationX(0);
                        btnAllSend.setTranslationY(0);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

        // The button hides itself 3000 ms after it appears; the runnable is kept so reloadOrders
        // can cancel it.
        hideRunnable = this::animateHideAllSend;
        handler.postDelayed(hideRunnable, 3000);
    }

    @Override
    public void showNetworkError() {
        orderView.showLoading();
    }

    @Override
    public void reloadOrders() {
        // Cancels a pending auto-hide so it cannot animate a button that is already gone.
        if (hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }

        btnAllSend.setVisibility(View.GONE);
    }

    @Override
    protected String getFragmentName() {
        return getString(R.string.title_order);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && pendingIndex != null) {
            // The filter is picked while hidden but applied only when shown, because the view may
            // not be visible before.
            orderView.selectFilter(pendingIndex);
            pendingIndex = null;
        }
    }

    @OnClick(R.id.btn_confirm_all)
    protected void confirmAllOrders() {
        presenter.confirmClearOrders();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data Intent with RESULT_OK for request code 2 would throw here.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 2:
                    NetOrder netOrder = (NetOrder) data.getSerializableExtra("extra_auto_order");
                    presenter.updateOrder(netOrder);
                    break;
            }
        }
    }

    /**
     * Reverses the showRetry animation and sets the button GONE only at the end, so it stays
     * visible while it folds away.
     */
    final void animateHideAllSend() {
        btnAllSend.animate()
                .setDuration(400)
                .rotationX(90)
                .translationY(-getResources().getDimensionPixelSize(R.dimen.order_filter_height))
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        btnAllSend.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

        // Clearing the field marks that no auto-hide is pending any more.
        hideRunnable = null;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        if (pendingIndex != null) {
            // The presenter gets the filter before attachView, so the first load already uses it.
            presenter.setStatusFilter(pendingIndex);
            orderView.selectFilter(pendingIndex);
            pendingIndex = null;
        }

        presenter.attachView(this);
    }

}
