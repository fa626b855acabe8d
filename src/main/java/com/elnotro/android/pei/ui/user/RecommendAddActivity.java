/*
 * Form screen that collects a contact name and phone, checks them with Saripaar annotations when
 * submit is clicked, and asks the presenter to upload once they pass. The presenter is attached
 * with the launching intent's data URI as a string, and it reaches the fields through the
 * UserInfoView getters and setters. Either upload outcome opens RecommendResultActivity with a
 * success flag and a description, then closes this form.
 */
package com.elnotro.android.pei.ui.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.di.component.ActivityComponent2;
import com.elnotro.android.pei.base.BasePresenterActivity;
import com.elnotro.android.pei.ui.user.view.UserInfoView;
import com.elnotro.android.pei.ui.user.presenter.UploadRecommendPresenter;

import java.util.List;

public class RecommendAddActivity extends BasePresenterActivity<UploadRecommendPresenter>
        implements Validator.ValidationListener, UserInfoView {

    /**
     * The Saripaar annotations on these fields are the rules the validator checks, and each
     * failing rule adds its message to the error for that view.
     */
    @NotEmpty(message = "联系人姓名不能为空")
    EditText nameInput;
    @NotEmpty(message = "联系人电话不能为空")
    @Pattern(regex = "(^1[3|4|5|7|8|][0-9]{9}$)|(^([\\s]){0,}$)|(^(0[0-9]{2,3}[\\-]?)?([2-9][0-9]{6,7})+(\\-[0-9]{1,4})?$)|(^([\\s]){0,}$)", message = "联系人电话格式不正确")
    EditText mobileInput;
    /**
     * Null until initValidator runs at the end of onCreateView; it is built with this activity so
     * it reads the annotated fields above.
     */
    private Validator validator;

    /**
     * The clicked view is not used, and validate() reports back through onValidationSucceeded or
     * onValidationFailed.
     */
    private void validateInput(View view) {
        validator.validate();
    }

    private void initValidator() {
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    private void initViews() {
        nameInput = (EditText) findViewById(R.id.et_name);
        mobileInput = (EditText) findViewById(R.id.et_mobile);
        // Validation starts only from this submit button, so the annotated fields are always
        // looked up before the validator reads them.
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateInput(v);
            }
        });
    }

    @Override
    public String getName() {
        return nameInput.getText().toString();
    }

    @Override
    public void setName(String name) {
        nameInput.setText(name);
    }

    @Override
    public String getPhone() {
        return mobileInput.getText().toString();
    }

    @Override
    public void setPhone(String phone) {
        mobileInput.setText(phone);
    }

    /**
     * The result screen reads extra_success and extra_desc, and finish() drops this form so
     * leaving the result screen does not return to it.
     */
    @Override
    public void showUploadSuccess(String desc) {
        Intent intent = new Intent(this, RecommendResultActivity.class);
        intent.putExtra("extra_success", true);
        intent.putExtra("extra_desc", desc);
        startActivity(intent);
        finish();
    }

    /**
     * Same hand-off as showUploadSuccess but with the flag false, which the result screen turns
     * into the error icon.
     */
    @Override
    public void showUploadFailure(String desc) {
        Intent intent = new Intent(this, RecommendResultActivity.class);
        intent.putExtra("extra_success", false);
        intent.putExtra("extra_desc", desc);
        startActivity(intent);
        finish();
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.activity_recommend_add);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_recommend_add;
    }

    @Override
    protected void injectComponent(ActivityComponent2 component) {
        component.inject(this);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        initViews();
        // The presenter gets the whole data URI of the launching intent as a string, and toString
        // is called on it directly, so the intent is expected to carry data.
        Intent i = getIntent();
        Uri data = i.getData();
        String full_url = data.toString();
        presenter.attach(this, full_url);
        // The validator is set up last, since it is used only once the submit button is clicked.
        initValidator();
    }

    @Override
    public void onValidationSucceeded() {
        presenter.upload();
    }

    /**
     * Each error's messages are joined into one string; EditText views show it inline, and any
     * other view falls back to the base activity's error toast.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                showErrorToast(message);
            }
        }
    }
}
