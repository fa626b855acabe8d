/*
 * Dagger factory for AddressPresenter. get asks both providers for a Context and an
 * OrderManagementUseCase and passes them, in that order, to a new presenter on every call, with no
 * caching.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import android.content.Context;

import com.elnotro.android.pei.seller.usecase.OrderManagementUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenterFactoryImpl implements Factory<AddressPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<OrderManagementUseCase> serviceProvider;

    public AddressPresenterFactoryImpl(
            Provider<Context> contextProvider,
            Provider<OrderManagementUseCase> serviceProvider) {
        // These asserts run only with assertions enabled, so otherwise a null provider surfaces
        // later as a failure inside get.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static Factory<AddressPresenter> create(
            Provider<Context> contextProvider,
            Provider<OrderManagementUseCase> serviceProvider) {
        return new AddressPresenterFactoryImpl(contextProvider,serviceProvider);
    }

    @Override
    public AddressPresenter get() {
        return new AddressPresenter(contextProvider.get(),serviceProvider.get());
    }
}
