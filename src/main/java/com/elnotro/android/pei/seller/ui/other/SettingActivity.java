/*
 * Settings screen driven by a VersionUpdatePresenter. The activity attaches itself to the
 * presenter as its ToastLoadingView after the view is created. Three taps become presenter calls
 * and a fourth opens AboutActivity. It then shows what the presenter reports back: the current
 * version text, a new-version marker, or a finish with RESULT_OK.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.other.presenter.VersionUpdatePresenter;
import com.elnotro.android.pei.seller.ui.other.view.ToastLoadingView;
import com.elnotro.android.pei.util.ActivityTransitions;

public class SettingActivity extends PresenterActivity<VersionUpdatePresenter> implements ToastLoadingView {

    @Bind(R.id.tv_current_version)
    TextView tvCurrentVersion;
    @Bind(R.id.tv_apk_new)
    TextView tvApkNew;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.analysis_page_setting);
    }

    @OnClick(R.id.rl_clear_cache)
    public void clearImageCache() {
        // The cache-clearing row opens the presenter's logout dialog, while the logout text opens
        // its exit dialog.
        presenter.showLogoutDialog();
    }

    @OnClick(R.id.txt_logout)
    public void logOut() {
        presenter.showExitDialog();
    }

    @OnClick(R.id.rl_check_new)
    protected void getNewVersion() {
        presenter.showUpdateDialog();
    }

    @OnClick(R.id.rl_about_me)
    protected void showAboutUs() {
        startActivity(new Intent(this, AboutActivity.class));
    }

    @Override
    public void showCurrentVersion(String version) {
        // The version text from the presenter fills the placeholder of the now_version string.
        tvCurrentVersion.setText(getString(R.string.now_version, version));
    }


    @Override
    public void finishWithResult() {
        // The result is set before finish so that the calling activity receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showNewVersionMarker() {
        tvApkNew.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        super.finish();
        // The hold-dialog transition is applied right after super.finish, for the closing
        // animation.
        new ActivityTransitions().holdDialogTransition(this);
    }
}
