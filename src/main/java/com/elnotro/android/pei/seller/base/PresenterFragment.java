/*
 * Base for fragments with a presenter of type T that inject from their host activity's component
 * instead of building their own. They then mirror the fragment lifecycle and hidden state onto the
 * presenter's pause, resume and destroy.
 */
package com.elnotro.android.pei.seller.base;

import android.os.Bundle;

import com.elnotro.android.pei.base.BaseFragment;
import com.elnotro.android.pei.base.HasComponent;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;

import javax.inject.Inject;

public abstract class PresenterFragment<T extends Presenter> extends BaseFragment {

    @Inject
    public T presenter;

    /**
     * Last value given to onHiddenChanged; while it is true, onPause and onResume skip the
     * presenter, so a hidden fragment's presenter stays paused when the activity resumes.
     */
    protected boolean hidden;

    /**
     * Requires the host activity to implement HasComponent and return an instance of
     * componentClass; otherwise a ClassCastException is thrown.
     */
    protected <C> C getInjectedComponent(Class<C> componentClass) {
        return componentClass.cast(((HasComponent)getActivity()).getComponent());
    }

    protected abstract void injectComponent(ActivityComponent applicationComponent);

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        injectComponent(getInjectedComponent(ActivityComponent.class));
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if(presenter != null) {
            if(hidden) {
                presenter.pause();
            } else {
                presenter.resume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null && !hidden) {
            presenter.pause();
        }
    }

    @Override public void onResume() {
        super.onResume();
        if (presenter != null && !hidden) {
            presenter.resume();
        }
    }
}
