/*
 * Dagger factory that makes a new GoodsPhotoPresenter on each get call from a Context provider and
 * a DownloadUseCase provider; create is a static shortcut for the constructor.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

import android.content.Context;

import com.elnotro.android.pei.usecase.DownloadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderServiceFactory implements Factory<GoodsPhotoPresenter> {
    private final Provider<Context> context;

    private final Provider<DownloadUseCase> helper;

    public OrderServiceFactory(Provider<Context> contextProvider,
            Provider<DownloadUseCase> helperProvider) {
        // These asserts check the providers only when assertions are enabled at runtime.
        assert contextProvider != null;
        this.context = contextProvider;
        assert helperProvider != null;
        this.helper = helperProvider;
    }

    @Override
    public GoodsPhotoPresenter get() {
        // Both values are taken from their providers per call, so each presenter receives whatever
        // they supply at that moment.
        return new GoodsPhotoPresenter(
                context.get(), helper.get());
    }

    public static Factory<GoodsPhotoPresenter> create(Provider<Context> contextProvider,
            Provider<DownloadUseCase> helperProvider) {
        return new OrderServiceFactory(contextProvider, helperProvider);
    }
}
