/*
 * Same bridge as BasePresenterActivity, for fragments: the ActivityComponent is cast to
 * ActivityComponent2 and passed to the subclass's injectComponent.
 */
package com.elnotro.android.pei.base;

import com.elnotro.android.pei.di.component.ActivityComponent2;
import com.elnotro.android.pei.seller.base.PresenterFragment;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;

/**
 * PresenterFragment for the fragments injected through the common ActivityComponent2.
 */
public abstract class BasePresenterFragment<T extends Presenter> extends PresenterFragment<T> {

    protected abstract void injectComponent(ActivityComponent2 component);

    @Override
    protected void injectComponent(ActivityComponent component) {
        // Throws ClassCastException when the component is not an ActivityComponent2.
        injectComponent((ActivityComponent2) component);
    }
}
