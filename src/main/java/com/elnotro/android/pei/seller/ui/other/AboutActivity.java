/*
 * Plain about screen: it shows its layout under the about title, injects nothing, and runs a
 * pull-in-left transition once it finishes.
 */
package com.elnotro.android.pei.seller.ui.other;

import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.util.ActivityTransitions;

public class AboutActivity extends PresenterActivity<Presenter> {

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {

    }

    @Override
    public void finish() {
        super.finish();
        new ActivityTransitions().pullInLeftTransition(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_about;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.about_me);
    }
}
