package jp.wasabeef.recyclerview.animators;

import android.view.View;

/**
 * Stand-in for recyclerview-animators' SlideInRightAnimator for the support library (only the
 * AndroidX 4.x line is served): added rows slide in from the right edge.
 */
public class SlideInRightAnimator extends BaseItemAnimator {

    /**
     * The library's SlideInRightAnimator also slides removed rows out to the right; here they
     * vanish at once.
     */
    @Override
    protected float addStartX(View view) {
        return view.getRootView().getWidth();
    }
}
