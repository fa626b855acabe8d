/*
 * Dagger factory whose single enum constant creates a new ChatServerApi on each get() call, with
 * nothing injected.
 */
package com.elnotro.android.pei.data.net;

import dagger.internal.Factory;

public enum ChatServerApiFactory implements Factory<ChatServerApi> {
    INSTANCE;

    public static Factory<ChatServerApi> create() {
        return INSTANCE;
    }

    @Override
    public ChatServerApi get() {
        return new ChatServerApi() ;
    }
}
