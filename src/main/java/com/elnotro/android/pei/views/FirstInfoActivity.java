/*
 * Screen where a new user sets an avatar and a nick name. Tapping the avatar opens the image
 * selector; the chosen file goes straight to the presenter for upload, and the presenter shows the
 * returned URL through showAvatar. Submit lets the presenter read the nick name through
 * getUserInfo.
 */
package com.elnotro.android.pei.views;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.BaseActivity;
import com.elnotro.android.pei.views.presenter.FirstInfoPresenter;
import com.elnotro.android.pei.views.view.FirstInfoView;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * First info: the new user's avatar, picked from the gallery and uploaded at once, and nick name;
 * submit saves both to the chat account.
 */
public class FirstInfoActivity extends BaseActivity implements FirstInfoView {

    @Inject
    FirstInfoPresenter presenter;
    LoadingImageView avatarView;
    EditText nickNameEdit;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_first_info;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.base_info);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        avatarView = (LoadingImageView) findViewById(R.id.iv_avatar);
        nickNameEdit = (EditText) findViewById(R.id.et_nick_name);
        // Starts the avatar with no URL, before any upload.
        avatarView.loadAvatar(null);
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickAvatar();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submitUserInfo();
            }
        });
        // Attached last, after the views exist, so presenter calls to showAvatar or getUserInfo
        // find them.
        presenter.attachView(this);
    }

    private void pickAvatar() {
        // Without read permission the user only sees a toast; nothing here asks for the
        // permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, getString(R.string.no_permission_storage), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", false);
        intent.putExtra("select_count_mode", 0);
        // Request code 2 must match the check in onActivityResult.
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            List<String> paths = data.getStringArrayListExtra("select_result");
            // A cancel, a missing list or an empty list leaves the avatar as it was; only the
            // first path is uploaded.
            if (paths != null && !paths.isEmpty()) {
                presenter.uploadAvatar(new File(paths.get(0)));
            }
        }
    }

    @Override
    public String getUserInfo() {
        // Returns the raw text, untrimmed and possibly empty; any check is left to the presenter.
        return nickNameEdit.getText().toString();
    }

    @Override
    public void showAvatar(String url) {
        avatarView.loadAvatar(url);
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed before the activity, so no late result reaches a torn-down
        // view.
        presenter.destroy();
        super.onDestroy();
    }
}
