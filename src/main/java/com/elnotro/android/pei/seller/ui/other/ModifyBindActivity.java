/*
 * Lets the user either bind an email address or change the mobile number, confirmed by a
 * verification code, acting as a SelectableItemView for VerificationPresenter. Input is exposed
 * through getters the presenter can call: getTitleText gives the code, getSubtitle the mobile
 * number, getHint the email and getCount the mode. setCount updates the send-code button from a
 * countdown value.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.other.view.SelectableItemView;
import com.elnotro.android.pei.seller.ui.other.presenter.VerificationPresenter;
import com.elnotro.android.pei.util.ActivityTransitions;
import com.elnotro.android.pei.views.FloatLabelEditText;

public class ModifyBindActivity extends PresenterActivity<VerificationPresenter>
        implements SelectableItemView {

    @Bind(R.id.et_code)
    EditText etVerifyCode;
    @Bind(R.id.tv_send)
    TextView btnVerifyCode;
    @Bind(R.id.qa_code)
    TextView qaVerifyCode;
    @Bind(R.id.et_mobile)
    FloatLabelEditText etMobile;
    @Bind(R.id.et_email_address)
    FloatLabelEditText etEmail;
    @Bind(R.id.btn_ensure)
    Button btnEnsure;

    // 1 binds an e-mail address, anything else modifies the mobile number
    int mode = 0;

    /**
     * One watcher instance serves all three inputs, so the button state is recomputed from every
     * field after any edit.
     */
    private TextWatcher textWatcher = new ModifyBindActivity$1(this);

    @Override
    public void setCount(int count) {
        // A positive count disables the button and shows the remaining count, e.g. 30 gives the
        // judgment_send_at text filled with 30. A count of -1 disables the button and keeps its
        // current text. Zero or any other negative value re-enables it with the send label.
        if (count > 0) {
            btnVerifyCode.setEnabled(false);
            btnVerifyCode.setText(getString(R.string.judgment_send_at, count));
        } else if (count == -1) {
            btnVerifyCode.setEnabled(false);
        } else {
            btnVerifyCode.setEnabled(true);
            btnVerifyCode.setText(getString(R.string.btn_send_verification_code));
        }
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @OnClick(R.id.btn_ensure)
    protected void bind() {
        presenter.submit();
    }

    @Override
    public String getTitleText() {
        return etVerifyCode.getText().toString().trim();
    }

    @Override
    public int getCount() {
        // Returns the mode, not a countdown value.
        return mode;
    }

    @Override
    public String getSubtitle() {
        return etMobile.getEditText().getText().toString().trim();
    }

    @Override
    public void finish() {
        super.finish();
        new ActivityTransitions().pullInLeftTransition(this);
    }

    @Override
    public String getHint() {
        return etEmail.getEditText().getText().toString().trim();
    }

    @Override
    protected String getActivityName() {
        // Besides naming the screen, this reads the mode and hides the input that the mode does
        // not use; until it runs, mode stays 0.
        mode = getIntent().getIntExtra("extra_mode", 0);
        String activity;
        if (1 == mode) {
            activity = getString(R.string.btn_bind_email);
            qaVerifyCode.setText(getString(R.string.qa_email_verify_code));
            etMobile.setVisibility(View.GONE);
        } else {
            activity = getString(R.string.btn_modify_mobile);
            qaVerifyCode.setText(getString(R.string.qa_verify_code));
            etEmail.setVisibility(View.GONE);
        }
        return activity;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_modify_bind;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The verify-code extra is handed to the presenter as is; this activity never displays it.
        String displayValue = getIntent().getStringExtra("extra_verify_code");
        // The watcher is added to the inner EditText of each FloatLabelEditText and to the plain
        // code field.
        etEmail.getEditText().addTextChangedListener(textWatcher);
        etMobile.getEditText().addTextChangedListener(textWatcher);
        etVerifyCode.addTextChangedListener(textWatcher);
        // Bind presenter ...
        presenter.bind(this, displayValue);
    }

    @OnClick(R.id.tv_send)
    protected void sendVerifyCode() {
        presenter.sendCode();
    }

}
