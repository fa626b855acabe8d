package com.pager.transforms.effects;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Stand-in for a page-turn effect library named by AutoDetailActivity (no registry serves
 * com.pager.transforms). Pages leaving the centre shrink and fade; pages out of view are hidden.
 */
public class PageEffectTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
            return;
        }
        float away = Math.abs(position);
        float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - away);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(MIN_ALPHA + (1 - MIN_ALPHA) * (1 - away));
    }
}
