/*
 * Edits one of three name values: a nick name, a full name or a chat nickname, chosen by which
 * intent extra is present. getActivityName picks the mode and stores it in nameType. onCreateView
 * then fills the field, hint and tip for that mode and attaches a watcher that undoes emoji input
 * and enables save only while text is present. save checks the trimmed text before calling
 * presenter.submit, and the view exposes the mode and text through getCount and getLabel.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.other.view.CountLabelView;
import com.elnotro.android.pei.seller.ui.other.presenter.EditProfileFieldPresenter;
import com.elnotro.android.pei.util.ActivityTransitions;
import com.elnotro.android.pei.util.PhoneValidator;
import com.elnotro.android.pei.views.FloatLabelEditText;

public class NickNameActivity extends PresenterActivity<EditProfileFieldPresenter> implements CountLabelView {

    @Bind(R.id.et_nick_name)
    FloatLabelEditText etNickName;
    @Bind(R.id.btn_save)
    Button btnSave;

    @Bind(R.id.tv_hint)
    TextView tvHint;

    /**
     * 0 when extra_nick_name is present, 1 for extra_full_name and 2 otherwise. Only
     * getActivityName assigns it, so until that runs it reads 0.
     */
    private int nameType;
    int selectionPosition;
    /**
     * The text as it was just before the latest user edit, used to undo an emoji insertion.
     */
    String previousText;
    /**
     * Set just before the watcher's own setText, so the callbacks that setText triggers skip
     * saving state and skip the emoji check. onTextChanged clears it again on that nested pass.
     */
    boolean ignoreTextChange;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int getCount() {
        // Returns the mode code (0, 1 or 2), not a length.
        return nameType;
    }

    @Override
    public String getLabel() {
        // Trimmed, so "  Bob " yields "Bob" and input of only spaces yields "", which save treats
        // as empty.
        return etNickName.getEditText().getText().toString().trim();
    }

    @Override
    public void finish() {
        super.finish();
        new ActivityTransitions().pullInLeftTransition(NickNameActivity.this);
    }

    @Override
    protected String getActivityName() {
        final String topic;
        // Presence, not value, decides the mode, so an intent carrying both extras is in nick-name
        // mode. The assignment to nameType is a side effect that onCreateView depends on.
        if (getIntent().hasExtra("extra_nick_name")) {
            nameType = 0;
            topic = getString(R.string.activity_setting_edit_nickname);
        } else if (getIntent().hasExtra("extra_full_name")) {
            nameType = 1;
            topic = getString(R.string.activity_setting_edit_name);
        } else {
            nameType = 2;
            topic = getString(R.string.activity_my_custom_service_nickname);
        }
        return topic;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_nick_name;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        String nickName = getIntent().getStringExtra("extra_nick_name");
        String fullName = getIntent().getStringExtra("extra_full_name");
        String chatNickname = getIntent().getStringExtra("extra_chat_nickname");
        etNickName.getEditText().addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!ignoreTextChange) {
                    selectionPosition = etNickName.getEditText().getSelectionEnd();
                    previousText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!ignoreTextChange) {
                    if (count >= 2) {//表情符号的字符长度最小为2
                        // Example: with "ab" in the field and a two-char emoji typed at the end,
                        // start=2 and count=2, so input is just the emoji and the text is set back
                        // to "ab".
                        CharSequence input = s.subSequence(start, start + count);
                        if (PhoneValidator.containsEmoji(input.toString())) {//是表情符号就将文本还原为输入表情符号之前的内容
                            ignoreTextChange = true;
                            // This setText re-enters the watcher. beforeTextChanged then skips,
                            // and onTextChanged takes the else branch and resets the flag.
                            etNickName.getEditText().setText(previousText);
                        }
                    }
                } else {
                    ignoreTextChange = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The caret moves to the end after every change, including the reverted text.
                etNickName.getEditText().setSelection(etNickName.getEditText().getText().length());
                // check the input content
                btnSave.setEnabled(!TextUtils.isEmpty(s.toString()));
            }
        });
        // Reads the nameType set by getActivityName. Mode 2 reuses the nick-name hint but fills in
        // the chat nickname extra. A missing extra passes null to setText, which shows empty text.
        if (nameType == 0) {
            etNickName.setHint(getString(R.string.nick_name));
            etNickName.getEditText().setText(nickName);
            tvHint.setVisibility(View.VISIBLE);
        } else if (nameType == 1) {
            etNickName.setHint(getString(R.string.full_name));
            etNickName.getEditText().setText(fullName);
            tvHint.setVisibility(View.GONE);
        } else {
            etNickName.setHint(getString(R.string.nick_name));
            etNickName.getEditText().setText(chatNickname);
            tvHint.setVisibility(View.VISIBLE);
        }
        presenter.setView(this);
        etNickName.getEditText().requestFocus();
    }

    @OnClick(R.id.btn_save)
    protected void save() {
        // The button is enabled by untrimmed text, so "   " enables it, yet this trimmed check
        // shows the error instead of submitting.
        if (TextUtils.isEmpty(getLabel())) {
            etNickName.getEditText().setError(getString(R.string.please_r_input));
        } else
            presenter.submit();
    }
}
