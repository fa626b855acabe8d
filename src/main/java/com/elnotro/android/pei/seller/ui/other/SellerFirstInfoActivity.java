/*
 * Adds dependency injection to FirstInfoActivity and sends the user to MainActivity when it
 * closes. An ActivityComponent is built lazily from the application's component and a new
 * ActivityModule for this activity, then cached in component. getActivityName injects this
 * activity before delegating, and getComponent returns the same instance. finish starts
 * MainActivity, finishes this activity and plays a pull-in-left transition.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.content.Intent;

import com.elnotro.android.pei.base.HasComponent;
import com.elnotro.android.pei.seller.MainApplication;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.di.component.ApplicationComponent;
import com.elnotro.android.pei.seller.di.component.DaggerActivityComponent;
import com.elnotro.android.pei.seller.di.module.ActivityModule;
import com.elnotro.android.pei.seller.ui.main.MainActivity;
import com.elnotro.android.pei.util.ActivityTransitions;
import com.elnotro.android.pei.views.FirstInfoActivity;

public class SellerFirstInfoActivity extends FirstInfoActivity implements HasComponent {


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
        // The cast requires the application to be a MainApplication.
        return ((MainApplication) getApplication()).getApplicationComponent();
    }

    protected ActivityModule createActivityModule() {
        return new ActivityModule(this);
    }

    @Override
    public void finish() {
        // MainActivity is started before super.finish, so every call to finish opens it, whatever
        // path led to closing this screen.
        startActivity(new Intent(new Intent(this, MainActivity.class)));
        super.finish();
        new ActivityTransitions().pullInLeftTransition(SellerFirstInfoActivity.this);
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
