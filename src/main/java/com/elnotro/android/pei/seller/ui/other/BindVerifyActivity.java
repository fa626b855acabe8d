/*
 * Screen that asks for a code sent to the current mobile or e-mail before the binding can change.
 * It reads both extras, shows the target, and passes the send and confirm taps to
 * VerifyCodePresenter. The presenter reads the typed code through getTitleText and drives the send
 * button through setCount. The mode is read afresh from the intent on every getCount call, so it
 * stays the same for the screen's life. When the next screen returns RESULT_OK for request 1, this
 * one passes that result on and closes.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.other.presenter.VerifyCodePresenter;
import com.elnotro.android.pei.seller.ui.other.view.ItemCountView;
import com.elnotro.android.pei.util.ActivityTransitions;

/**
 * Verifies the mobile ("extra_phone") or e-mail ("extra_email") bound now with a code sent to it,
 * before ModifyBindActivity binds a new one. getCount reports the mode: 0 mobile, 1 e-mail.
 */
public class BindVerifyActivity extends PresenterActivity<VerifyCodePresenter> implements ItemCountView {

    TextView tvTarget;
    EditText etCode;
    TextView btnSend;

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_bind_verify;
    }

    @Override
    protected String getActivityName() {
        return getString(getCount() == 1 ? R.string.modify_email : R.string.modify_phone);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Whichever extra was not given comes back null, and it is still handed to attachView as
        // it is.
        String phone = getIntent().getStringExtra("extra_phone");
        String email = getIntent().getStringExtra("extra_email");
        tvTarget = (TextView) findViewById(R.id.tv_verify_target);
        etCode = (EditText) findViewById(R.id.et_verify_code);
        btnSend = (TextView) findViewById(R.id.btn_verify_code);
        tvTarget.setText(getCount() == 1 ? getString(R.string.hint_bind_email_security, email)
                : getString(R.string.hint_bind_phone_security, phone));
        btnSend.setOnClickListener(v -> presenter.requestCode());
        findViewById(R.id.btn_ensure).setOnClickListener(v -> presenter.verify());
        // Attached last, after every view field is set, so a call back from the presenter during
        // attach finds the views ready.
        presenter.attachView(this, phone, email);
    }

    /**
     * Same contract as ModifyBindActivity: a positive count is the countdown, -1 disables the
     * button while the code is requested, anything else makes it usable again.
     */
    @Override
    public void setCount(int count) {
        // Example: setCount(60) disables the button and formats 60 into the send-at text.
        // setCount(0) enables it again with the plain label, and so does any negative value other
        // than -1.
        if (count > 0) {
            btnSend.setEnabled(false);
            btnSend.setText(getString(R.string.judgment_send_at, count));
        } else if (count == -1) {
            btnSend.setEnabled(false);
        } else {
            btnSend.setEnabled(true);
            btnSend.setText(getString(R.string.btn_send_verification_code));
        }
    }

    @Override
    public int getCount() {
        // hasExtra checks only for the key, so an e-mail extra put with a null value still selects
        // e-mail mode.
        return getIntent().hasExtra("extra_email") ? 1 : 0;
    }

    @Override
    public String getTitleText() {
        // Trimmed, so spaces typed around the code never reach the presenter. An empty field gives
        // an empty string.
        return etCode.getText().toString().trim();
    }

    /**
     * Once the new mobile or e-mail is bound, this screen closes too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a cancel, leaves this screen open so the user can verify
        // again.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), so every close, including the one in onActivityResult, uses
        // the same exit animation.
        new ActivityTransitions().pullInLeftTransition(this);
    }
}
