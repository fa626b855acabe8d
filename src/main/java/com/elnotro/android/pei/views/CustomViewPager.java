/*
 * A ViewPager that ignores all touch input until setScrollable(true) is called, and whose private
 * scroller is replaced by reflection with a ScaledScroller whose factor callers can set. Pages
 * still move through setCurrentItem while touch is off.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import java.lang.reflect.Field;

public class CustomViewPager extends ViewPager {
    private boolean scrollEnabled = false;
    private ScaledScroller scroller = null;

    public CustomViewPager(Context context) {
        super(context);
        this.initScroller();
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initScroller();
    }

    private void initScroller() {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            // sInterpolator is static, so it is read with a null target, and the new scroller
            // reuses the pager's own curve.
            this.scroller = new ScaledScroller(this.getContext(), (Interpolator) interpolatorField.get((Object) null));
            mScroller.set(this, this.scroller);
        } catch (Exception e) {
            // the pager keeps its default scroller if reflection fails
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false from both touch methods keeps drags from moving pages while scrolling is
        // disabled.
        return !this.scrollEnabled?false:super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !this.scrollEnabled?false:super.onTouchEvent(ev);
    }

    public void setScrollDurationFactor(double scaleFactor) {
        this.scroller.setScaleFactor(scaleFactor);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollEnabled = scrollable;
    }
}
