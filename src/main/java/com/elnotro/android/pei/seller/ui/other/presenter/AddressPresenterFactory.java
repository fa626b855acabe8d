/*
 * Dagger factory that builds a new AddressListPresenter on every get call from the provider's
 * current OrderManagementUseCase, with nothing cached.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import com.elnotro.android.pei.seller.usecase.OrderManagementUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenterFactory implements Factory<AddressListPresenter> {
    private final Provider<OrderManagementUseCase> serviceProvider;

    public AddressPresenterFactory(Provider<OrderManagementUseCase> serviceProvider) {
        // Checked only when Java assertions are enabled.
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static Factory<AddressListPresenter> create(Provider<OrderManagementUseCase> serviceProvider) {
        return new AddressPresenterFactory(serviceProvider);
    }

    @Override
    public AddressListPresenter get() {
        // The provider is queried again on each call.
        return new AddressListPresenter(serviceProvider.get());
    }
}
