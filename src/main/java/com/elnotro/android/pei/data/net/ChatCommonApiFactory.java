/*
 * Dagger factory whose single enum constant creates a new ChatCommonApi, which needs no
 * dependencies, each time get() is called.
 */
package com.elnotro.android.pei.data.net;

import dagger.internal.Factory;

public enum ChatCommonApiFactory implements Factory<ChatCommonApi> {
    INSTANCE;

    public static Factory<ChatCommonApi> create() {
        return INSTANCE;
    }

    @Override
    public ChatCommonApi get() {
        return new ChatCommonApi() ;
    }
}
