/*
 * Gives every fragment the same view setup and the same dialog calls as its activity. The
 * framework's onCreateView inflates the layout, binds it if asked, and runs the one-argument hook
 * before returning the view. Every IBaseView method forwards to the host activity, so the activity
 * and all its fragments share one dialog, and a fragment's hideDialog can close a dialog its
 * activity opened. Analytics page start and end follow onResume and onPause whenever
 * getFragmentName gives a name.
 */
package com.elnotro.android.pei.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;

import butterknife.ButterKnife;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Base of every fragment. The view is inflated from getRootViewId into rootView, bound unless
 * needViewInjection says otherwise, and then onCreateView(Bundle) runs. Dialogs and toasts are
 * shown by the host activity, which must implement IBaseView (every BaseActivity does).
 */
public abstract class BaseFragment extends Fragment implements IBaseView {

    protected View rootView;

    protected abstract int getRootViewId();

    /**
     * The page name given to analytics; null sends none.
     */
    protected String getFragmentName() {
        return null;
    }

    /**
     * Override to return false when the fragment binds its views some other way; rootView is
     * inflated either way.
     */
    protected boolean needViewInjection() {
        return true;
    }

    protected void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getRootViewId(), container, false);
        if (needViewInjection()) {
            ButterKnife.bind(this, rootView);
        }
        // Runs after binding, so bound fields are already set inside the hook.
        onCreateView(savedInstanceState);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getFragmentName() != null) {
            MobclickAgent.onPageStart(getFragmentName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getFragmentName() != null) {
            MobclickAgent.onPageEnd(getFragmentName());
        }
    }

    /**
     * getActivity is null before attach and after detach, so every forwarder below may only be
     * called while the fragment is attached to an IBaseView host.
     */
    private IBaseView host() {
        return (IBaseView) getActivity();
    }

    @Override
    public void showAlertDialog(String title, String content, SweetAlertDialog.OnSweetClickListener listener) {
        host().showAlertDialog(title, content, listener);
    }

    @Override
    public void showAlertDialog(String title, String content, String confirmText, SweetAlertDialog.OnSweetClickListener listener) {
        host().showAlertDialog(title, content, confirmText, listener);
    }

    @Override
    public void showSuccessDialog(String title, String content, DialogInterface.OnDismissListener listener) {
        host().showSuccessDialog(title, content, listener);
    }

    @Override
    public void showErrorDialog(String title, String content, DialogInterface.OnDismissListener listener) {
        host().showErrorDialog(title, content, listener);
    }

    @Override
    public void showLoadingDialog(String message) {
        host().showLoadingDialog(message);
    }

    @Override
    public void showLoadingToast(String content, boolean cancel) {
        host().showLoadingToast(content, cancel);
    }

    @Override
    public void hideLoadingToast() {
        host().hideLoadingToast();
    }

    @Override
    public void hideDialog() {
        host().hideDialog();
    }

    @Override
    public void showErrorToast(String content) {
        host().showErrorToast(content);
    }
}
