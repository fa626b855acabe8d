/*
 * Lets a caller slow down or speed up scrolls: setScaleFactor stores a multiplier and startScroll
 * applies it to the requested duration before handing off to Scroller.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

// Scroller whose scroll duration is multiplied by a scale factor
public class ScaledScroller extends Scroller {
    /**
     * The default of 1 leaves durations unchanged.
     */
    private double scaleFactor = 1;

    public ScaledScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setScaleFactor(double factor) {
        scaleFactor = factor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy,
                            int duration) {
        // The product is truncated: 250 ms at factor 1.5 gives 375 ms, while 333 ms at factor 0.5
        // gives 166 ms, not 167.
        super.startScroll(startX, startY, dx, dy,
                (int) (duration * scaleFactor));
    }

}
