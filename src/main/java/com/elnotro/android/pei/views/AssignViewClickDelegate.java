/*
 * Turns a View click into a call to AssignActivity.onCloseClicked, passing the clicked view along.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class AssignViewClickDelegate implements View.OnClickListener {
    private final AssignActivity activity;

    private AssignViewClickDelegate(AssignActivity activity) { this.activity = activity; }

    /**
     * Each call builds a new listener bound to the given activity.
     */
    public static View.OnClickListener create(AssignActivity activity) { return new AssignViewClickDelegate(activity); }

    /**
     * Sends the click to the activity's close handler.
     */
    @Override public void onClick(View view) { activity.onCloseClicked(view); }
}
