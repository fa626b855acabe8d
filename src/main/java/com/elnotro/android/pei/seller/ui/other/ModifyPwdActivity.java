/*
 * Password-change screen driven by AccountPresenter. attachView runs after the three views are
 * found, so the presenter can show the account at once. The submit tap only calls
 * presenter.submit(), which reads both passwords back through the view.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.other.presenter.AccountPresenter;
import com.elnotro.android.pei.seller.ui.other.view.TextInputView;
import com.elnotro.android.pei.util.ActivityTransitions;

/**
 * Changes the password: shows the account, reads the old password (getText) and the new one
 * (getHint) for the presenter.
 */
public class ModifyPwdActivity extends PresenterActivity<AccountPresenter> implements TextInputView {

    TextView tvAccount;
    EditText etOldPwd;
    EditText etNewPwd;

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.activity_modify_pwd);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        tvAccount = (TextView) findViewById(R.id.tv_account);
        etOldPwd = (EditText) findViewById(R.id.et_old_pwd);
        etNewPwd = (EditText) findViewById(R.id.et_new_pwd);
        findViewById(R.id.btn_submit).setOnClickListener(v -> presenter.submit());
        presenter.attachView(this);
    }

    @Override
    public void setText(String text) {
        // Shows the account text the presenter passes in. The view is found in onCreateView, so
        // this must not be called before that.
        tvAccount.setText(text);
    }

    @Override
    public String getText() {
        // Not trimmed, unlike the other forms here, so leading or trailing spaces stay part of the
        // old password.
        return etOldPwd.getText().toString();
    }

    @Override
    public String getHint() {
        // Returns the new password, also untrimmed.
        return etNewPwd.getText().toString();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), so every close of this screen plays the same exit animation.
        new ActivityTransitions().pullInLeftTransition(this);
    }
}
