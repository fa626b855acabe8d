/*
 * The presenter is activity-scoped. attachView stores the AlertView and starts the version
 * request. The subscriber callback compares version codes and, through showUpdate, shows a dialog
 * whose confirm button starts the APK download. destroy() releases the version use case, so it has
 * to be called when the screen goes away.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import android.app.Activity;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.model.VersionInfo;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.main.view.AlertView;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.VersionUseCase;
import com.elnotro.android.pei.util.AppUtils;

import javax.inject.Inject;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Presenter of the main screen: once the view is attached it asks the server for the latest
 * version and offers the update when that one is newer than the installed build.
 */
@PerActivity
public class SellerHomePresenter implements Presenter {

    private Activity activity;
    private UserRepository userRepository;
    private VersionUseCase checkVersionCase;
    AlertView view;

    @Inject
    public SellerHomePresenter(Activity activity, UserRepository userRepository, VersionUseCase checkVersionCase) {
        this.activity = activity;
        this.userRepository = userRepository;
        this.checkVersionCase = checkVersionCase;
    }

    public void attachView(AlertView view) {
        this.view = view;
        // Only onNext is overridden, so failures are left to ErrorHandlingSubscriber's own
        // handling.
        checkVersionCase.loadLatestVersion(new ErrorHandlingSubscriber<VersionInfo>() {
            @Override
            public void onNext(VersionInfo info) {
                // A null result shows nothing, and so does a server versionCode equal to or below
                // the installed one (for example 12 against 12). Only a strictly higher code, such
                // as 13, opens the dialog.
                if (info != null && info.getVersionCode() > AppUtils.getVersionCode(activity)) {
                    showUpdate(info);
                }
            }
        });
    }

    void showUpdate(final VersionInfo info) {
        view.showAlert(activity.getString(R.string.alert_new_version),
                activity.getString(R.string.content_new_version, info.getVersionName()),
                new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        // The download is started before the dialog is dismissed, and the
                        // follow-up message goes through showErrorToast even though it reports a
                        // start, not an error.
                        AppUtils.downloadApk(info.getUrl(), activity);
                        dialog.dismiss();
                        view.showErrorToast(activity.getString(R.string.start_download_apk));
                    }
                }, null);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // Releases the version request started in attachView; resume and pause hold nothing to
        // release.
        checkVersionCase.unsubscribe();
    }
}
