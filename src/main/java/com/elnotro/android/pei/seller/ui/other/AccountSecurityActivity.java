/*
 * Account security screen: on every resume it reads the current user from the injected repository,
 * hides the phone row for child accounts, and shows whether a mobile number and an email are
 * bound. Each button branches on that bound state. With a value present it opens
 * BindVerifyActivity carrying the value. With none it opens ModifyBindActivity in mode 0 for phone
 * or mode 1 for email. The modify row opens ModifyPwdActivity.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnotro.android.pei.base.EmptyPresenter;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.util.ActivityTransitions;

import javax.inject.Inject;

public class AccountSecurityActivity extends PresenterActivity<EmptyPresenter> {
    @Bind(R.id.rl_phone)
    RelativeLayout rlPhone;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    @Bind(R.id.tv_email)
    TextView tvEmail;
    @Bind(R.id.btn_mobile)
    Button btnMobile;
    @Bind(R.id.btn_email)
    Button btnEmail;
    /**
     * Stored by onResume and read by the click handlers; null or empty means not bound.
     */
    private String mobile;
    private String email;

    /**
     * Set through injectComponent.
     */
    @Inject
    UserRepository userCache;

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the labels and the handlers' values always come from whatever
        // the repository holds at that moment.
        User user = userCache.getCurrentUser();
        mobile = userCache.getCurrentUser().getMobile();
        email = userCache.getCurrentUser().getEmail();
        if (user.isChild()){
            rlPhone.setVisibility(View.GONE);
        }else {
            rlPhone.setVisibility(View.VISIBLE);
        }

        if (userCache.getCurrentUser().isChild()){
            rlPhone.setVisibility(View.GONE);
        }else {
            rlPhone.setVisibility(View.VISIBLE);
        }

        // TextUtils.isEmpty treats a null mobile the same as an empty one, so either case shows
        // the not-bound label.
        if (!TextUtils.isEmpty(mobile)) {
            tvMobile.setText(getString(R.string.bind_mobile, mobile));
            btnMobile.setText(getString(2131100386));
        } else {
            tvMobile.setText(getString(R.string.not_bind_mobile));
            btnMobile.setText(getString(2131100003));
        }

        if (!TextUtils.isEmpty(email)) {
            tvEmail.setText(getString(R.string.colon_bind_email, email));
            btnEmail.setText(getString(2131100385));
        } else {
            tvEmail.setText(getString(R.string.not_bind_email));
            btnEmail.setText(getString(2131100002));
        }
    }

    @Override
    public void finish() {
        super.finish();
        new ActivityTransitions().pullInLeftTransition(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.account_security);
    }

    @OnClick(R.id.btn_mobile)
    protected void bindPhone() {
        // Example: with a mobile stored, BindVerifyActivity receives it under extra_phone; with
        // none, ModifyBindActivity starts with extra_mode 0, while bindEmail passes 1 in the same
        // case.
        if (!TextUtils.isEmpty(mobile)) {
            startActivity(new Intent(this, BindVerifyActivity.class).putExtra("extra_phone", mobile));
        } else {
            startActivity(new Intent(this, ModifyBindActivity.class).putExtra("extra_mode", 0));
        }
    }

    @OnClick(R.id.btn_email)
    protected void bindEmail() {
        // Same branching as bindPhone, using the email value, the extra_email key and mode 1.
        if (!TextUtils.isEmpty(email)) {
            startActivity(new Intent(this, BindVerifyActivity.class).putExtra("extra_email", email));
        } else {
            startActivity(new Intent(this, ModifyBindActivity.class).putExtra("extra_mode", 1));
        }
    }

    @OnClick(R.id.rl_modify)
    protected void modifyPwd() {
        startActivity(new Intent(this, ModifyPwdActivity.class));
    }


}
