/*
 * Turns a downward drag at the top of the root view into header growth. onInterceptTouchEvent
 * takes the gesture away from the scrolling child once the finger moves down past the touch slop
 * while isReadyForPullStart holds. onTouchEvent then converts each move into a non-positive scroll
 * value, and subclasses grow the header by its negative. On release the subclass springs the
 * header back, and the listener hears onPullZoomEnd only if zooming happened.
 */
package com.elnotro.android.pei.views.pullzoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A scrolling view whose header grows while the user pulls down at the top and springs back on
 * release. Subclasses build the scrolling root view and resize the header.
 */
public abstract class PullToZoomBase<T extends View> extends LinearLayout {

    /**
     * The header grows by half the finger's travel.
     */
    private static final float FRICTION = 2.0f;

    public interface OnPullZoomListener {
        /**
         * newScrollValue is minus the extra header height, so it is zero or negative.
         */
        void onPullZooming(int newScrollValue);

        void onPullZoomEnd();
    }

    protected T rootView;
    protected View headerView;
    protected View zoomView;
    private OnPullZoomListener onPullZoomListener;
    /**
     * This is the platform's scaled distance a finger must travel before a move counts as a drag,
     * so taps and jitter don't start a zoom.
     */
    private final int touchSlop;
    /**
     * This is the point of the down event and anchors every zoom step, so the header grows with
     * total travel, not per move.
     */
    private float initialMotionY;
    private float lastMotionY;
    /**
     * beingDragged marks a gesture taken over for zooming. zooming marks that the header was
     * actually resized and needs springing back on release.
     */
    private boolean beingDragged;
    private boolean zooming;

    public PullToZoomBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    protected void setRootView(T rootView) {
        this.rootView = rootView;
        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnPullZoomListener(OnPullZoomListener onPullZoomListener) {
        this.onPullZoomListener = onPullZoomListener;
    }

    public abstract void setHeaderView(View headerView);

    public abstract void setZoomView(View zoomView);

    /**
     * Shows the header taller by -newScrollValue.
     */
    protected abstract void pullHeaderToZoom(int newScrollValue);

    /**
     * Returns the header to its resting height.
     */
    protected abstract void smoothScrollToTop();

    /**
     * True while the root view is scrolled to its top.
     */
    protected abstract boolean isReadyForPullStart();

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A disabled view neither steals nor handles touches, so the child scrolls as normal.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts fresh from the down point, so a pull begins only from where
                // the finger first touched.
                beingDragged = false;
                initialMotionY = lastMotionY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only downward travel past the slop at the very top counts. Upward moves and
                // moves while the child is scrolled leave the gesture with the child.
                if (isReadyForPullStart() && event.getY() - lastMotionY > touchSlop) {
                    lastMotionY = event.getY();
                    beingDragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
        }
        // Returning true makes later events of the gesture go to onTouchEvent. initialMotionY is
        // still the down point, so the slop distance already travelled counts toward the zoom.
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down only at the top lets later moves reach this view when no child
                // took the gesture. Elsewhere the touch is refused.
                if (!isReadyForPullStart()) {
                    return false;
                }
                initialMotionY = lastMotionY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // beingDragged set by the intercept skips the slop test. Once zooming starts, it
                // continues even if the finger moves back above the start.
                if (beingDragged || (isReadyForPullStart() && event.getY() - initialMotionY > touchSlop)) {
                    beingDragged = true;
                    lastMotionY = event.getY();
                    // With a down at 100 and a finger at 160, min(100 - 160, 0) = -60, and halving
                    // gives -30, so the header is 30 px taller. A finger above its start gives 0,
                    // which is resting height.
                    int newScrollValue = Math.round(Math.min(initialMotionY - lastMotionY, 0f) / FRICTION);
                    pullHeaderToZoom(newScrollValue);
                    zooming = true;
                    if (onPullZoomListener != null) {
                        onPullZoomListener.onPullZooming(newScrollValue);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                // A release after zooming springs the header back and consumes the event. A
                // release without zooming returns false.
                if (zooming) {
                    zooming = false;
                    smoothScrollToTop();
                    if (onPullZoomListener != null) {
                        onPullZoomListener.onPullZoomEnd();
                    }
                    return true;
                }
                break;
        }
        return false;
    }
}
