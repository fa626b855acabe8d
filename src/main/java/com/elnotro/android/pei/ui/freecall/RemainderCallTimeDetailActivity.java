/*
 * Shows a user's remaining free call minutes and order call minutes, each as a progress bar with a
 * highlighted caption, above a pull-to-refresh list of call-time records. After the base class
 * inflates the root layout, onCreateView binds the widgets and the adapter and only then attaches
 * the FreeCallPresenter. The presenter then drives the screen through the FreeCallView callbacks:
 * showCallTime fills the two bars, showRecords hands rows to the CallTimeRecordAdapter, and the
 * remaining callbacks switch the loading overlay and the list's refresh, load-more and empty
 * states. openOrderDetail opens an order screen in a separate app, and which app depends on the
 * user role.
 */
package com.elnotro.android.pei.ui.freecall;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.BasePresenterActivity;
import com.elnotro.android.pei.di.component.ActivityComponent2;
import com.elnotro.android.pei.model.CallTimeRecord;
import com.elnotro.android.pei.ui.freecall.adapter.CallTimeRecordAdapter;
import com.elnotro.android.pei.ui.freecall.presenter.FreeCallPresenter;
import com.elnotro.android.pei.ui.freecall.view.FreeCallView;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import java.util.List;
import java.util.Map;

public class RemainderCallTimeDetailActivity extends BasePresenterActivity<FreeCallPresenter> implements FreeCallView {

    TextView freeTimeText;
    ProgressBar freeTimeProgress;

    TextView orderTimeText;
    ProgressBar orderTimeProgress;
    PullRefreshRecycleView recordList;

    CallTimeRecordAdapter adapter;

    View loadingView;

    @Override
    protected void injectComponent(ActivityComponent2 activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.remainder_free_call_time);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Views and the adapter have to exist before attachView, because any presenter callback
        // that follows writes straight into these fields.
        initViews();
        presenter.attachView(this);
    }

    /**
     * Both time sections are bound as a text and progress-bar pair, and the record list gets a
     * vertical LinearLayoutManager and its adapter; showRecords and refreshRecords rely on that
     * adapter being set here.
     */
    private void initViews() {
        freeTimeText = (TextView) findViewById(R.id.tv_free_time);
        freeTimeProgress = (ProgressBar) findViewById(R.id.pb_free_bar);
        orderTimeText = (TextView) findViewById(R.id.tv_order_time);
        orderTimeProgress = (ProgressBar) findViewById(R.id.pb_order_bar);

        recordList = (PullRefreshRecycleView) findViewById(R.id.rv_records);
        loadingView = findViewById(R.id.loading_view);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recordList.setLayoutManager(llm);
        adapter = new CallTimeRecordAdapter(this);
        recordList.setAdapter(adapter);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_remainder_call_time;
    }

    /**
     * Redraws the rows from the list the adapter already holds; it does not replace that list.
     */
    @Override
    public void refreshRecords() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openOrderDetail(long id) {
        // The intent names an explicit component in another package, so the target activity
        // belongs to a separately installed app; startActivity throws ActivityNotFoundException
        // when no such activity exists.
        Intent intent = new Intent();
        // user role 1 opens the buyer app, any other role the seller app
        if (BaseApplication.getInstance().getUserRole() == 1) {
            intent.setComponent(new ComponentName("com.elnotro.android.pei.buyer", "com.elnotro.android.pei.buyer.ui.order.OrderDetailActivity"));
        } else {
            intent.setComponent(new ComponentName("com.elnotro.android.pei.seller", "com.elnotro.android.pei.seller.ui.order.OrderDetailActivity"));
        }
        intent.putExtra("extra_order_id", id);
        startActivity(intent);
    }

    /**
     * The adapter keeps this exact list reference and refreshes the rows; a null list shows zero
     * records.
     */
    @Override
    public void showRecords(List<CallTimeRecord> records) {
        adapter.setRecords(records);
    }

    /**
     * All four keys must be present, because each Integer is unboxed. The values are seconds, and
     * integer division by 60 drops the remainder, so 150 seconds shows as 2 minutes.
     */
    @Override
    public void showCallTime(Map<String, Integer> map) {
        int freeTime = map.get("remainedFreeTime") / 60;
        int freeTimeTotal = map.get("defaultFreeTime") / 60;
        int orderTime = map.get("remainedOrderTime") / 60;
        int orderTimeTotal = map.get("cumOrderTime") / 60;

        // Each bar shows remaining time as a percent of its total. For example, 45 of 60 minutes
        // gives 45*100/60 = 75. When the total is 0 the division is skipped and the bar stays at
        // 0.
        int free = 0;
        if (freeTimeTotal != 0)
            free = freeTime * 100 / freeTimeTotal;
        int order = 0;
        if (orderTimeTotal != 0)
            order = orderTime * 100 / orderTimeTotal;

        freeTimeProgress.setProgress(free);
        orderTimeProgress.setProgress(order);

        // The spans are placed with indexOf, so they cover the first place the remaining-minute
        // digits appear in the formatted caption, wherever the string resource puts them.
        String freeStr = freeTime + "";
        String orderStr = orderTime + "";
        String freeInfo = getString(R.string.call_free_time_detail, freeTime, freeTimeTotal);
        String orderInfo = getString(R.string.call_order_time_detail, orderTime, orderTimeTotal);
        SpannableString freeSpn = new SpannableString(freeInfo);
        // The number is coloured orange and set to 19 dip, since the true flag makes the size
        // density-independent; the colour span is inclusive at its end, while the size span is
        // not.
        freeSpn.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7B00")), freeInfo.indexOf(freeStr),
                freeInfo.indexOf(freeStr) + freeStr.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(19, true);
        freeSpn.setSpan(ass, freeInfo.indexOf(freeStr),
                freeInfo.indexOf(freeStr) + freeStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The order caption gets the same colour and size treatment, anchored on the remaining
        // order minutes.
        SpannableString orderSpn = new SpannableString(orderInfo);
        orderSpn.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7B00")), orderInfo.indexOf(orderStr),
                orderInfo.indexOf(orderStr) + orderStr.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        orderSpn.setSpan(new AbsoluteSizeSpan(19, true), orderInfo.indexOf(orderStr),
                orderInfo.indexOf(orderStr) + orderStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        freeTimeText.setText(freeSpn);
        orderTimeText.setText(orderSpn);
    }

    /**
     * The flag is passed unchanged to the list's finishLoading; what it controls is decided by
     * PullRefreshRecycleView.
     */
    @Override
    public void setRefreshEnabled(boolean enabled) {
        recordList.finishLoading(enabled);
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
    public void finishRefresh() {
        recordList.stopRefreshing();
    }

    /**
     * After a page loads, load-more is turned back on for the next page, whereas showNoMore turns
     * it off once no pages remain.
     */
    @Override
    public void finishLoadMore() {
        recordList.enableLoadMore();
    }

    @Override
    public void showNoMore() {
        recordList.disableLoadMore();
    }

    /**
     * An empty result reuses the list's error display rather than a separate empty view.
     */
    @Override
    public void showEmpty() {
        recordList.showError();
    }
}
