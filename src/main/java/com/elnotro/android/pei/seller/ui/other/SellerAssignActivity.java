/*
 * Adds dependency injection to AssignActivity. An ActivityComponent is built lazily from the
 * application's component and a new ActivityModule for this activity, then cached in component.
 * getActivityName injects this activity before delegating to the superclass, and getComponent
 * hands out the same instance through HasComponent. finish also plays a pull-in-left transition.
 */
package com.elnotro.android.pei.seller.ui.other;

import com.elnotro.android.pei.base.HasComponent;
import com.elnotro.android.pei.seller.MainApplication;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.di.component.ApplicationComponent;
import com.elnotro.android.pei.seller.di.component.DaggerActivityComponent;
import com.elnotro.android.pei.seller.di.module.ActivityModule;
import com.elnotro.android.pei.util.ActivityTransitions;
import com.elnotro.android.pei.views.AssignActivity;

public class SellerAssignActivity extends AssignActivity implements HasComponent {

    protected ActivityComponent component;

    public ActivityComponent createAgreementPage() {

        // Built on the first call only; later calls, including those from getComponent, return the
        // cached instance.
        if (null == component) {
            component = DaggerActivityComponent.builder()
                    .applicationComponent(createCompletePage())
                    .activityModule(createActivityModule())
                    .build();
        }
        return component;
    }

    protected ApplicationComponent createCompletePage() {
        // The cast requires the application to be a MainApplication; any other type throws
        // ClassCastException.
        return ((MainApplication) getApplication()).getApplicationComponent();
    }

    protected ActivityModule createActivityModule() {
        return new ActivityModule(this);
    }

    @Override
    public void finish() {
        super.finish();
        new ActivityTransitions().pullInLeftTransition(SellerAssignActivity.this);
    }

    @Override
    protected String getActivityName() {
        // Injection runs before super.getActivityName, and it runs again on every call.
        createAgreementPage().inject(this);
        return super.getActivityName();
    }

    @Override
    protected String getAnalysisViewName() {
        // Supplies the analysis_assign string as this screen's analysis name.
        return getString(R.string.analysis_assign);
    }

    @Override
    public Object getComponent() {
        return createAgreementPage();
    }
}
