/*
 * Shows a chat user's avatar, nickname and mobile number as a NetChatUserView, and lets the user
 * change the nickname or the avatar, or log out, through ProfilePresenter. An avatar change runs
 * as a chain of activity results. uploadPic shows a popup, and onClick starts either the camera
 * (request 1) or a gallery picker (request 2). Either result is cropped square into a fresh file
 * held in photoFile, and the crop result hands that file to presenter.uploadAvatar. The nickname
 * is edited in NickNameActivity (request 3) and written back both to the presenter and to
 * tvNickName. photoFile is the state carried across all these steps.
 */
package com.elnotro.android.pei.seller.ui.other;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.soundcloud.android.crop.Crop;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.other.view.NetChatUserView;
import com.elnotro.android.pei.seller.ui.other.presenter.ProfilePresenter;
import com.elnotro.android.pei.util.ActivityTransitions;
import com.elnotro.android.pei.util.CameraIntentFactory;
import com.elnotro.android.pei.util.FileUtils;
import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.LoadingImageView;

import java.io.File;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class ChatUserActivity extends PresenterActivity<ProfilePresenter>
        implements View.OnClickListener, NetChatUserView {

    @Bind(R.id.iv_avatar)
    LoadingImageView ivAvatar;
    @Bind(R.id.tv_nickname)
    TextView tvNickName;
    @Bind(R.id.ev_view)
    ErrorView errorView;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;

    /**
     * Image file the current step writes to: first the camera capture target, then the crop
     * output. It starts null and is cleared again once the crop result has been uploaded.
     */
    private File photoFile;
    /**
     * Created on the first uploadPic call and reused afterwards; dismissPopup tolerates it still
     * being null.
     */
    PopupWindow popupWindow;

    @Override
    public void showChatUser(NetChatUser user) {
        ivAvatar.loadAvatar(user.getChatAvatar());
        // A successful load hides the error view that showEmptyState may have made visible.
        errorView.setVisibility(View.GONE);
        // A null nickname leaves whatever text tvNickName already shows, while the mobile number
        // is set unconditionally.
        if (user.getChatNickName() != null) {
            tvNickName.setText(user.getChatNickName());
        }
        tvMobile.setText(user.getChatMobile());

    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);

    }

    @Override
    public void showEmptyState() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        super.finish();
        new ActivityTransitions().pullInLeftTransition(this);
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.title_activity_my_profile);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_my_profile;
    }

    @OnClick(R.id.ll_logout)
    protected void logout() {
        presenter.showLogoutConfirm();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored entirely, so photoFile keeps its value when the
        // user backs out of the camera, the picker or the crop screen.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Camera Result ...
                case 1: {
                    // The capture only counts if the camera actually wrote the file created in
                    // onClick. The captured file becomes the crop source, and photoFile is
                    // replaced by a new file for the crop output, so source and destination
                    // differ.
                    if ((photoFile != null) && photoFile.exists()) {
                        File source = photoFile;
                        photoFile = FileUtils.createImageFile(this);
                        Crop.of(Uri.fromFile(source), Uri.fromFile(photoFile)).asSquare()
                                .start(this);
                    }
                    break;
                }
                // Photo Result ...
                case 2: {
                    // Unlike the camera path, the picked image stays where the picker found it;
                    // only the crop output gets a new file.
                    photoFile = FileUtils.createImageFile(this);
                    // Get select images ...
                    List<String> selected = data.getStringArrayListExtra("select_result");
                    // Single selection mode was requested in onClick, so only the first path is
                    // used. The raw path is turned into a file URI by prefixing the scheme.
                    Crop.of(Uri.parse("file://" + selected.get(0)), Uri.fromFile(photoFile)).asSquare()
                            .start(this);
                    break;
                }
                case 3: {
                    // NickNameActivity returns the new name under the same extra key it was given
                    // in updateNickName. Without that extra, nothing changes.
                    if (data.hasExtra("extra_chat_nickname")) {
                        String nickname = data.getStringExtra("extra_chat_nickname");
                        presenter.setNickname(nickname);
                        tvNickName.setText(nickname);
                    }
                    break;
                }
                // Crop result ...
                case 6709: {
                    // Uploads the cropped file that the camera or gallery branch pointed photoFile
                    // at, then clears it so the next change starts fresh.
                    presenter.uploadAvatar(photoFile);
                    photoFile = null;
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Handles clicks from the popup's buttons only; this activity registers itself as their
        // listener in uploadPic.
        int id = v.getId();
        if (R.id.btn_open_camera == id) {
            // The permission is only checked here, not requested. When it is missing, a toast
            // explains why and no intent is started.
            int perm = ContextCompat.checkSelfPermission(this, permission.CAMERA);
            if (perm == PackageManager.PERMISSION_GRANTED) {
                // Camera permission is given.
                photoFile = FileUtils.createImageFile(this);
                // photoFile, created just before, is the capture target passed to the camera
                // intent and checked again when request 1 returns.
                Intent intent = CameraIntentFactory.createCaptureIntent(photoFile);
                startActivityForResult(intent, 1);
            } else {
                // Camera permission is need.
                Toast.makeText(this, getString(R.string.judgment_camera_no_permission_message), Toast.LENGTH_SHORT).show();
            }
            // The popup closes whether or not the permission was granted.
            dismissPopup();
        } else if (R.id.btn_open_gallery == id) {
            int perms = ContextCompat.checkSelfPermission(this, permission
                    .READ_EXTERNAL_STORAGE);
            if (perms == PackageManager.PERMISSION_GRANTED) {
                // Storage permission is given.
                Intent intent = new Intent(this, MultiImageSelectorActivity.class);
                // Whether to show the camera ...
                intent.putExtra("show_camera", false);
                // Single selection mode.
                intent.putExtra("select_count_mode", 0);
                // The request 2 result carries the chosen paths in the "select_result" extra,
                // which onActivityResult reads.
                startActivityForResult(intent, 2);
            } else {
                // Storage permission is need.
                Toast.makeText(this, getString(R.string.judgment_gallery_no_permission_message), Toast.LENGTH_SHORT).show();
            }
            dismissPopup();
        } else if (R.id.btn_cancel == id || R.id.pic_view == id) {
            // Cancel and pic_view only close the popup.
            dismissPopup();
        }
    }

    private void dismissPopup() {
        // Guarding on isShowing keeps dismiss from running on a popup that was never shown or is
        // already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        presenter.bindView(this);

    }

    @OnClick(R.id.tv_nickname)
    protected void updateNickName() {
        Intent intent = new Intent(this, NickNameActivity.class);
        // The current nickname goes in under this key and comes back under the same key, read in
        // onActivityResult request 3.
        intent.putExtra("extra_chat_nickname", presenter.getNickname());
        startActivityForResult(intent, 3);
    }

    @OnClick(R.id.v_photo)
    protected void uploadPic() {
        // The popup and its listeners are built once; later calls only show it again.
        if (popupWindow == null) {
            View container = LayoutInflater.from(this)
                    .inflate(R.layout.widget_multi_image_selector_popup_window, null);
            popupWindow = new PopupWindow(container, MATCH_PARENT, MATCH_PARENT);
            container.findViewById(R.id.btn_open_camera).setOnClickListener(this);
            container.findViewById(R.id.btn_open_gallery).setOnClickListener(this);
            View cancel = container.findViewById(R.id.btn_cancel);
            cancel.setOnClickListener(this);
            container.findViewById(R.id.pic_view).setOnClickListener(this);
            // The transparent background drawable together with setOutsideTouchable lets outside
            // touches dismiss the full-size popup, and setFocusable lets it take key events such
            // as Back.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
        }
        // Animation and position are reapplied on every show: the popup is anchored to the bottom
        // of the window's decor view with no offset.
        popupWindow.setAnimationStyle(R.style.popupAnimation);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }
}
