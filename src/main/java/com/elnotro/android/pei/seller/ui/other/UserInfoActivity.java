/*
 * Profile screen driven by a UserInfoPresenter, which receives this activity as its UserView after
 * creation and pushes data back through setUser, setEnabled and showLoading. Avatar changes run as
 * a chain of activity results that share the cameraFile field. A capture (request 1) or a gallery
 * pick (request 2) is cropped to a square into a fresh image file, and the crop result uploads
 * that file. Name edits go to NickNameActivity under request 3. Sex is chosen in a dialog whose
 * index sits one above the presenter's gender value.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.soundcloud.android.crop.Crop;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.other.presenter.UserInfoPresenter;
import com.elnotro.android.pei.seller.ui.other.view.UserView;
import com.elnotro.android.pei.util.ActivityTransitions;
import com.elnotro.android.pei.util.CameraIntentFactory;
import com.elnotro.android.pei.util.FileUtils;
import com.elnotro.android.pei.views.AvatarPickerPopup;
import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.LoadingImageView;

import java.io.File;

import javax.inject.Inject;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class UserInfoActivity extends PresenterActivity<UserInfoPresenter>
        implements UserView, View.OnClickListener {

    @Bind(R.id.iv_avatar)
    LoadingImageView ivAvatar;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_nick_name)
    TextView tvNickName;
    @Bind(R.id.tv_full_name)
    TextView tvFullName;
    @Bind(R.id.error_view)
    ErrorView errorView;
    @Bind(R.id.ll_activate)
    LinearLayout llActivate;
    @Bind(R.id.tv_activate)
    TextView tvChatActivate;
    @Bind(R.id.tv_activate_hint)
    TextView tvActivateTitle;
    @Bind(R.id.tv_username)
    TextView tvUserName;
    @Inject
    AvatarPickerPopup photoPicker;
    /**
     * The popup is built on the first uploadPic call and reused after that. popupView is set at
     * the same time, so a non-null popupWindow means popupView is also non-null.
     */
    PopupWindow popupWindow;
    private View popupView;
    /**
     * Holds the capture target, then the crop output, and is reset to null once the crop result
     * has been handed to the presenter.
     */
    private File cameraFile;
    private int selectedSex;


    @Override
    protected int getRootViewId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        presenter.setView(this);
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.account_info);
    }

    @Override
    protected String getAnalysisViewName() {
        return getString(R.string.analysis_page_user_info);
    }

    @OnClick(R.id.rl_upload_avatar)
    protected void uploadPic() {
        // The popup is inflated and wired only once, and all four of its touch targets report to
        // this activity's onClick.
        if (popupWindow == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.popup_avatar_picker, null);
            popupView.findViewById(R.id.ll_take_photo).setOnClickListener(this);
            popupView.findViewById(R.id.ll_select_photo).setOnClickListener(this);
            popupView.findViewById(R.id.txt_cancel).setOnClickListener(this);
            popupView.findViewById(R.id.bg_gray).setOnClickListener(this);
            // The full-screen size lets the gray backdrop cover the screen, so a tap on it reaches
            // onClick and closes the popup.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setBackgroundDrawable(null);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(false);
        }
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        //show up animation
        popupView.findViewById(R.id.bg_gray).setAlpha(0);
        popupView.findViewById(R.id.bg_gray).animate().alpha(1).setDuration(300);
        // The picture panel starts one popup height below its resting place and slides up over 300
        // ms, in step with the backdrop's 300 ms fade.
        popupView.findViewById(R.id.ll_picture).setTranslationY(getResources().getDimensionPixelSize(R.dimen.popup_avatar_picker_height));
        popupView.findViewById(R.id.ll_picture).animate().translationY(0).setDuration(300);
    }

    /**
     * 修改性别
     */
    @OnClick(R.id.tv_sex)
    protected void updateSex() {
        // Adding one turns the gender into a dialog index: gender 0 checks index 1 and gender 1
        // checks index 2.
        selectedSex = presenter.getGender() + 1;
        new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(getString(R.string.modify_gender))
                .setPositiveButton(getString(R.string.ok), UserInfoSecondaryListener.create(this))
                .setSingleChoiceItems(getResources().getStringArray(R.array.gender), selectedSex, UserInfoPrimaryListener.create(this))
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    /**
     * Only records the tapped index; nothing reaches the presenter until confirmSex runs.
     */
    final void setSelectedSex(DialogInterface dialog, int which) {
        selectedSex = which;
    }

    /**
     * Removes the plus-one offset before sending: index 2 becomes 1, index 1 becomes 0, and index
     * 0 becomes -1.
     */
    final void confirmSex(DialogInterface dialog, int id) {
        presenter.updateGender(selectedSex - 1);
    }

    /**
     * 账户安全
     */
    @OnClick(R.id.rl_account_security)
    protected void showAccountSecurity() {
        startActivity(new Intent(this, AccountSecurityActivity.class)
                .putExtra("extra_phone", presenter.getMobile())
                .putExtra("extra_email", presenter.getEmail()));
    }

    /**
     * 昵称
     */
    @OnClick(R.id.tv_nick_name)
    protected void updateNickName() {
        Intent nickName = new Intent(this, NickNameActivity.class);
        nickName.putExtra("extra_nick_name", presenter.getNickName());
        // Request code 3 is shared with updateFullName, and onActivityResult tells the two apart
        // by which extra comes back.
        startActivityForResult(nickName, 3);
    }

    /**
     * 真实姓名
     */
    @OnClick(R.id.tv_full_name)
    protected void updateFullName() {
        // Opens the same screen under the same request code as the nickname edit, but sends the
        // full-name extra instead.
        Intent nickName = new Intent(this, NickNameActivity.class);
        nickName.putExtra("extra_full_name", presenter.getFullName());
        startActivityForResult(nickName, 3);
    }

    @OnClick(R.id.tv_activate)
    protected void activateChat() {
        presenter.openChat();
    }

    @Override
    public void onBackPressed() {
        // While the avatar popup is showing, back animates it away instead of leaving the screen.
        if (popupWindow != null && popupWindow.isShowing()) {
            dismissPopup();
        } else {
            super.onBackPressed();
        }
    }

    private void dismissPopup() {
        // Does nothing when the popup was never built or is already hidden.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupView.findViewById(R.id.bg_gray).animate().alpha(0).setDuration(300);
            // The panel slides back down over 300 ms while the backdrop fades. The runnable from
            // PopupDismisser.create runs only when the slide ends.
            popupView.findViewById(R.id.ll_picture).animate()
                    .translationY(getResources().getDimensionPixelSize(R.dimen.popup_avatar_picker_height))
                    .setDuration(300).withEndAction(PopupDismisser.create(popupWindow));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Without the CAMERA permission only a toast is shown. With it, a new image file becomes
        // the capture target under request 1.
        if (R.id.ll_take_photo == id) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                cameraFile = FileUtils.createImageFile(this);
                startActivityForResult(CameraIntentFactory.createCaptureIntent(cameraFile), 1);
            } else {
                Toast.makeText(this, getString(R.string.no_permission_camera), Toast.LENGTH_SHORT).show();
            }
            // The popup closes whether or not the permission was granted.
            dismissPopup();
        } else if (R.id.ll_select_photo == id) {
            // The gallery needs READ_EXTERNAL_STORAGE, and the image selector is started under
            // request 2.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(this, MultiImageSelectorActivity.class);
                // 是否显示调用相机拍照
                intent.putExtra("show_camera", false);
                intent.putExtra("select_count_mode", 0);
                startActivityForResult(intent, 2);
            } else {
                Toast.makeText(this, getString(R.string.no_permission_storage), Toast.LENGTH_SHORT).show();
            }
            dismissPopup();
        } else if (R.id.txt_cancel == id || R.id.bg_gray == id) {
            dismissPopup();
        }
    }

    @Override
    public void setUser(User user) {
        // Receiving a user hides errorView, which showLoading makes visible.
        ivAvatar.loadImage(user.getAvatar());
        errorView.setVisibility(View.GONE);
        tvUserName.setText(user.getUserName());
        showSex(user.getGender());
        // A null nickname or full name leaves the current text in place instead of clearing it.
        if (user.getNickName() != null)
            tvNickName.setText(user.getNickName());
        if (user.getFullName() != null)
            tvFullName.setText(user.getFullName());
    }

    /**
     * Gender 0 shows the female string and 1 the male string; null or any other value shows the
     * secret string.
     */
    public void showSex(Integer gender) {
        String sex = getString(R.string.gender_secret);
        if (gender != null) {
            switch (gender) {
                case 0:
                    sex = getString(R.string.gender_female);
                    break;
                case 1:
                    sex = getString(R.string.gender_male);
                    break;
            }
        }
        tvSex.setText(sex);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // When chat is enabled, the activate button's text is emptied and the title reads
        // chat_activated. Otherwise the button offers activation and the title reads chat_off.
        if (enabled) {
            tvChatActivate.setText("");
            tvActivateTitle.setText(getString(R.string.chat_activated));
        } else {
            tvChatActivate.setText(getString(R.string.activate));
            tvActivateTitle.setText(getString(R.string.chat_off));
        }
    }

    @Override
    public void showLoading() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored, so a cancelled capture, pick, crop or edit
        // changes nothing.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:
                    // The photo is cropped into a fresh file, and cameraFile then points at that
                    // output so the crop result uploads it. A missing capture file skips the crop.
                    if (cameraFile != null && cameraFile.exists()) {
                        File newFile = FileUtils.createImageFile(this);
                        Crop.of(Uri.fromFile(cameraFile), Uri.fromFile(newFile)).asSquare().start(this);
                        cameraFile = newFile;
                    }
                    break;
                case 2:
                    // Only the first selected path is used; it is turned into a file URI and
                    // cropped into a new file held in cameraFile.
                    cameraFile = FileUtils.createImageFile(this);
                    Crop.of(Uri.parse("file://" + data.getStringArrayListExtra("select_result").get(0)),
                            Uri.fromFile(cameraFile)).asSquare().start(this);
                    break;
                case Crop.REQUEST_CROP:
                    // The cropped file goes to the presenter, and clearing cameraFile ends the
                    // chain.
                    presenter.uploadAvatar(cameraFile);
                    cameraFile = null;
                    break;
                case 3:
                    // The nickname extra is checked first. Whichever extra is found goes to both
                    // the presenter and its text view.
                    if (data.hasExtra("extra_nick_name")) {
                        String nickName = data.getStringExtra("extra_nick_name");
                        presenter.setNickName(nickName);
                        tvNickName.setText(nickName);
                    } else if (data.hasExtra("extra_full_name")) {
                        String fullName = data.getStringExtra("extra_full_name");
                        presenter.setFullName(fullName);
                        tvFullName.setText(fullName);
                    }
                    break;
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The pull-in-left transition is applied right after super.finish.
        new ActivityTransitions().pullInLeftTransition(this);
    }
}
