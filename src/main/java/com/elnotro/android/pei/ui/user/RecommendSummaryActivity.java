/*
 * Summary screen of the user's recommendations. showSummary and showErrorView are the
 * RecommendSummaryView callbacks that fill the counts or show the error view. The seller, factory
 * and standard counts are tappable texts that open RecommendDetailActivity with extra_search_type
 * 2, 1 and 3, which match that screen's branches. The add button starts the scanner and waits for
 * its result.
 */
package com.elnotro.android.pei.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.di.component.ActivityComponent2;
import com.elnotro.android.pei.base.BasePresenterActivity;
import com.elnotro.android.pei.model.RecommendSummary;
import com.elnotro.android.pei.scanner.CaptureActivity;
import com.elnotro.android.pei.ui.user.view.RecommendSummaryView;
import com.elnotro.android.pei.ui.user.presenter.RecommendSummaryPresenter;
import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.NoContentView;

public class RecommendSummaryActivity extends BasePresenterActivity<RecommendSummaryPresenter>
        implements RecommendSummaryView {
    ErrorView errorView;
    NoContentView noContentView;
    TextView sellerCountText;
    TextView factoryCountText;
    TextView standardCountText;
    TextView totalCountText;
    TextView explanationText;
    TextView hintText;
    /**
     * Container of the counts, hidden when the total is zero.
     */
    View countView;

    /**
     * Type 3 falls into the standard branch of RecommendDetailActivity.
     */
    private void openStandardDetail(View view) {
        startActivity(new Intent(this, RecommendDetailActivity.class).putExtra(
                "extra_search_type", 3));
    }

    /**
     * Type 1 selects the factory list, which is also that screen's default.
     */
    final void openFactoryDetail(View view) {
        startActivity(new Intent(this, RecommendDetailActivity.class).putExtra(
                "extra_search_type", 1));
    }

    private void initViews() {
        errorView = (ErrorView) findViewById(R.id.error_view);
        noContentView = (NoContentView) findViewById(R.id.no_content);
        sellerCountText = (TextView) findViewById(R.id.tv_seller_count);
        factoryCountText = (TextView) findViewById(R.id.tv_repair_count);
        standardCountText = (TextView) findViewById(R.id.tv_standard_count);
        totalCountText = (TextView) findViewById(R.id.tv_sum);
        explanationText = (TextView) findViewById(R.id.tv_explaination);
        hintText = (TextView) findViewById(R.id.tv_hint);
        countView = findViewById(R.id.count_view);
        // The add button goes through onScanClick to startScan.
        findViewById(R.id.ib_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onScanClick(v);
            }
        });
        sellerCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSellerDetail(v);
            }
        });
        factoryCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFactoryDetail(v);
            }
        });
        standardCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStandardDetail(v);
            }
        });
    }

    /**
     * Type 2 selects the seller list.
     */
    final void openSellerDetail(View view) {
        startActivity(new Intent(this, RecommendDetailActivity.class).putExtra(
                "extra_search_type", 2));
    }

    final void onScanClick(View view) {
        startScan();
    }

    @Override
    public void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides any earlier error first. A total of 0 shows the no-content view and hides the counts,
     * and any other total, such as 5, does the reverse. The texts are filled either way, so the
     * hidden counts still hold their values.
     */
    @Override
    public void showSummary(RecommendSummary summary) {
        errorView.setVisibility(View.GONE);
        if (summary.getTotalNum() == 0) {
            noContentView.setVisibility(View.VISIBLE);
            countView.setVisibility(View.GONE);
        } else {
            noContentView.setVisibility(View.GONE);
            countView.setVisibility(View.VISIBLE);
        }
        sellerCountText.setText(String.valueOf(summary.getSellerNum()));
        factoryCountText.setText(String.valueOf(summary.getFactoryNum()));
        standardCountText.setText(String.valueOf(summary.getStandardNum()));
        // format_total_cnt is a format string that takes the total as its only argument.
        totalCountText.setText(getString(R.string.format_total_cnt, summary.getTotalNum
                ()));
        explanationText.setText(summary.getExplanation());
        hintText.setText(summary.getHint());
    }

    @Override
    public void startScan() {
        // Request code 1 identifies the scan when its result comes back to this activity.
        startActivityForResult(new Intent(this, CaptureActivity.class), 1);
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.activity_my_recommend);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_recommend_summary;
    }

    @Override
    protected void injectComponent(ActivityComponent2 component) {
        component.inject(this);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        initViews();
        // Views are looked up before attach, so any callback the presenter makes finds its target
        // views.
        presenter.attach(this);
    }
}
