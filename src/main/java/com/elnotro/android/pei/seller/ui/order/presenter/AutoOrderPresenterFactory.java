/*
 * Dagger factory that builds a new AutoOrderPresenter on each get call, taking the activity and
 * the AutoGoodsPresenter from their providers at that moment; create is a static shortcut for the
 * constructor.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

import android.app.Activity;

import com.elnotro.android.pei.seller.usecase.AutoGoodsPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoOrderPresenterFactory implements Factory<AutoOrderPresenter> {
    private final Provider<Activity> activity;

    private final Provider<AutoGoodsPresenter> repository;

    public AutoOrderPresenterFactory(Provider<Activity> activityProvider,
            Provider<AutoGoodsPresenter> goodsRepositoryProvider) {
        // These asserts check the providers only when assertions are enabled at runtime.
        assert activityProvider != null;
        this.activity = activityProvider;
        assert goodsRepositoryProvider != null;
        this.repository = goodsRepositoryProvider;
    }

    @Override
    public AutoOrderPresenter get() {
        return new AutoOrderPresenter(
                activity.get(), repository.get());
    }

    public static Factory<AutoOrderPresenter> create(Provider<Activity> activityProvider,
            Provider<AutoGoodsPresenter> goodsRepositoryProvider) {
        return new AutoOrderPresenterFactory(activityProvider, goodsRepositoryProvider);
    }
}
