/*
 * Each method wraps overridePendingTransition with platform animations, so it must be called
 * straight after startActivity or finish on the same activity to take effect.
 */
package com.elnotro.android.pei.util;

import android.app.Activity;

/**
 * Window animations run right after a screen is started or finished.
 */
public class ActivityTransitions {

    /**
     * The screen below slides back in from the left while the closing one leaves to the right.
     */
    public void pullInLeftTransition(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Cross-fade, used when the splash screen hands over.
     */
    public void flipHorizontalTransition(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * The screen below holds still while the closing one fades out.
     */
    public void holdDialogTransition(Activity activity) {
        // 0 as the enter resource means no enter animation.
        activity.overridePendingTransition(0, android.R.anim.fade_out);
    }
}
