/*
 * One enum constant serves as the factory, yet each get() still builds a new presenter, as it
 * needs no dependencies.
 */
package com.elnotro.android.pei.ui.repair.presenter;

import dagger.internal.Factory;

public enum RepairPicPresenter_Factory implements Factory<RepairPicPresenter> {
    INSTANCE;

    @Override
    public RepairPicPresenter get() {
        return new RepairPicPresenter();
    }

    public static Factory<RepairPicPresenter> create() {
        return INSTANCE;
    }
}
