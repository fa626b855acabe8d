/*
 * Bridges the two component types: PresenterActivity hands over an ActivityComponent, and this
 * class casts it to ActivityComponent2 for screens that are injected through the common component.
 */
package com.elnotro.android.pei.base;

import com.elnotro.android.pei.di.component.ActivityComponent2;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;

/**
 * PresenterActivity for the screens injected through the common ActivityComponent2: the app's
 * activity component is handed on as that parent type.
 */
public abstract class BasePresenterActivity<T extends Presenter> extends PresenterActivity<T> {

    protected abstract void injectComponent(ActivityComponent2 component);

    @Override
    protected void injectComponent(ActivityComponent component) {
        // Throws ClassCastException if the component given is not an ActivityComponent2.
        injectComponent((ActivityComponent2) component);
    }
}
