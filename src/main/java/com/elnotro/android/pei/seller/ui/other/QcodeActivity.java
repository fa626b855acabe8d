/*
 * Shows an image loaded from a URL the presenter supplies, and lets the user add a referee. The
 * presenter drives the screen through MessageView: showMessage hides the error view and loads the
 * image, showError writes the hint, and dismiss reveals the error view. addReferee opens
 * RecommenderNameActivity, and a successful result replaces the add link with a title naming the
 * referee.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.other.view.MessageView;
import com.elnotro.android.pei.seller.ui.other.presenter.QrCodePresenter;
import com.elnotro.android.pei.util.ActivityTransitions;

public class QcodeActivity extends PresenterActivity<QrCodePresenter> implements MessageView {

    @Bind(R.id.iv_qcode)
    ImageView ivQcode;
    @Bind(R.id.error_view)
    View errorView;
    @Bind(R.id.tv_hint)
    TextView tvHint;
    @Bind(R.id.tv_recommend_title)
    TextView tvRefereeTitle;
    @Bind(R.id.tv_add_reference)
    TextView tvAddReferee;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
        // Done after inject, so the presenter receives this view once injection has run.
        presenter.attachView(this);
    }

    @Override
    public void showMessage(String url) {
        // The error view is hidden before loading starts; dismiss makes it visible again.
        errorView.setVisibility(View.GONE);
        // The loading toast is hidden once the load ends, whether it completed, failed or was
        // cancelled.
        ImageLoader.getInstance().displayImage(url, ivQcode, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                hideLoadingToast();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                hideLoadingToast();
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                hideLoadingToast();
            }
        });
    }

    @OnClick(R.id.tv_add_reference)
    public void addReferee() {
        // Uses request code 1; onActivityResult does not check it.
        startActivityForResult(new Intent(this, RecommenderNameActivity.class), 1);
    }

    @Override
    public void showError(String message) {
        // A null message clears the hint instead of passing null to setText.
        tvHint.setText(null == message ? "" : message);
    }

    @Override
    public void dismiss() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        super.finish();
        new ActivityTransitions().pullInLeftTransition(QcodeActivity.this);
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.activity_qr_code_topic);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_qcode;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            // This key matches the one RecommenderNameActivity.clear stores the entered text
            // under.
            String reference = data.getStringExtra("extra_recommder_name");
            // On success the add link is hidden and the title is shown. For example, a returned
            // name "Li" is placed into the activity_qr_code_reference_name format.
            tvAddReferee.setVisibility(View.GONE);
            tvRefereeTitle.setText(getString(R.string.activity_qr_code_reference_name, reference));
            tvRefereeTitle.setVisibility(View.VISIBLE);
        }
    }
}
