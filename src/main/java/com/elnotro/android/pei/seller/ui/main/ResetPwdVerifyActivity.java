/*
 * The user types a phone or an e-mail. sendCode lets PhoneValidator decide which, then passes the
 * account to the presenter in the matching slot and leaves the other one null. The presenter then
 * drives the send button through selectTab. Once the code is accepted it calls showRegion, which
 * starts the reset step for a result under request code 1. When that step reports RESULT_OK this
 * screen finishes too, so both steps close together. presenter.setView runs in onCreateView,
 * before either button can be tapped.
 */
package com.elnotro.android.pei.seller.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.main.presenter.VerifyCodePresenter;
import com.elnotro.android.pei.seller.ui.main.view.SelectView;
import com.elnotro.android.pei.util.PhoneValidator;

/**
 * First step of a forgotten password: a verify code is sent to the account's phone or e-mail and
 * checked here; then ResetPwdActivity takes the new password (with "extra_phone", "extra_email"
 * and "extra_verify_code"). The presenter talks to it as SelectView: selectTab the send button's
 * countdown, showRegion the next step, getInputText the phone or e-mail, getSelectedCode the code.
 */
public class ResetPwdVerifyActivity extends PresenterActivity<VerifyCodePresenter> implements SelectView {

    EditText etPhoneEmail;
    EditText etVerifyCode;
    TextView btnSend;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_reset_pwd_verify;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.activity_reset_pwd_verify);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        etPhoneEmail = (EditText) findViewById(R.id.et_phone_email);
        etVerifyCode = (EditText) findViewById(R.id.et_verify_code);
        btnSend = (TextView) findViewById(R.id.btn_verify_code);
        btnSend.setOnClickListener(v -> sendCode());
        // The next button has no local check; the presenter reads the account and the code itself
        // through getInputText and getSelectedCode.
        findViewById(R.id.btn_next).setOnClickListener(v -> presenter.submit());
        presenter.setView(this);
    }

    private void sendCode() {
        // The input is trimmed, so text made only of spaces counts as empty and never reaches the
        // presenter.
        String account = getInputText();
        if (account.isEmpty()) {
            showErrorToast(getString(R.string.val_empty_phone_email));
        } else if (PhoneValidator.isPhoneNumber(account)) {
            presenter.requestCode(account, null);
        } else {
            presenter.requestCode(null, account);
        }
    }

    /**
     * -1 while the code is requested, the seconds left while it may not be sent again, 0 when it
     * may.
     */
    @Override
    public void selectTab(int index) {
        // For example, 60 disables the button and shows the send-again text formatted with 60, and
        // -1 disables it and keeps its text. 0 restores the enabled send label, and so does any
        // other negative value such as -2.
        if (index > 0) {
            btnSend.setEnabled(false);
            btnSend.setText(getString(R.string.judgment_send_at, index));
        } else if (index == -1) {
            btnSend.setEnabled(false);
        } else {
            btnSend.setEnabled(true);
            btnSend.setText(getString(R.string.btn_send_verification_code));
        }
    }

    @Override
    public void showRegion(String phone, String email, String verifyCode) {
        // Request code 1 here must match the check in onActivityResult, or a finished reset would
        // not close this screen.
        startActivityForResult(new Intent(this, ResetPwdActivity.class)
                .putExtra("extra_phone", phone)
                .putExtra("extra_email", email)
                .putExtra("extra_verify_code", verifyCode), 1);
    }

    @Override
    public String getInputText() {
        return etPhoneEmail.getText().toString().trim();
    }

    @Override
    public String getSelectedCode() {
        return etVerifyCode.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the reset step is left with back, the result is not RESULT_OK and this screen stays
        // open, so the user can try again.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
