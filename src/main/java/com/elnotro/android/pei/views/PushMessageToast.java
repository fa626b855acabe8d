/*
 * Shows a message banner at the top of the screen as a system-level window, filled with a
 * PushMessageOrder's account, text and avatar. showMessage inflates a fresh view and adds it, a
 * background task waits displayDuration and then calls hideToast, and hideToast plays the out
 * animation before removing the view. toastView marks the one current banner, and each delayed
 * step checks it so an old timer never touches a newer banner.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.PushMessageOrder;
import com.elnotro.android.pei.upload.ImageUploader;

public class PushMessageToast {
    WindowManager windowManager;
    View toastView;
    private WindowManager.LayoutParams layoutParams;
    private Animation inAnimation;
    private Animation outAnimation;
    // 在其延时到达后，关闭toast
    long displayDuration = 5000;

    public PushMessageToast() {

        initWindowAndAnimations();
    }

    /**
     * Each call inflates a new view; a toast still shown is removed first.
     */
    private void showWithLayout(int layoutId, PushMessageOrder msg) {
        // A new banner removes the current one at once, and the old one's timer then finds
        // toastView changed and does nothing: banner A at 0 s, B at 2 s, A's timer at 5 s skips,
        // B's timer at 7 s hides B.
        if (toastView != null) {
            windowManager.removeView(toastView);
        }
        toastView = LayoutInflater.from(BaseApplication.getInstance().getApplicationContext()).inflate(layoutId, null);
        TextView accTV = (TextView) toastView.findViewById(R.id.tv_user_name);
        accTV.setText(msg.getAccount());
        TextView msgTV = (TextView) toastView.findViewById(R.id.tv_msg);
        msgTV.setText(msg.getMsg());
        LoadingImageView headView = (LoadingImageView) toastView.findViewById(R.id.iv_head);
        // A null avatar clears the image; a non-null one is loaded only when its full URL does not
        // start with a slash, otherwise the view is left as inflated.
        if(msg.getTx() != null){
            if(!ImageUploader.toFullUrl(msg.getTx()).startsWith("/")){
                headView.loadImage(ImageUploader.toFullUrl(msg.getTx()));
            }
        }else{
            headView.loadImage(null);
        }

        windowManager.addView(toastView, layoutParams);
        final View shownView = toastView;
        new AsyncTask<String, Void, Void>(){
            @Override
            protected Void doInBackground(String... params) {
                try {
                    Thread.sleep(displayDuration);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Runs on the UI thread after the wait and hides only if this banner is still the
                // current one.
                if (toastView == shownView) {
                    hideToast();
                }
            }
        }.execute();
        toastView.findViewById(R.id.toast_layout).startAnimation(inAnimation);
    }

    private void initWindowAndAnimations(){
        windowManager = (WindowManager)BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 透明半透的
        layoutParams.format = PixelFormat.RGBA_8888;

        inAnimation = AnimationUtils.loadAnimation(BaseApplication.getInstance(), R.anim.in_pha);
        // 750 ms matches the removal delay in hideToast, so the view is removed as the out
        // animation ends.
        inAnimation.setDuration(750);
        outAnimation = AnimationUtils.loadAnimation(BaseApplication.getInstance(), R.anim.out_pha);
        outAnimation.setDuration(750);
    }

    public void hideToast() {
        if (toastView != null) {
            final View view = toastView;
            toastView.findViewById(R.id.toast_layout).startAnimation(outAnimation);
            toastView.postOnAnimationDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skipped when a newer banner replaced this one during the fade-out, since
                    // showWithLayout already removed this view.
                    if (toastView == view) {
                        windowManager.removeView(view);
                        toastView = null;
                    }
                }
            }, 750);

        }
    }

    /**
     * toastView must be non-null, so call this after showMessage and before the banner is removed;
     * each new banner is a fresh view without this listener.
     */
    public void setOnClickListener(View.OnClickListener listener){
        toastView.setOnClickListener(listener);
    }

    public void showMessage(PushMessageOrder msg){
        showWithLayout(R.layout.toast_layout, msg);
    }
}
