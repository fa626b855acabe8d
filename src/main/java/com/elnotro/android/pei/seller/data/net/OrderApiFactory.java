/*
 * Enum singleton that supplies OrderApi objects to the injector; each get() call builds a new
 * OrderApi.
 */
package com.elnotro.android.pei.seller.data.net;

import dagger.internal.Factory;

public enum OrderApiFactory implements Factory {
    INSTANCE;

    public static Factory<OrderApi> factory() {
        return INSTANCE;
    }

    public OrderApi createOrderApi() {
        return new OrderApi();
    }

    @Override
    public Object get() {
        return createOrderApi();
    }
}
