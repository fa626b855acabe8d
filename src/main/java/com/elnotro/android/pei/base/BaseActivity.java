/*
 * Gives every screen a shared set of dialogs and analytics hooks. Alert, success, error and
 * progress dialogs all go through newDialog, so at most one of them is held in alertDialog at a
 * time. The loading toast is a separate progress dialog held in loadingToast, so it can show
 * alongside an alert. Analytics page start and end are paired across onResume and onPause.
 * onDestroy dismisses both dialogs before the window goes away.
 */
package com.elnotro.android.pei.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.data.UserRepository;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import butterknife.ButterKnife;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Base of every screen. onCreate sets the layout from getRootViewId, binds the views, asks
 * getActivityName for the title (subclasses may inject or read bound views there) and then calls
 * onCreateView. The title goes to the layout's own Toolbar (tool_bar, with its TextView
 * tool_bar_title) when it has one, else to the window's action bar; the Toolbar's navigation
 * button and the action bar's up button call navigationClicked.
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView {

    @Inject
    UserRepository userCommonRepository;

    /**
     * Null when the layout has no view with this id; onCreate and setTitle check for that before
     * use.
     */
    protected Toolbar toolbar;
    /**
     * Null when the layout has no tool_bar_title view; setTitle then falls back to the Toolbar or
     * the window title.
     */
    protected TextView titleView;
    /**
     * Kept from onCreate so getAnalysisViewName can default to it later.
     */
    private String activityName;
    /**
     * The one alert, success, error or progress dialog now held; newDialog replaces it and
     * hideDialog sets it to null.
     */
    private SweetAlertDialog alertDialog;
    /**
     * A progress dialog kept apart from alertDialog, so hideDialog never closes it and newDialog
     * never replaces it.
     */
    private SweetAlertDialog loadingToast;

    /**
     * Passed straight to setContentView, so it must name an existing layout or onCreate throws.
     */
    protected abstract int getRootViewId();

    /**
     * The screen's title, or null for none. Called once, from onCreate, after the views are bound.
     */
    protected String getActivityName() {
        return null;
    }

    /**
     * Called from onCreate once the layout is set, bound and titled.
     */
    protected void onCreateView(Bundle savedInstanceState) {
    }

    /**
     * The page name given to analytics; null sends none. Defaults to the title.
     */
    protected String getAnalysisViewName() {
        return activityName;
    }

    /**
     * Shared by the Toolbar's navigation button and the action bar's up button; override to ask
     * first or go somewhere else.
     */
    protected void navigationClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootViewId());
        // Binding must follow setContentView, since it looks up views in the layout just set.
        ButterKnife.bind(this);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        titleView = (TextView) findViewById(R.id.tool_bar_title);
        // A layout with its own Toolbar takes the navigation click; the action bar's up arrow is
        // set up only when there is no such Toolbar.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigationClicked();
                }
            });
        } else if (getSupportActionBar() != null) {
            // The up arrow is hidden on the task's root activity, which has no screen of this task
            // beneath it to return to.
            getSupportActionBar().setDisplayHomeAsUpEnabled(!isTaskRoot());
        }
        activityName = getActivityName();
        if (activityName != null) {
            // Skipped on null, so the window keeps the title it already had.
            setTitle(activityName);
        }
        onCreateView(savedInstanceState);
    }

    /**
     * Picks the most specific target first. E.g. a layout with tool_bar but no tool_bar_title gets
     * toolbar.setTitle, and a layout with neither sets the window title.
     */
    protected void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        } else if (toolbar != null) {
            toolbar.setTitle(title);
        } else {
            super.setTitle(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar's up button, routed to the same handler as the
        // Toolbar's navigation button.
        if (item.getItemId() == android.R.id.home) {
            navigationClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getAnalysisViewName is called again in onPause; it must return the same name both times
        // so the start and end calls pair up.
        if (getAnalysisViewName() != null) {
            MobclickAgent.onPageStart(getAnalysisViewName());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (getAnalysisViewName() != null) {
            MobclickAgent.onPageEnd(getAnalysisViewName());
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, because a dialog still showing on a destroyed activity
        // leaks its window.
        hideDialog();
        hideLoadingToast();
        super.onDestroy();
    }

    @Override
    public void showAlertDialog(String title, String content, SweetAlertDialog.OnSweetClickListener listener) {
        // Uses the base_ensure string as the confirm label.
        showAlertDialog(title, content, getString(R.string.base_ensure), listener);
    }

    /**
     * A warning dialog; it gets a cancel button only when a confirm listener is given.
     */
    @Override
    public void showAlertDialog(String title, String content, String confirmText, SweetAlertDialog.OnSweetClickListener listener) {
        SweetAlertDialog dialog = newDialog(SweetAlertDialog.WARNING_TYPE, title, content);
        dialog.setConfirmText(confirmText).setConfirmClickListener(listener);
        if (listener != null) {
            dialog.setCancelText(getString(R.string.base_cancel)).showCancelButton(true);
        } else {
            dialog.showCancelButton(false);
        }
    }

    @Override
    public void showSuccessDialog(String title, String content, DialogInterface.OnDismissListener listener) {
        // The dismiss listener runs when the user closes the dialog but not when hideDialog closes
        // it, because hideDialog clears the listener first.
        newDialog(SweetAlertDialog.SUCCESS_TYPE, title, content).setOnDismissListener(listener);
    }

    @Override
    public void showErrorDialog(String title, String content, DialogInterface.OnDismissListener listener) {
        newDialog(SweetAlertDialog.ERROR_TYPE, title, content).setOnDismissListener(listener);
    }

    /**
     * A progress dialog; while one is showing, a new call only changes its text.
     */
    @Override
    public void showLoadingDialog(String message) {
        // Reused only while it is still showing and is of progress type; any other dialog, or one
        // already dismissed, is replaced through newDialog.
        if (alertDialog != null && alertDialog.isShowing() && alertDialog.getAlerType() == SweetAlertDialog.PROGRESS_TYPE) {
            alertDialog.setTitleText(message);
            return;
        }
        // Not cancelable, so back does not close it; hideDialog must be called when the work ends.
        newDialog(SweetAlertDialog.PROGRESS_TYPE, message, null).setCancelable(false);
    }

    @Override
    public void hideDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            // The listener is cleared before dismissing, so closing the dialog from code does not
            // run a success or error callback.
            alertDialog.setOnDismissListener(null);
            alertDialog.dismiss();
        }
        // Nulled even when the dialog was not showing, so a dismissed dialog is never reused.
        alertDialog = null;
    }

    @Override
    public void showLoadingToast(String content, boolean cancel) {
        // Reused while showing, otherwise made anew, so repeated calls only update its text and
        // cancelability.
        if (loadingToast == null || !loadingToast.isShowing()) {
            loadingToast = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            loadingToast.show();
        }
        loadingToast.setTitleText(content);
        // Applied on every call, so a later call can change whether a toast that is already
        // showing can be cancelled.
        loadingToast.setCancelable(cancel);
    }

    @Override
    public void hideLoadingToast() {
        if (loadingToast != null && loadingToast.isShowing()) {
            loadingToast.dismiss();
        }
        loadingToast = null;
    }

    @Override
    public void showErrorToast(String content) {
        // A plain system Toast, not a dialog, so it needs no hide call and is not held in any
        // field.
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces any dialog this screen shows with a new one of the given type.
     */
    private SweetAlertDialog newDialog(int type, String title, String content) {
        // Closing the old dialog first keeps at most one in alertDialog, and its dismiss listener
        // does not fire.
        hideDialog();
        alertDialog = new SweetAlertDialog(this, type);
        alertDialog.show();
        alertDialog.setTitleText(title);
        alertDialog.setContentText(content);
        return alertDialog;
    }
}
