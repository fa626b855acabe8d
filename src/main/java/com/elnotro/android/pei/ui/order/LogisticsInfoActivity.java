/*
 * Shows one logistics order's details, read only. onCreateView binds the text views and then asks
 * the injected presenter to load the order whose id came in the launching intent. The presenter
 * answers through the LogisticsInfoView callbacks: showOrder fills the fields and hides the error
 * view, while showError reveals it. The views must be bound before the load starts, because both
 * callbacks write into the fields that bindViews sets.
 */
package com.elnotro.android.pei.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.BasePresenterActivity;
import com.elnotro.android.pei.di.component.ActivityComponent2;
import com.elnotro.android.pei.model.LogisticsOrder;
import com.elnotro.android.pei.ui.order.presenter.LogisticsInfoPresenter;
import com.elnotro.android.pei.ui.order.view.LogisticsInfoView;
import com.elnotro.android.pei.views.ErrorView;

public class LogisticsInfoActivity extends BasePresenterActivity<LogisticsInfoPresenter>
        implements LogisticsInfoView {

    /**
     * Made visible by showError and hidden by showOrder, so a later successful load clears an
     * earlier failure.
     */
    ErrorView errorView;

    TextView companyView;

    TextView vipView;

    TextView initialStopView;

    TextView targetStopView;

    TextView senderView;

    TextView senderTelView;

    TextView receiverView;

    TextView receiverTelView;

    TextView countView;

    TextView priceView;

    TextView remarkView;

    /**
     * Row that wraps vipView; showOrder toggles the visibility of this row, not of vipView.
     */
    LinearLayout vipLayout;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        // Must come before the load below, since the presenter's callbacks use these views.
        bindViews();
        // When the intent carries no "extra_logistics_id", getLongExtra returns -1 and that value
        // is passed on as the id.
        presenter.loadOrder(this, getIntent().getLongExtra("extra_logistics_id", -1));
    }

    private void bindViews() {

        errorView = (ErrorView) findViewById(R.id.error_view);
        companyView = (TextView) findViewById(R.id.tv_company);
        vipView = (TextView) findViewById(R.id.tv_vip);
        initialStopView = (TextView) findViewById(R.id.tv_initial_stop);
        targetStopView = (TextView) findViewById(R.id.tv_target_stop);
        senderView = (TextView) findViewById(R.id.tv_sender);
        senderTelView = (TextView) findViewById(R.id.tv_sender_tel);
        receiverView = (TextView) findViewById(R.id.tv_receiver);
        receiverTelView = (TextView) findViewById(R.id.tv_receiver_tel);
        countView = (TextView) findViewById(R.id.tv_count);
        priceView = (TextView) findViewById(R.id.tv_price);
        remarkView = (TextView) findViewById(R.id.tv_remark);
        vipLayout = (LinearLayout) findViewById(R.id.ll_vip);
    }

    @Override
    public void showOrder(LogisticsOrder order) {

        errorView.setVisibility(View.GONE);
        companyView.setText(order.getCompanyName());

        // the VIP row is only shown for user type 2
        if (BaseApplication.getInstance().getUserRole() == 2) {
            vipLayout.setVisibility(View.VISIBLE);
            vipView.setText(order.getVip());
        } else {
            vipLayout.setVisibility(View.GONE);
        }
        initialStopView.setText(order.getInitialStopName());
        targetStopView.setText(order.getTargetStopName());
        senderView.setText(order.getSenderName());
        senderTelView.setText(order.getSenderTel());
        receiverView.setText(order.getReceiverName());
        receiverTelView.setText(order.getReceiverTel());
        // String.valueOf turns the count into text; an int passed straight to setText would be
        // treated as a string resource id.
        countView.setText(String.valueOf(order.getCount()));

        // Price and remark are written only when non-null; on null these views keep the text they
        // already hold.
        if (order.getPrice() != null)
            priceView.setText(order.getPrice());

        if (order.getRemark() != null)
            remarkView.setText(order.getRemark());
    }

    @Override
    public void showError() {

        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void injectComponent(ActivityComponent2 component) {
        // Lets the dependency component fill this activity's injected members, including the
        // presenter used in onCreateView.
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_logistics_info;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.activity_logistics_info);
    }
}
