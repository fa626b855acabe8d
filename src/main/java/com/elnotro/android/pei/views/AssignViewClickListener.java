/*
 * Turns a View click into a call to AssignActivity.onNextClicked with the clicked view; create
 * builds a new listener, bound to that activity, on each call.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class AssignViewClickListener implements View.OnClickListener {
    private final AssignActivity activity;

    private AssignViewClickListener(AssignActivity activity) { this.activity = activity; }

    public static View.OnClickListener create(AssignActivity activity) { return new AssignViewClickListener(activity); }

    @Override public void onClick(View v) { activity.onNextClicked(v); }
}
