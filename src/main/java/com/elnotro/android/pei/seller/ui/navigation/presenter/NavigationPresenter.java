/*
 * Keeps a reference to the NavigationView passed to attachView. It does nothing on resume, pause
 * or destroy. It starts no work and never calls the view itself.
 */
package com.elnotro.android.pei.seller.ui.navigation.presenter;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.seller.ui.navigation.view.NavigationView;

import javax.inject.Inject;

/**
 * Presenter of the guide pager; the pages come with the screen's intent, so it only holds the view.
 */
@PerActivity
public class NavigationPresenter implements Presenter {

    private NavigationView view;

    @Inject
    public NavigationPresenter() {
    }

    public void attachView(NavigationView view) {
        this.view = view;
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
