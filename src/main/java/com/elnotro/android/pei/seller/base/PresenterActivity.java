/*
 * Base for activities that own a presenter of type T. It builds one activity-scoped dependency
 * component and injects the subclass, and so the presenter field, through it during onCreateView.
 * It then forwards pause, resume and destroy to the presenter. The same component is exposed
 * through getComponent so that fragments hosted here can inject from it.
 */
package com.elnotro.android.pei.seller.base;

import android.os.Bundle;

import com.elnotro.android.pei.base.BaseActivity;
import com.elnotro.android.pei.base.HasComponent;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.seller.MainApplication;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.di.component.ApplicationComponent;
import com.elnotro.android.pei.seller.di.component.DaggerActivityComponent;
import com.elnotro.android.pei.seller.di.module.ActivityModule;

import javax.inject.Inject;

public abstract class PresenterActivity<T extends Presenter> extends BaseActivity implements HasComponent {

    protected ActivityComponent activityComponent;

    @Inject
    public T presenter;

    /**
     * Built on the first call and then cached, so the activity and each of its fragments share one
     * component instance.
     */
    public ActivityComponent getActivityComponent() {
        if(activityComponent == null) {
            activityComponent = DaggerActivityComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .activityModule(createActivityModule()).build();
        }
        return activityComponent;
    }

    /**
     * Subclasses call the component's inject method for themselves here; until they do, presenter
     * stays null.
     */
    protected abstract void injectComponent(ActivityComponent applicationComponent);

    protected ApplicationComponent getApplicationComponent() {
        // Requires the application object to be MainApplication; otherwise the cast throws
        // ClassCastException.
        return ((MainApplication)getApplication()).getApplicationComponent();
    }

    protected ActivityModule createActivityModule() {
        return new ActivityModule(this);
    }



    /** Gets the activity component for dependency injection. */
    @Override public Object getComponent() {
        return getActivityComponent();
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        injectComponent(getActivityComponent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before injection ran, or one whose subclass
        // never injected presenter.
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.pause();
        }
    }

    @Override protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.resume();
        }
    }
}
