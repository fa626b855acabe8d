/*
 * Hands the activity passed in at construction to Dagger, which reuses one instance per activity
 * component because of the PerActivity scope.
 */
package com.elnotro.android.pei.seller.di.module;

import android.app.Activity;

import com.elnotro.android.pei.base.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the activity that owns the component, for presenters, dialogs and popups.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    public Activity activity() {
        return activity;
    }
}
