/*
 * Holds the Context it is injected with and the BaseSellerView given to attachView, one instance
 * per activity scope; its resume, pause and destroy lifecycle callbacks do nothing.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import android.content.Context;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.seller.ui.main.view.BaseSellerView;

import javax.inject.Inject;

@PerActivity
public class HeaderPresenter implements Presenter {

    private Context context;
    private BaseSellerView view;

    @Inject
    public HeaderPresenter(Context context) {
        this.context = context;
    }

    public void attachView(BaseSellerView view) {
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
