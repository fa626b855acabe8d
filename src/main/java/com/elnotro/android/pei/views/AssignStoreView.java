/*
 * Store page of the assign flow. It inflates the store layout and collects the store name, owner
 * name, ID number and phone from text fields, plus the store type and scope from two popups owned
 * by the activity. A shared TextWatcher enables the next button only when all four fields are
 * non-empty and both ids are chosen. Pressing next runs Saripaar validation on the annotated
 * fields, and success submits through the activity's assignPresenter. The activity must already be
 * injected, since setup registers this view with its sessionManager and agreementHelper.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.model.Scope;
import com.elnotro.android.pei.model.StoreType;

import java.util.List;

class AssignStoreView extends FrameLayout implements Validator.ValidationListener, ScopeSelectListener, StoreTypeSelectListener {

    /**
     * Saripaar checks this field against the pattern when next is pressed; a mismatch reports the
     * message through onValidationFailed.
     */
    @Pattern(regex = "((^1[3|4|5|7|8|][0-9]{9}$)|(^([\\s]){0,}$))|((^(0[0-9]{2,3}[\\-]?)?([2-9][0-9]{6,7})+(\\-[0-9]{1,4})?$)|(^([\\s]){0,}$)|(^400([-]?)([0-9]{3})([-]?)([0-9]{4})$))", message = "电话格式不正确")
    private EditText ownerPhoneEdit;
    private EditText storeNameEdit;
    private TextView scopeText;
    private TextView storeTypeText;
    final AssignActivity activity;
    @Pattern(regex = "^(^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$)|(^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])((\\d{4})|\\d{3}[Xx])$)$", message = "身份证号码格式不正确")
    private EditText idNoEdit;
    private Validator validator;
    private EditText ownerNameEdit;
    /**
     * Both ids stay null until chosen in a popup or filled from AssignInfo, and the next button
     * stays disabled while either is null.
     */
    Long storeTypeId;
    Long scopeId;

    Button nextButton;
    public AssignStoreView(AssignActivity activity, Context context) {
        // initViews runs before the Validator is created. It can already use textWatcher because
        // field initializers run right after super(context), before the rest of this constructor.
        super(context);
        this.activity = activity;
        initViews();
        validator = new Validator(this);
        validator.setValidationListener(this);

    }

    private void initViews() {
        // The layout is inflated with attach set to true, so its views become children of this
        // FrameLayout and the findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_assgin_store, this, true);
        findViewById(R.id.btn_pre_store).setOnClickListener(this::onPreClick);
        nextButton = (Button) findViewById(R.id.btn_next_store);
        nextButton.setOnClickListener(this::onNextClick);
        storeNameEdit = (EditText) findViewById(R.id.et_store_name);
        ownerNameEdit = (EditText) findViewById(R.id.et_owner_name);
        idNoEdit = (EditText) findViewById(R.id.et_owner_id);
        ownerPhoneEdit = (EditText) findViewById(R.id.et_store_phone);
        storeTypeText = (TextView) findViewById(R.id.tv_store_type);
        scopeText = (TextView) findViewById(R.id.tv_scope);
        storeNameEdit.addTextChangedListener(textWatcher);
        ownerNameEdit.addTextChangedListener(textWatcher);
        idNoEdit.addTextChangedListener(textWatcher);
        ownerPhoneEdit.addTextChangedListener(textWatcher);
        storeTypeText.setOnClickListener(this::onStoreTypeClick);
        scopeText.setOnClickListener(this::onScopeClick);

        // With this view registered as the selection listener, choices made in the popups come
        // back through onStoreTypeSelected and onScopeSelected.
        activity.sessionManager.setOnStoreTypeSelectedListener(this);
        activity.agreementHelper.setOnScopeSelectListener(this);
    }

    private void onScopeClick(View view) {
        activity.agreementHelper.show();
    }

    final String getStoreName() {
        return storeNameEdit.getText().toString();
    }

    final void onStoreTypeClick(View view) {
        activity.sessionManager.show();
    }

    final String getOwnerName() {
        return ownerNameEdit.getText().toString();
    }

    final void onNextClick(View view) {
        validator.validate();
    }

    final String getIdNo() {
        return idNoEdit.getText().toString();
    }

    final void onPreClick(View view) {
        activity.goToPreviousPage();
    }

    /**
     * A single watcher is shared by all four text fields; only afterTextChanged does any work.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Re-evaluated after every edit in the four fields and after each popup selection.
            // TextUtils.isEmpty only rejects empty text, so a field holding just spaces counts as
            // filled. With all four fields filled, scopeId set and storeTypeId still null, the
            // button stays disabled.
            nextButton.setEnabled(!TextUtils.isEmpty(getStoreName())
                    && !TextUtils.isEmpty(getOwnerName())
                    && !TextUtils.isEmpty(getOwnerPhone())
                    && !TextUtils.isEmpty(getIdNo())
                    && (scopeId != null)
                    && (storeTypeId != null));
        }
    };

    final String getOwnerPhone() {
        return ownerPhoneEdit.getText().toString();
    }

    public AssignStoreView fillInfo(AssignInfo info) {
        if (info != null) {
            // The ids are set before the text fields because each setText fires textWatcher, which
            // reads scopeId and storeTypeId when deciding the button state.
            if (info.getStoreTypeId() != null) {
                storeTypeId = info.getStoreTypeId();
                storeTypeText.setText(info.getStoreType());
            }
            if (info.getScopeId() != null) {
                scopeId = info.getScopeId();
                scopeText.setText(info.getScopeName());
            }
            // A null value leaves the current text untouched, so a partially filled AssignInfo
            // only overwrites the fields it carries.
            String value = info.getStoreName();
            if (value != null) {
                storeNameEdit.setText(value);
            }
            value = info.getOwnerName();
            if (value != null) {
                ownerNameEdit.setText(value);
            }
            value = info.getIdNo();
            if (value != null) {
                idNoEdit.setText(value);
            }
            value = info.getOwnerPhone();
            if (value != null) {
                ownerPhoneEdit.setText(value);
            }
        }

        return this;
    }

    @Override
    public void onScopeSelected(Scope scope) {
        scopeId = scope.getId();
        scopeText.setText(scope.getName());
        // The watcher ignores its Editable argument, so null is passed just to re-check the button
        // after the selection changes.
        textWatcher.afterTextChanged(null);
    }

    @Override
    public void onStoreTypeSelected(StoreType storeType) {

        storeTypeId = storeType.getId();
        storeTypeText.setText(storeType.getName());
        textWatcher.afterTextChanged(null);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Errors on an EditText are shown inline on that field; an error on any other view goes to
        // the activity's toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String errMsg = error.getCollatedErrorMessage(getContext());
            if (view instanceof EditText) {
                ((EditText) view).setError(errMsg);
            } else {
                activity.showErrorToast(errMsg);
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        // The Long ids are unboxed to long here. Validation is started only from the next button,
        // which is enabled only when both ids are non-null.
        activity.assignPresenter.submitStore(getStoreName(),
                getOwnerName(),
                getIdNo(),
                getOwnerPhone(),
                storeTypeId,
                scopeId);
    }
}
