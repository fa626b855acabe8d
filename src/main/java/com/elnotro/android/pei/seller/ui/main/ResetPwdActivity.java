/*
 * Collects the new password twice and checks it here before anything is sent. It must be non-empty
 * and the two entries must match; only then does the presenter submit. The phone, e-mail and
 * verify code from the launching intent are handed to the presenter once, in onCreateView, so it
 * is bound before any tap. The password is not kept in a field here: the presenter pulls it
 * through getQuery when it submits.
 */
package com.elnotro.android.pei.seller.ui.main;

import android.os.Bundle;
import android.widget.EditText;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.main.presenter.ShopSubmitPresenter;
import com.elnotro.android.pei.seller.ui.main.view.SearchView;

/**
 * Second step of a forgotten password: the new password (entered twice) is sent with the phone or
 * e-mail and the verify code of the first step. The presenter reads it as SearchView.getQuery and
 * reports success with clearQuery, which closes the screen with RESULT_OK.
 */
public class ResetPwdActivity extends PresenterActivity<ShopSubmitPresenter> implements SearchView {

    EditText etPwd;
    EditText etEnsurePwd;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.activity_reset_pwd);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        etEnsurePwd = (EditText) findViewById(R.id.et_ensure_pwd);
        findViewById(R.id.btn_reset).setOnClickListener(v -> reset());
        // An extra that the intent lacks comes back as null from getStringExtra and is passed to
        // bind as null.
        presenter.bind(this, getIntent().getStringExtra("extra_phone"),
                getIntent().getStringExtra("extra_email"), getIntent().getStringExtra("extra_verify_code"));
    }

    private void reset() {
        // The empty check runs first, so an empty first entry gives the empty-password message
        // even when the second entry differs. The match compares untrimmed text, so "abc " and
        // "abc" count as different.
        if (getQuery().isEmpty()) {
            showErrorToast(getString(R.string.val_empty_pwd));
        } else if (!getQuery().equals(etEnsurePwd.getText().toString())) {
            showErrorToast(getString(R.string.val_pwd_again_error));
        } else {
            presenter.submit();
        }
    }

    @Override
    public String getQuery() {
        return etPwd.getText().toString();
    }

    @Override
    public void clearQuery() {
        // Returning RESULT_OK before finishing is what lets the verify screen close itself as
        // well.
        showErrorToast(getString(R.string.reset_pwd_success));
        setResult(RESULT_OK);
        finish();
    }
}
