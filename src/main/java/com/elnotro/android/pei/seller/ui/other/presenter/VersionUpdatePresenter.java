/*
 * Handles version and account dialogs for a ToastLoadingView. attachView shows the installed
 * version name, asks VersionUseCase for the latest VersionInfo, and marks the view when a newer
 * version code exists. The logout, exit and update dialogs call back into onLogoutConfirmed,
 * onExitConfirmed and openDownloadPage through their click listeners. destroy unsubscribes all
 * three use cases.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import android.content.Context;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.model.VersionInfo;
import com.elnotro.android.pei.seller.ui.other.view.ToastLoadingView;
import com.elnotro.android.pei.usecase.DefaultDataUseCase;
import com.elnotro.android.pei.usecase.DownloadStatusUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.VersionUseCase;
import com.elnotro.android.pei.util.AppUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

import javax.inject.Inject;

@PerActivity
public class VersionUpdatePresenter implements Presenter {

    private DefaultDataUseCase versionUseCase;
    private DownloadStatusUseCase logoutUseCase;
    private VersionUseCase versionCheckUseCase;
    ToastLoadingView view;
    Context context;
    /**
     * Set only by the version callback in attachView. It stays null until that result arrives, and
     * a null result is stored as well.
     */
    VersionInfo versionInfo;

    @Inject
    public VersionUpdatePresenter(Context context, DefaultDataUseCase versionUseCase,
            DownloadStatusUseCase logoutUseCase, VersionUseCase versionCheckUseCase) {
        this.context = context;
        this.versionUseCase = versionUseCase;
        this.logoutUseCase = logoutUseCase;
        this.versionCheckUseCase = versionCheckUseCase;
    }

    public void showLogoutDialog() {
        view.showAlertDialog(context.getString(2131100098), context
                .getString(2131100151), LogoutClickListener.create(this));
    }

    public void showExitDialog() {
        view.showAlertDialog(context.getString(2131100370), context
                .getString(2131099897), ExitClickListener.create(this));
    }

    public void showUpdateDialog() {
        // Example: a server version code of 12 against an installed 10 shows the dialog; 10
        // against 10, or no result yet, shows nothing.
        if (versionInfo != null && versionInfo.getVersionCode() > AppUtils.getVersionCode(context)) {
            view.showAlertDialog(context.getString(2131099898), context
                    .getString(2131100155, versionInfo.getVersionName()), UpdateClickListener.create
                    (this));
        }
    }

    void openDownloadPage(SweetAlertDialog sweetAlertDialog) {
        // versionInfo is non-null here when reached from the update dialog, because
        // showUpdateDialog only opens that dialog after its null check.
        AppUtils.downloadApk(versionInfo.getUrl(), context);
        sweetAlertDialog.dismiss();
        view.showErrorToast(context.getString(2131100529));
    }

    final void onLogoutConfirmed(SweetAlertDialog sweetAlertDialog) {
        // The alert is hidden through the view before the status call starts. The toast appears
        // only when the use case emits a value.
        view.hideDialog();
        logoutUseCase.checkStatus(new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                view.showErrorToast(context.getString(2131100557));
            }
        });
    }

    final void onExitConfirmed(SweetAlertDialog sweetAlertDialog) {
        // The dialog is dismissed before the default data is loaded, and the view then closes
        // with RESULT_OK.
        sweetAlertDialog.dismiss();
        versionUseCase.loadDefaultData();
        view.finishWithResult();
    }

    public void attachView(ToastLoadingView view) {
        this.view = view;
        view.showCurrentVersion(AppUtils.getVersionName(context));
        versionCheckUseCase.loadVersion(new ErrorHandlingSubscriber<VersionInfo>() {
            @Override
            public void onNext(VersionInfo info) {
                versionInfo = info;
                // This is the same newer-version test as in showUpdateDialog, so the marker and
                // the update dialog agree on when an update exists.
                if (info != null && info.getVersionCode() > AppUtils.getVersionCode(context)) {
                    view.showNewVersionMarker();
                }
            }
        });
    }

    /**
     * Unsubscribing all three use cases stops any load, status check or version request still in
     * flight.
     */
    @Override public void destroy() {
        versionUseCase.unsubscribe();
        logoutUseCase.unsubscribe();
        versionCheckUseCase.unsubscribe();
    }

    @Override public void pause() {
        // nop
    }

    @Override public void resume() {
        // nop
    }
}
