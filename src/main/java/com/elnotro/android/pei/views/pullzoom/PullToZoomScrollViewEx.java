/*
 * Builds a ScrollView whose single child is a vertical column: first a header frame, then the
 * content view. setHeaderView and setZoomView both rebuild the frame, with the zoom view filling
 * it and the header view on top. Pulls resize the frame from a remembered resting height in
 * headerHeight, and release animates it back to that height. Zooming is allowed only while the
 * ScrollView is scrolled to its top.
 */
package com.elnotro.android.pei.views.pullzoom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * PullToZoomBase over a ScrollView holding, from the top, the header (the zoom view with the
 * header view drawn over it) and the scroll content view.
 */
public class PullToZoomScrollViewEx extends PullToZoomBase<ScrollView> {

    private final FrameLayout headerContainer;
    private final LinearLayout contentContainer;
    private View scrollContentView;
    /**
     * At 0 the resting height is not yet known. The first pull then takes the frame's measured
     * height.
     */
    private int headerHeight;

    public PullToZoomScrollViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scrollView = new ScrollView(context);
        // fillViewport stretches short content to the ScrollView's height so the view always fills
        // the screen.
        scrollView.setFillViewport(true);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        headerContainer = new FrameLayout(context);
        contentContainer.addView(headerContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollView.addView(contentContainer, new ScrollView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setRootView(scrollView);
    }

    @Override
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        updateHeaderView();
    }

    @Override
    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
        updateHeaderView();
    }

    private void updateHeaderView() {
        // The frame is rebuilt from scratch on each setter, so replacing one view never leaves the
        // old one behind. The zoom view goes in first so the header view, added later, draws above
        // it.
        headerContainer.removeAllViews();
        if (zoomView != null) {
            headerContainer.addView(zoomView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (headerView != null) {
            headerContainer.addView(headerView);
        }
    }

    public void setScrollContentView(View contentView) {
        if (scrollContentView != null) {
            // Only the previous content view is removed. The header frame always stays as the
            // first child.
            contentContainer.removeView(scrollContentView);
        }
        scrollContentView = contentView;
        contentContainer.addView(contentView);
    }

    public void setHeaderViewSize(int width, int height) {
        // An explicit size fixes the resting height that pulls and the spring-back return to.
        headerHeight = height;
        headerContainer.setLayoutParams(new LinearLayout.LayoutParams(width, height));
    }

    @Override
    protected void pullHeaderToZoom(int newScrollValue) {
        // The height is captured on the first pull if none was set, and a measured 0 stays 0. It
        // must be read before the frame is resized, or the grown height would become the rest.
        if (headerHeight == 0) {
            headerHeight = headerContainer.getHeight();
        }
        ViewGroup.LayoutParams params = headerContainer.getLayoutParams();
        // With a resting height of 300 and a value of -30, the frame becomes 330 px tall.
        params.height = headerHeight - newScrollValue;
        headerContainer.setLayoutParams(params);
    }

    @Override
    protected void smoothScrollToTop() {
        // The animation runs from the current, stretched height down to the resting height over
        // 200 ms, resizing the frame each frame.
        ValueAnimator animator = ValueAnimator.ofInt(headerContainer.getHeight(), headerHeight);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = headerContainer.getLayoutParams();
                params.height = (Integer) animation.getAnimatedValue();
                headerContainer.setLayoutParams(params);
            }
        });
        animator.start();
    }

    @Override
    protected boolean isReadyForPullStart() {
        // Any scroll offset above zero means the content is not at its top, so pulling is left to
        // the ScrollView.
        return rootView.getScrollY() == 0;
    }
}
