/*
 * Shows a form for adding a sub user, or updating one when the mode extra is 1, with phone number,
 * real name, nickname and avatar. Tapping the header opens a full-screen bottom popup that offers
 * a camera shot (request 1) or a gallery pick (request 2). Either result is cropped to a square
 * into photoFile, and the crop result is handed to the presenter for upload. The submit button
 * runs annotation-based validation on the phone field, and only a passing form reaches
 * presenter.submit. The presenter fills the fields and reads them back through the form view
 * methods.
 */
package com.elnotro.android.pei.ui.subuser;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.soundcloud.android.crop.Crop;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.di.component.ActivityComponent2;
import com.elnotro.android.pei.base.BasePresenterActivity;
import com.elnotro.android.pei.model.SubUser;
import com.elnotro.android.pei.ui.subuser.presenter.SubUserPresenter;
import com.elnotro.android.pei.ui.subuser.view.SubUserFormView;
import com.elnotro.android.pei.util.CameraIntentFactory;
import com.elnotro.android.pei.util.FileUtils;
import com.elnotro.android.pei.views.LoadingImageView;

import java.io.File;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class SubUserAddActivity extends BasePresenterActivity<SubUserPresenter>
        implements Validator.ValidationListener, SubUserFormView {


    /**
     * Both rules must pass. The pattern accepts an eleven-digit number starting with 1, a landline
     * number with an optional area code and an optional extension, or whitespace only.
     */
    @NotEmpty(message = "手机号码不能为空")
    @Pattern(regex = "(^1[3|4|5|7|8|][0-9]{9}$)|(^([\\s]){0,}$)|(^(0[0-9]{2,3}[\\-]?)?([2-9][0-9]{6,7})+(\\-[0-9]{1,4})?$)|(^([\\s]){0,}$)", message = "手机号码格式不正确")
    EditText phoneInput;

    EditText realNameInput;
    EditText nickNameInput;
    LoadingImageView avatarView;
    RelativeLayout headLayout;
    PopupWindow popupWindow;
    private Validator validator;
    private int mode;
    private SubUser subUser;
    private View popupView;
    /**
     * Holds the camera output or the crop destination: it is set before each launch, read when the
     * matching result returns, and cleared after the crop is uploaded.
     */
    File photoFile;
    private boolean avatarChanged = false;

    View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Permissions are only checked here, not requested; when one is missing a toast is
            // shown and the popup still closes.
            if (R.id.take_btn == id) {
                if (ContextCompat.checkSelfPermission(SubUserAddActivity.this,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    photoFile = FileUtils.createImageFile(SubUserAddActivity.this);
                    Intent cameraIntent = CameraIntentFactory.createCaptureIntent(photoFile);
                    // Request code 1 is matched in onActivityResult, which then crops this file.
                    startActivityForResult(cameraIntent, 1);
                } else {
                    Toast.makeText(SubUserAddActivity.this, getString(R.string.no_permission_camera), Toast.LENGTH_SHORT).show();
                }
                hidePopup();
            } else if (R.id.select_btn == id) {
                if (ContextCompat.checkSelfPermission(SubUserAddActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    Intent intent = new Intent(getBaseContext(), MultiImageSelectorActivity.class);
                    intent.putExtra("show_camera", false);
                    intent.putExtra("select_count_mode", 0);
                    // Request code 2: the picker's paths come back under the select_result extra.
                    startActivityForResult(intent, 2);
                } else {
                    Toast.makeText(SubUserAddActivity.this, getString(R.string.no_permission_storage), Toast.LENGTH_SHORT).show();
                }
                hidePopup();
            } else if (R.id.cancel_btn == id || R.id.bg_pop == id) {
                hidePopup();
            }

        }
    };


    /**
     * The view argument is unused; the outcome arrives later through onValidationSucceeded or
     * onValidationFailed.
     */
    private void validateForm(View view) {
        validator.validate();
    }

    private void initValidator() {
        // The validator reads this activity's annotated fields when validate runs, so phoneInput
        // must already be assigned by initViews.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    private void initViews() {
        nickNameInput = (EditText) findViewById(R.id.et_nick_name);
        phoneInput = (EditText) findViewById(R.id.et_phone);
        realNameInput = (EditText) findViewById(R.id.et_real_name);
        avatarView = (LoadingImageView) findViewById(R.id.iv_avatar);

        headLayout = (RelativeLayout) findViewById(R.id.rl_head);
        avatarView.loadImage(null);

        String title = getResources().getString(R.string.title_add_sub_user);
        // Mode 1 switches to the update title; any other value keeps the add title.
        if (mode == 1) {
            title = getResources().getString(R.string.title_update_sub_user);
        }

        setTitle(title);

        findViewById(R.id.btn_submit).setOnClickListener(view -> validateForm(view));
        headLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup();
            }
        });
    }

    /**
     * Slides the sheet down by the same offset showPopup starts from and fades the backdrop,
     * dismissing the window only when the slide ends. Does nothing if the popup was never shown or
     * is already dismissed.
     */
    final void hidePopup() {
        if (popupWindow != null && popupWindow.isShowing()) {

            popupView.findViewById(R.id.bg_pop)
                    .animate().alpha(0.0f).setDuration(300);
            popupView.findViewById(R.id.ll_content)
                    .animate().translationY(getResources().getDimensionPixelSize(R.dimen.dp_220))
                    .setDuration(300)
                    .withEndAction(popupWindow::dismiss);
        }
    }

    @Override
    public String getMobile() {
        return phoneInput.getText().toString();
    }

    @Override
    public void setSubUser(SubUser subUser) {
        nickNameInput.setText(subUser.getNickName());
        realNameInput.setText(subUser.getFullName());
        phoneInput.setText(subUser.getMobile());
        avatarView.loadImage(subUser.getAvatar());
    }

    @Override
    public void showAvatar(String avatarUrl) {
        avatarChanged = true;
        avatarView.loadImage(avatarUrl);
    }

    @Override
    public String getNickName() {
        return nickNameInput.getText().toString();
    }

    @Override
    public void finishWithResultOk(SubUser subUser) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public String getFullName() {
        return realNameInput.getText().toString();
    }

    @Override
    public void closeForm() {
        finish();

    }

    protected void showPopup() {
        // The popup is built once and then reused; it fills the screen so the bg_pop backdrop
        // catches taps outside the sheet and closes it.
        if (popupWindow == null) {
            popupView = LayoutInflater.
                    from(this).inflate(R.layout.layout_bottom_dialog, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // sub view click listener
            popupView.findViewById(R.id.take_btn).setOnClickListener(popupClickListener);
            popupView.findViewById(R.id.select_btn).setOnClickListener(popupClickListener);
            popupView.findViewById(R.id.cancel_btn).setOnClickListener(popupClickListener);
            popupView.findViewById(R.id.bg_pop).setOnClickListener(popupClickListener);
            popupWindow.setBackgroundDrawable(null);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(false);
        }
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // show animation
        popupView.findViewById(R.id.bg_pop).setAlpha(0.0f);
        popupView.findViewById(R.id.bg_pop)
                .animate().alpha(1.0f).setDuration(300);

        popupView.findViewById(R.id.ll_content).setTranslationY(getResources().getDimensionPixelSize(R.dimen.dp_220));
        popupView.findViewById(R.id.ll_content).animate().translationY(0f).setDuration(300);
    }

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_sub_user_add;
    }

    @Override
    protected void injectComponent(ActivityComponent2 component) {
        component.inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored and leave photoFile unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1: {
                    if (photoFile != null && photoFile.exists()) {
                        // The crop writes to a fresh file so the captured photo is not also its
                        // output, and photoFile now names the crop destination. If the capture
                        // file is missing, nothing is cropped.
                        File inputFile = photoFile;
                        photoFile = FileUtils.createImageFile(this);
                        // crop
                        Crop.of(Uri.fromFile(inputFile), Uri.fromFile(photoFile))
                                .asSquare()
                                .start(this);
                    }
                    break;
                }

                case 2: {
                    photoFile = FileUtils.createImageFile(this);
                    List<String> paths = data.getStringArrayListExtra("select_result");

                    // Only the first selected path is cropped; it becomes a file URI by prefixing
                    // the scheme.
                    Crop.of(Uri.parse("file://" + paths.get(0)), Uri.fromFile(photoFile))
                            .asSquare()
                            .start(this);
                    break;
                }
                case Crop.REQUEST_CROP: {
                    // photoFile names the crop output set in case 1 or case 2.
                    presenter.uploadAvatar(photoFile);
                    photoFile = null;
                    break;
                }

            }
        }

    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Missing extras give mode 0 (add) and a null subUser.
        mode = getIntent().getIntExtra("extra_sub_user_mode", 0);
        subUser = (SubUser) getIntent().getSerializableExtra("extra_sub_user");
        initViews();
        // Runs after initViews so the presenter can fill or read fields that already exist.
        presenter.attachView(this, subUser, mode);
        initValidator();
    }


    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error goes to its own view: EditText fields get an inline error, and any other view
        // gets a toast.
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

    @Override
    public void onValidationSucceeded() {
        presenter.submit();
    }
}
