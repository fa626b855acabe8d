/*
 * A lazily built chat-activation dialog that also serves as the RegisterChatView for its
 * presenter. show builds the views and attaches itself once, so presenter callbacks can only
 * arrive after the first show; the three buttons forward to sending the code, registering and
 * closing. The host must be a BaseActivity, because the loading and error calls cast to it, and
 * release must be called when the host ends so the presenter stops.
 */
package com.elnotro.android.pei.views;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.BaseActivity;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.payload.ChatEventFlag;
import com.elnotro.android.pei.views.presenter.RegisterChatPresenter;
import com.elnotro.android.pei.views.view.RegisterChatView;

/**
 * The chat account activation dialog: the seller's mobile, a verification code sent to it, and
 * the activate button, which registers the chat account and logs in to chat. A successful login is
 * posted as a ChatEventFlag. Its loading and error messages are shown by the host activity.
 */
@PerActivity
public class AvatarPickerPopup implements RegisterChatView {
    private final Activity activity;
    private final RegisterChatPresenter presenter;
    private Dialog dialog;
    private EditText phoneView;
    private EditText codeView;
    private Button codeButton;

    public AvatarPickerPopup(Activity activity, RegisterChatPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    public void show() {
        // Views, listeners and the presenter link are set up only the first time; later calls show
        // the same dialog again, keeping any typed text.
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.SubmitDialog);
            dialog.setContentView(R.layout.dialog_chat_activate);
            phoneView = (EditText) dialog.findViewById(R.id.et_phone);
            codeView = (EditText) dialog.findViewById(R.id.et_verify_code);
            codeButton = (Button) dialog.findViewById(R.id.btn_verify_code);
            codeButton.setOnClickListener(PersonScopeClickListener.create(this));
            dialog.findViewById(R.id.btn_next).setOnClickListener(PersonNextClickListener.create(this));
            dialog.findViewById(R.id.btn_close).setOnClickListener(PersonStoreTypeClickListener.create(this));
            presenter.attachView(this);
        }
        dialog.show();
    }

    public void dismiss() {
        // Checking isShowing lets dismiss be called when the dialog was never shown or is already
        // closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void release() {
        dismiss();
        presenter.destroy();
    }

    void onNextClick(View view) {
        // Passes nothing in; the presenter reads the phone and code back through getAccount and
        // getPassword.
        presenter.register();
    }

    void onScopeClick(View view) {
        presenter.sendVerifyCode(getAccount());
    }

    void onStoreTypeClick(View view) {
        dismiss();
    }

    @Override
    public void showLoading(String message, boolean cancelable) {
        ((BaseActivity) activity).showLoadingToast(message, cancelable);
    }

    @Override
    public void showError(String message) {
        ((BaseActivity) activity).hideLoadingToast();
        ((BaseActivity) activity).showErrorToast(message);
    }

    @Override
    public void updateCountdown(int seconds) {
        // The countdown value drives the button: 0 enables it with the send text, while 30
        // disables it and shows the waiting text with 30.
        codeButton.setEnabled(seconds == 0);
        codeButton.setText(seconds > 0 ? activity.getString(R.string.judgment_send_at, seconds)
                : activity.getString(R.string.btn_send_verification_code));
    }

    @Override
    public String getAccount() {
        return phoneView.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return codeView.getText().toString().trim();
    }

    @Override
    public void onRegisterComplete() {
        ((BaseActivity) activity).hideLoadingToast();
    }

    @Override
    public void onChatUserRegistered(NetChatUser user) {
        // Closes the dialog first, then reports success and posts ChatEventFlag for any listener
        // waiting on a finished activation.
        dismiss();
        ((BaseActivity) activity).showErrorToast(activity.getString(R.string.chat_activated));
        EventBus.getInstance().post(new ChatEventFlag());
    }
}
