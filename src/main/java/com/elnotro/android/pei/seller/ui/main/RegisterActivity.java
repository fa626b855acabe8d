/*
 * Keeps the form's checks local and hands the rest to VerificationPresenter. sendCode picks the
 * phone or e-mail argument of sendVerificationCode, and register compares the two passwords before
 * calling submitLogin, which reads the form through the ProfileView getters. The presenter answers
 * through showProfileUser on success, refreshProfile or logout on refusal, and setBadgeCount while
 * the send button counts down.
 */
package com.elnotro.android.pei.seller.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.main.presenter.VerificationPresenter;
import com.elnotro.android.pei.seller.ui.main.view.ProfileView;
import com.elnotro.android.pei.util.PhoneValidator;

/**
 * Registers a seller: user name, password (entered twice), and the phone or e-mail the verify
 * code goes to. The presenter reads the form as ProfileView: getPhoneNumber the user name,
 * getNickName the password, getAddress the phone or e-mail, getShopName the verify code. A new
 * account closes the screen, handing its name back ("extra_account").
 */
public class RegisterActivity extends PresenterActivity<VerificationPresenter> implements ProfileView {

    EditText etAccount;
    EditText etPassword;
    EditText etEnsurePwd;
    EditText etPhoneEmail;
    EditText etVerifyCode;
    TextView btnSend;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_register;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.activity_register);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        etAccount = (EditText) findViewById(R.id.et_account);
        etPassword = (EditText) findViewById(R.id.et_password);
        etEnsurePwd = (EditText) findViewById(R.id.et_ensure_pwd);
        etPhoneEmail = (EditText) findViewById(R.id.et_phone_email);
        etVerifyCode = (EditText) findViewById(R.id.et_verify_code);
        btnSend = (TextView) findViewById(R.id.btn_verify_code);
        btnSend.setOnClickListener(v -> sendCode());
        findViewById(R.id.btn_register).setOnClickListener(v -> register());
        // Attached after every field and button is found, because setBadgeCount and the getters
        // use them.
        presenter.attachView(this);
    }

    /**
     * Exactly one of the two arguments is non-null. Text that PhoneValidator rejects as a phone
     * number is sent as the e-mail, with no e-mail format check here.
     */
    private void sendCode() {
        String account = getAddress();
        if (account.isEmpty()) {
            showErrorToast(getString(R.string.val_empty_phone_email));
        } else if (PhoneValidator.isPhoneNumber(account)) {
            presenter.sendVerificationCode(account, null);
        } else {
            presenter.sendVerificationCode(null, account);
        }
    }

    private void register() {
        // Compares the raw, untrimmed texts, so a trailing space in only one field fails. Two
        // empty fields match and reach submitLogin.
        if (!getNickName().equals(etEnsurePwd.getText().toString())) {
            showErrorToast(getString(R.string.val_pwd_again_error));
        } else {
            presenter.submitLogin();
        }
    }

    @Override
    public void showProfileUser(User user) {
        // The success message also goes through showErrorToast, which is the only toast helper
        // used here.
        showErrorToast(getString(R.string.register_success));
        // Hands back the trimmed account name, which LoginActivity puts into its user name field.
        setResult(RESULT_OK, new Intent().putExtra("extra_account", getPhoneNumber()));
        finish();
    }

    /**
     * The server refused the verify code.
     */
    @Override
    public void refreshProfile() {
        showErrorToast(getString(R.string.val_verify_code_error));
    }

    /**
     * The name, phone or e-mail is already registered.
     */
    @Override
    public void logout() {
        showErrorToast(getString(R.string.val_account_exist));
    }

    @Override
    public String getPhoneNumber() {
        // Trimmed, so surrounding spaces never become part of the account name.
        return etAccount.getText().toString().trim();
    }

    @Override
    public String getNickName() {
        // The password is not trimmed, unlike the other fields, so spaces typed around it count.
        return etPassword.getText().toString();
    }

    /**
     * -1 while the code is requested, the seconds left while it may not be sent again, 0 when it
     * may.
     */
    @Override
    public void setBadgeCount(int badgeCount) {
        // For example, 45 disables the button and puts 45 into the countdown text, and -1 disables
        // it but keeps the current label. 0, or any negative other than -1, re-enables it with the
        // send label.
        if (badgeCount > 0) {
            btnSend.setEnabled(false);
            btnSend.setText(getString(R.string.judgment_send_at, badgeCount));
        } else if (badgeCount == -1) {
            btnSend.setEnabled(false);
        } else {
            btnSend.setEnabled(true);
            btnSend.setText(getString(R.string.btn_send_verification_code));
        }
    }

    @Override
    public String getAddress() {
        // Trimmed before sendCode's empty check, so a field of only spaces counts as empty.
        return etPhoneEmail.getText().toString().trim();
    }

    @Override
    public String getShopName() {
        // The verify code is trimmed, so spaces pasted around it do not reach the presenter.
        return etVerifyCode.getText().toString().trim();
    }
}
