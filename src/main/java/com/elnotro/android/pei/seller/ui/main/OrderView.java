/*
 * Custom FrameLayout that inflates a row of filter radio buttons, a pull-to-refresh order list and
 * a loading overlay. Checking a filter turns the button into a numeric filter type and posts it on
 * the app's EventBus; selectFilter does the reverse, turning a type into a checked button. Fast
 * horizontal movements anywhere over the view are caught in onInterceptTouchEvent. They step the
 * selected filter forward or back through tabOrder, wrapping at both ends. The remaining public
 * methods pass data, adapter flags and loading state through to the list widget and its adapter.
 */
package com.elnotro.android.pei.seller.ui.main;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.payload.IntCountHolder;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.ui.main.adapter.OrderAdapter;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import java.util.List;

public class OrderView extends FrameLayout {

    @Bind(R.id.order_filter)
    RadioGroup rgFilter;

    @Bind(R.id.rv_order)
    PullRefreshRecycleView rvOrder;

    @Bind(R.id.loading)
    View loadingView;

    @Bind(R.id.rb_order_filter_uncheck)
    RadioButton rbUncheck;

    @Bind(R.id.rb_order_filter_unpaid)
    RadioButton rbUnpaied;

    @Bind(R.id.rb_order_filter_unsend)
    RadioButton rbUnsend;

    @Bind(R.id.rb_order_filter_all)
    RadioButton rbAll;

    @Bind(R.id.rb_order_filter_unrecieved)
    RadioButton rbUnrecieved;

    @Bind(R.id.rb_order_filter_complete)
    RadioButton rbComplete;

    @Bind(R.id.rb_order_filter_back)
    RadioButton rbBack;

    private OrderAdapter orderAdapter;

    /**
     * Obtained once in initViews and reused for every gesture. It is cleared on each ACTION_DOWN
     * and fed every event that passes through onInterceptTouchEvent.
     */
    VelocityTracker velocityTracker;

    /**
     * Set after one filter switch so that a single gesture moves at most one tab. It is reset on
     * the next ACTION_DOWN.
     */
    boolean flinging;

    // filter types in the order a horizontal swipe walks through them
    private int[] tabOrder = new int[] {0, 5, 1, 2, 3, 4};

    /**
     * Last type set by onFilterChanged. It is 0 until any button has been checked.
     */
    int filterType;

    public OrderView(Context context) {
        super(context);
        initViews();
    }

    public OrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public OrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    final void onFilterChanged(RadioGroup radioGroup, int checkedId) {
        // Starting at 0 means any checked id not listed below, including rb_order_filter_all,
        // gives type 0. The mapping is the inverse of selectFilter.
        filterType = 0;
        switch (checkedId) {
            case R.id.rb_order_filter_uncheck:
                filterType = 5;
                break;
            case R.id.rb_order_filter_unpaid:
                filterType = 1;
                break;
            case R.id.rb_order_filter_unsend:
                filterType = 2;
                break;
            case R.id.rb_order_filter_unrecieved:
                filterType = 3;
                break;
            case R.id.rb_order_filter_complete:
                filterType = 4;
                break;
            case R.id.rb_order_filter_back:
                filterType = 6;
                break;
        }

        // Posted on every check change, including those caused by selectFilter, swipes and the
        // fragment's pendingIndex.
        EventBus.getInstance().post(new IntCountHolder(filterType));
    }

    /**
     * Returns the position of filterType in tabOrder. For example, type 1 gives 2 and type 5 gives
     * 1. A type not in the array gives 0.
     */
    private int getCurrentIndex() {
        int i = 0;
        for (int type : tabOrder) {
            if (filterType == type) {
                return i;
            }
            i++;
        }

        return 0;
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with attachToRoot false so ButterKnife can bind against rootView. Only
        // afterwards is it added as this layout's child.
        View rootView = inflater.inflate(R.layout.view_order_list, this, false);

        ButterKnife.bind(this, rootView);

        velocityTracker = VelocityTracker.obtain();

        rgFilter.setOnCheckedChangeListener(this::onFilterChanged);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrder.setLayoutManager(llm);
        orderAdapter = new OrderAdapter(getContext());
        rvOrder.setAdapter(orderAdapter);

        addView(rootView);
    }

    public void notifyDataChanged() {
        rvOrder.notifyDataChanged();
    }

    public void selectFilter(Integer pendingIndex) {
        // The switch unboxes the Integer, so callers must pass a non-null value. Values outside 0
        // to 6 leave the selection unchanged.
        switch (pendingIndex) {
            case 0:
                rbAll.setChecked(true);
                break;
            case 1:
                rbUnpaied.setChecked(true);
                break;
            case 2:
                rbUnsend.setChecked(true);
                break;
            case 3:
                rbUnrecieved.setChecked(true);
                break;
            case 4:
                rbComplete.setChecked(true);
                break;
            case 5:
                rbUncheck.setChecked(true);
                break;
            case 6:
                rbBack.setChecked(true);
                break;
        }
    }

    public void finishLoading(boolean success) {
        rvOrder.finishLoading(success);
    }

    public void showError() {
        rvOrder.showError();
    }

    public void stopRefreshing() {
        rvOrder.stopRefreshing();
    }

    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    public void scrollToTop() {
        rvOrder.getRecyclerView().scrollToPosition(0);
    }

    public void enableLoadMore() {
        rvOrder.enableLoadMore();
    }

    public void disableLoadMore() {
        rvOrder.disableLoadMore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (MotionEvent.ACTION_DOWN == ev.getAction()) {
            velocityTracker.clear();
            flinging = false;
        }

        velocityTracker.addMovement(ev);

        if (!flinging) {
            // Units of 100 ms, so the 250 threshold means 250 pixels per 100 ms, or 2500 px/s
            // horizontally.
            velocityTracker.computeCurrentVelocity(100);
            float speed = velocityTracker.getXVelocity();
            if (Math.abs(speed) > 250) {
                // A positive speed, finger moving right, steps back one tab; a negative speed
                // steps forward. From type 1 (index 2), right gives (6+2-1)%6 = 1, which is type
                // 5, and left gives index 3, which is type 2. From index 0, right wraps to
                // (6+0-1)%6 = 5, which is type 4.
                if (speed > 0) {
                    selectFilter(tabOrder[(tabOrder.length + getCurrentIndex() - 1) % tabOrder.length]);
                } else {
                    selectFilter(tabOrder[(getCurrentIndex() + 1) % tabOrder.length]);
                }

                flinging = true;
                // Returning true takes the rest of the gesture away from the children. The list
                // receives a cancel and no longer scrolls with this movement.
                return true;
            }
        }

        // Slower movement defers to FrameLayout, so the children keep receiving the events.
        return super.onInterceptTouchEvent(ev);
    }

    public void setChildFlag(boolean childFlag) {
        orderAdapter.setHideSalesman(childFlag);
    }

    public void setData(List<NetOrder> data) {
        orderAdapter.setOrders(data);
    }
}
