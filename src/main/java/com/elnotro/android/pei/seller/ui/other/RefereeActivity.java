/*
 * Shows who referred the user, with the presenter driving the screen through ToastView.
 * openScanner launches CaptureActivity. A RESULT_OK return asks the presenter to fetch the
 * recommender. The screen has no controls of its own; what appears depends on the presenter
 * calling showRefereeName, which fills and reveals the title, or showErrorView.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.elnotro.android.pei.scanner.CaptureActivity;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.other.view.ToastView;
import com.elnotro.android.pei.seller.ui.other.presenter.RecommenderPresenter;

/**
 * Opens the scanner through openScanner, and after a successful scan asks the presenter for the
 * referee, then shows the result.
 */
public class RefereeActivity extends PresenterActivity<RecommenderPresenter> implements ToastView {

    @Bind(R.id.tv_recommend_title)
    TextView tvRefereeTitle;
    @Bind(R.id.error_view)
    View errorView;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
        // Done after inject, so the presenter receives this view once injection has run.
        presenter.attachView(this);
    }

    @Override
    public void showRefereeName(String name) {
        // The name is placed into the activity_qr_code_reference_name format, the same one
        // QcodeActivity uses.
        tvRefereeTitle.setText(getString(R.string.activity_qr_code_reference_name, name));
        tvRefereeTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void openScanner() {
        // Uses request code 1, which onActivityResult does not check.
        startActivityForResult(new Intent(RefereeActivity.this, CaptureActivity.class), 1);
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.activit_sign_in_referee);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_referee;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked; requestCode and data are not read here. A cancelled
        // scan changes nothing.
        if (Activity.RESULT_OK == resultCode) {
            presenter.fetchRecommender();
        }
    }
}
