/*
 * Enum singleton that supplies WorkbenchApi objects to the injector, building a new instance on
 * every get() call.
 */
package com.elnotro.android.pei.seller.data.net;

import dagger.internal.Factory;

public enum WorkbenchApiFactory implements Factory {
    INSTANCE;

    public static Factory<WorkbenchApi> factory() {
        return INSTANCE;
    }

    public WorkbenchApi createWorkbenchApi() {
        return new WorkbenchApi();
    }

    @Override
    public Object get() {
        return createWorkbenchApi();
    }
}
