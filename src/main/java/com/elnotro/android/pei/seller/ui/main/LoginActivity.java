/*
 * Wires the login form to LoginPresenter. The login button calls presenter.login, which reads the
 * fields back through getUserName and getAvatarUrl and answers through showUser or
 * refreshUserInfo. Registration is started for a result with request code 1, and onActivityResult
 * fills the returned account into the user name field. Password reset is started without a result.
 */
package com.elnotro.android.pei.seller.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.main.presenter.LoginPresenter;
import com.elnotro.android.pei.seller.ui.main.view.UserView;

/**
 * Login screen. "extra_jump_main" (from the splash) or "extra_be_logout" (the session was ended:
 * signed in elsewhere, disabled or password reset; the latter also shows a notice) make a good
 * login open the main screen on a new task; otherwise the screen just closes with RESULT_OK.
 * Register returns the new account's name, which is filled in.
 */
public class LoginActivity extends PresenterActivity<LoginPresenter> implements UserView {

    /**
     * Both fields are assigned in onCreateView, before the presenter is attached, because the
     * UserView getters read them.
     */
    EditText etUserName;
    EditText etPassword;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.activity_login);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        etUserName = (EditText) findViewById(R.id.et_username);
        etPassword = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(v -> presenter.login());
        findViewById(R.id.tv_register).setOnClickListener(
                v -> startActivityForResult(new Intent(this, RegisterActivity.class), 1));
        findViewById(R.id.tv_reset_pwd).setOnClickListener(
                v -> startActivity(new Intent(this, ResetPwdVerifyActivity.class)));
        // Attached after the fields are found and the click listeners are set, so every presenter
        // read finds a live EditText.
        presenter.attachView(this);
        // Only extra_be_logout shows the conflict notice; extra_jump_main alone opens no dialog.
        if (getIntent().getBooleanExtra("extra_be_logout", false)) {
            showAlertDialog(getString(R.string.dialog_default_title), getString(R.string.chat_login_conflict), null);
        }
    }

    @Override
    public void showUser(User user) {
        // The result is set before any navigation, so a caller that started this screen for a
        // result still receives RESULT_OK when the main screen also opens.
        setResult(RESULT_OK);
        if (getIntent().getBooleanExtra("extra_jump_main", false)
                || getIntent().getBooleanExtra("extra_be_logout", false)) {
            // NEW_TASK together with CLEAR_TASK discards every activity in the task, leaving
            // MainActivity as its only root.
            startActivity(new Intent(this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        // Called in both cases. Without the extras, this finish is what returns control to the
        // caller.
        finish();
    }

    @Override
    public void refreshUserInfo() {
        // Clears only the password and keeps the typed user name, so the user can retry with just
        // the password.
        etPassword.setText("");
        etPassword.requestFocus();
    }

    @Override
    public String getUserName() {
        return etUserName.getText().toString();
    }

    @Override
    public String getAvatarUrl() {
        // Returns the password field's text. The presenter obtains the password through this
        // UserView method.
        return etPassword.getText().toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press yields RESULT_CANCELED, and a missing intent gives null data, so the form
        // is left untouched in both cases.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            etUserName.setText(data.getStringExtra("extra_account"));
            // The password is cleared, so an old one is not submitted with the new account's name.
            etPassword.setText("");
        }
    }
}
