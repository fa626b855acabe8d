/*
 * Adds dependency injection to AssignInfoActivity. loadAssignInfo builds an ActivityComponent from
 * the application's component and a new ActivityModule for this activity on its first call, then
 * caches it in component. getActivityName injects this activity before delegating to the
 * superclass, and getComponent returns the same cached instance. finish adds a pull-in-left
 * transition.
 */
package com.elnotro.android.pei.seller.ui.other;

import com.elnotro.android.pei.base.HasComponent;
import com.elnotro.android.pei.seller.MainApplication;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.di.component.ApplicationComponent;
import com.elnotro.android.pei.seller.di.component.DaggerActivityComponent;
import com.elnotro.android.pei.seller.di.module.ActivityModule;
import com.elnotro.android.pei.util.ActivityTransitions;
import com.elnotro.android.pei.views.AssignInfoActivity;

public class SellerAssignInfoActivity extends AssignInfoActivity implements HasComponent {

    protected ActivityComponent component;

    public ActivityComponent loadAssignInfo() {

        // Built on the first call only; every later call returns the same component.
        if (null == component) {
            component = DaggerActivityComponent.builder()
                    .applicationComponent(bindViews())
                    .activityModule(createActivityModule())
                    .build();
        }
        return component;
    }

    protected ApplicationComponent bindViews() {
        // The cast requires the application to be a MainApplication.
        return ((MainApplication) getApplication()).getApplicationComponent();
    }

    protected ActivityModule createActivityModule() {
        return new ActivityModule(this);
    }

    @Override
    public void finish() {
        super.finish();
        new ActivityTransitions().pullInLeftTransition(SellerAssignInfoActivity.this);
    }

    @Override
    protected String getActivityName() {
        // Injection happens before super.getActivityName, and it repeats on each call.
        loadAssignInfo().inject(this);
        return super.getActivityName();
    }

    @Override
    public Object getComponent() {
        return loadAssignInfo();
    }
}
