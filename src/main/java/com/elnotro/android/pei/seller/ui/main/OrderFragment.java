/*
 * Fragment that shows the seller's order list. An injected presenter drives it through the
 * NetOrderView callbacks, and most of those are forwarded one-to-one to the OrderView in
 * orderView. It opens the order-detail and auto-creation screens for a result, and passes an
 * edited auto order back to the presenter. It also animates a confirm-all button that folds into
 * view and hides itself after a delay. A filter index can be parked in pendingIndex before the
 * view exists or while the fragment is hidden; it is applied in onCreateView, or when the fragment
 * becomes visible again.
 */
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

public class OrderFragment extends PresenterFragment<OrderListPresenter> implements NetOrderView {

    @Bind(R.id.swipeListView)
    OrderView orderView;

    @Bind(R.id.fl_order)
    FrameLayout contentView;

    @Bind(R.id.btn_confirm_all)
    Button btnAllSend;

    /**
     * Created with the thread's looper at construction. Its only use here is to schedule and
     * cancel the delayed hide of the confirm-all button.
     */
    private Handler handler = new Handler();

    /**
     * Set by showAllSend to the auto-hide task and cleared by animateHideAllSend when that task
     * runs. hideAllSend uses it to cancel a hide that is still waiting.
     */
    private Runnable hideRunnable;

    /**
     * Filter index that callers set from outside, using the same 0 to 6 numbering as
     * OrderView.selectFilter. onCreateView or onHiddenChanged(false), whichever comes first,
     * applies it and resets it to null, so it takes effect only once.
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
    public void openOrderDetail(NetOrder order) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.putExtra("extra_normal_order", order);
        // Request code 1 carries nothing back. onActivityResult only reads results for code 2.
        startActivityForResult(intent, 1);
    }

    @Override
    public void openAutoCreation(NetOrder netOrder) {
        Intent intent = new Intent(getActivity(), AutoCreationActivity.class);
        intent.putExtra("extra_auto_order", netOrder);
        // Request code 2 makes onActivityResult read the edited order back from the
        // "extra_auto_order" extra.
        startActivityForResult(intent, 2);
    }

    @Override
    public void openAutoOrderDetail(NetOrder netOrder) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        // Opens the same screen as openOrderDetail but under the "extra_auto_order" key instead of
        // "extra_normal_order".
        intent.putExtra("extra_auto_order", netOrder);
        startActivityForResult(intent, 1);
    }

    @Override
    public void showOrders(List<NetOrder> list) {
        orderView.setData(list);
    }

    @Override
    public void enableLoadMore() {
        orderView.enableLoadMore();
    }

    @Override
    public void showError() {
        orderView.showError();
    }

    @Override
    public void finishLoading(boolean success) {
        orderView.finishLoading(success);
    }

    @Override
    public void setHideSalesman(boolean hideSalesman) {
        orderView.setChildFlag(hideSalesman);
    }

    @Override
    public void stopRefreshing() {
        orderView.stopRefreshing();
    }

    @Override
    public void disableLoadMore() {
        orderView.disableLoadMore();
    }

    @Override
    public void hideLoading() {
        orderView.hideLoading();
    }

    @Override
    public void notifyDataChanged(boolean scrollToTop) {
        // The list is notified of changed data on every call, whether or not scrollToTop is true.
        orderView.notifyDataChanged();
        if (scrollToTop) {
            // 刷新订单时滚动列表回到顶部
            orderView.scrollToTop();
        }
    }

    @Override
    public void showAllSend() {
        btnAllSend.setVisibility(View.VISIBLE);
        btnAllSend.setRotationX(90);
        // The button starts tilted 90 degrees about X and lifted by the order_filter_height
        // dimension. The animation below then unfolds it downward into its resting place over 400
        // ms.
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
                        // Android also calls onAnimationEnd after a cancel, so setting the final
                        // values here leaves the button level and in place even when the animation
                        // is cut short.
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

        // The button hides itself 3000 ms after it appears; the runnable is kept so hideAllSend
        // can cancel it.
        hideRunnable = this::animateHideAllSend;
        handler.postDelayed(hideRunnable, 3000);
    }

    @Override
    public void showLoading() {
        orderView.showLoading();
    }

    @Override
    public void hideAllSend() {
        // hideRunnable is null before the first showAllSend and again after the auto-hide has run.
        // In those cases there is nothing to cancel.
        if (hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }

        // Unlike the timed hide, this one happens at once, with no fold animation.
        btnAllSend.setVisibility(View.GONE);
    }

    @Override
    protected String getFragmentName() {
        return getString(R.string.title_order);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only fires when the fragment becomes visible with an index parked. Checking the radio
        // button calls OrderView.onFilterChanged, which posts the new filter type on the event
        // bus, so this path does not call presenter.setStatusFilter directly.
        if (!hidden && pendingIndex != null) {
            orderView.selectFilter(pendingIndex);
            pendingIndex = null;
        }
    }

    @OnClick(R.id.btn_confirm_all)
    protected void confirmAllOrders() {
        // Reached through the debounced click listener set up in the view binder. The presenter
        // does the actual work.
        presenter.confirmClearOrders();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK for request code 2 is acted on. The returned auto order is handed to
        // presenter.updateOrder. Other results, including those for code 1, are dropped.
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
     * Reverses the showAllSend animation and sets the button GONE only at the end, so it stays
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

        // This method runs as hideRunnable itself, so once it starts there is nothing left to
        // cancel. After this, hideAllSend only sets the button GONE.
        hideRunnable = null;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The parked filter goes to the presenter and to the radio buttons before attachView. That
        // way the presenter already holds the chosen filter when the view attaches.
        if (pendingIndex != null) {
            presenter.setStatusFilter(pendingIndex);
            orderView.selectFilter(pendingIndex);
            pendingIndex = null;
        }

        presenter.attachView(this);
    }

}
