/*
 * A WebView that, while horizontal scrolling is off, moves each touch event so its x stays where
 * the gesture went down, leaving only vertical movement for the WebView.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class ScrollWebView extends WebView {

    private float lastTouchX;
    private boolean horizontalScrollEnabled = true;

    public ScrollWebView(Context context) {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!horizontalScrollEnabled) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lastTouchX = event.getX();
            }
            // E.g. down at x=100 and a move to x=160 gives an offset of -60, which puts the event
            // back at 100.
            event.offsetLocation(lastTouchX - event.getX(), 0);
        }
        return super.onTouchEvent(event);
    }

    public void setHorizontalScrollEnable(boolean enable) {
        this.horizontalScrollEnabled = enable;
    }
}
