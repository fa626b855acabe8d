/*
 * Fills a Presenter type parameter for screens that need no presenter; it has no fields, so
 * instances hold no state.
 */
package com.elnotro.android.pei.base;

/**
 * Presenter for screens that have nothing to present; every lifecycle call does nothing.
 */
public class EmptyPresenter implements Presenter {

    public EmptyPresenter() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }
}
