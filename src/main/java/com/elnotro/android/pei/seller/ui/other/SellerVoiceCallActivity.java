/*
 * Adds dependency injection to VoiceCallActivity. An ActivityComponent is built on first use from
 * the application's component and a new ActivityModule for this activity, then cached in
 * component. getActivityName injects this activity before delegating to the superclass, and
 * getComponent returns the same instance through HasComponent. finish also plays a pull-in-left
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
import com.elnotro.android.pei.views.VoiceCallActivity;

public class SellerVoiceCallActivity extends VoiceCallActivity implements HasComponent {

    protected ActivityComponent component;

    public ActivityComponent getActivityComponent() {

        // Built on the first call only; later calls return the cached instance.
        if (null == component) {
            component = DaggerActivityComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .activityModule(createActivityModule())
                    .build();
        }
        return component;
    }

    protected ApplicationComponent getApplicationComponent() {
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
        new ActivityTransitions().pullInLeftTransition(SellerVoiceCallActivity.this);
    }

    @Override
    protected String getActivityName() {
        // Injection runs before super.getActivityName, and it runs again on every call.
        getActivityComponent().inject(this);
        return super.getActivityName();
    }

    @Override
    public Object getComponent() {
        return getActivityComponent();
    }
}
