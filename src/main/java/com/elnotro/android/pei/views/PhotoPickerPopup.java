/*
 * Shows a bottom sheet to take a photo, pick stored images or cancel, and turns the results into
 * PhotoPickerCallback calls. show2 builds the window once and animates it in; a button click
 * checks its permission, starts the camera (request 1025) or the image selector (request 1026),
 * then hides the sheet. The host must route onActivityResult into handleActivityResult, which
 * reads photoFile saved by the camera click, so that click has to come before its result.
 */
package com.elnotro.android.pei.views;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.util.CameraIntentFactory;
import com.elnotro.android.pei.util.FileUtils;

import java.io.File;

import javax.inject.Inject;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

@PerActivity
public class PhotoPickerPopup implements View.OnClickListener, PopupWindow.OnDismissListener{
    private View contentView;
    private Activity activity;
    /**
     * Set when the camera is launched and read when result 1025 arrives; it stays set afterwards,
     * so a later result reads the most recent file.
     */
    private File photoFile;
    /**
     * When non-null the selector is started from this fragment, so its result goes to the
     * fragment's onActivityResult rather than the activity's.
     */
    private Fragment fragment;
    private PhotoPickerCallback callback;

    @Inject
    public PhotoPickerPopup(Activity activity) {
        this.activity = activity;
    }

    PopupWindow popupWindow;
    public void show2(){
        // The window and its listeners are built only on the first call; later calls reuse them
        // and replay the entrance animation.
        if(popupWindow == null){
            View rootView = LayoutInflater.from(activity).inflate(R.layout.layout_bottom_dialog, null);
            contentView = rootView;
            popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            rootView.findViewById(R.id.take_btn).setOnClickListener(this);
            rootView.findViewById(R.id.select_btn).setOnClickListener(this);
            rootView.findViewById(R.id.cancel_btn).setOnClickListener(this);
            rootView.findViewById(R.id.bg_pop).setOnClickListener(this);
            // Returns true for every key, so any key event reaching the root view, back included,
            // is consumed here.
            rootView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    Log.v("jm", "pic popup block back press");
                    return true;
                }
            });
            popupWindow.setBackgroundDrawable(null);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(false);
            popupWindow.setOnDismissListener(this);
        }

        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // The backdrop fades from 0 to 1 while the content starts dp_220 below its place and
        // slides to 0, both over 300 ms; start values are reset each time so a reused window
        // animates again.
        contentView.findViewById(R.id.bg_pop).setAlpha(0f);
        contentView.findViewById(R.id.bg_pop).animate().alpha(1.0f).setDuration(300);
        contentView.findViewById(R.id.ll_content).setTranslationY(activity.getResources().getDimensionPixelSize(R.dimen.dp_220));
        contentView.findViewById(R.id.ll_content).animate().translationY(0).setDuration(300);
    }

    public void setCallback(PhotoPickerCallback callback) {
        this.callback = callback;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data){
        switch (requestCode){
            case 1025:
                // Request 1025 counts as handled even when the camera was cancelled; the callback
                // runs only for an OK result, an existing file and a set callback.
                if(Activity.RESULT_OK == resultCode){
                    if(photoFile != null && photoFile.exists() && callback != null){
                        callback.onPhotoTaken(photoFile.getAbsolutePath());
                    }
                }
                return true;

            case 1026:
                if(Activity.RESULT_OK == resultCode){
                    if(callback != null){
                        // The chosen paths are read from the select_result string-list extra.
                        callback.onImagesSelected(data.getStringArrayListExtra("select_result"));
                    }
                }
                return true;
        }
        return false;
    }


    public void hide(){
        // Reverses the entrance and dismisses only in the end action, so the window stays up, and
        // isShowing stays true, through the 300 ms slide-out.
        if(popupWindow!= null && popupWindow.isShowing()){
            contentView.findViewById(R.id.bg_pop).animate().alpha(0).setDuration(300);
            contentView.findViewById(R.id.ll_content).animate().translationY(activity.getResources().getDimensionPixelSize(R.dimen.dp_220)).setDuration(300).withEndAction(PopupDismissRunnable2.create(popupWindow));
        }
    }

    public boolean isShowing(){
        return popupWindow != null && popupWindow.isShowing();
    }
    @Override
    public void onDismiss() {
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(R.id.take_btn == id){
            // Without camera permission only a toast appears; either way the sheet is hidden
            // afterwards.
            if(ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED){
                Toast.makeText(activity, activity.getString(R.string.no_permission_camera), Toast.LENGTH_SHORT).show();
            } else{
                // The target file is created before the intent so its existence can be checked
                // when the result returns.
                photoFile = FileUtils.createImageFile(activity);
                Intent cameraIntent = CameraIntentFactory.createCaptureIntent(photoFile);
                activity.startActivityForResult(cameraIntent, 1025);
            }
            hide();
        }else if(R.id.select_btn == id){
            if(ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED){
                Toast.makeText(activity, activity.getString(R.string.no_permission_storage), Toast.LENGTH_SHORT).show();
            } else{
                Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
                // 是否显示调用相机拍照
                intent.putExtra("show_camera", false);
                // 设置模式 (支持 单选/MultiImageSelectorActivity.MODE_SINGLE 或者 多选/MultiImageSelectorActivity.MODE_MULTI)
                intent.putExtra("select_count_mode", 0);
                if(fragment != null){
                    fragment.startActivityForResult(intent, 1026);
                }else {
                    activity.startActivityForResult(intent, 1026);
                }
            }
            hide();
        }else if(R.id.cancel_btn == id){
            hide();
        }else if (R.id.bg_pop == id) {
            hide();
        }
    }
}
