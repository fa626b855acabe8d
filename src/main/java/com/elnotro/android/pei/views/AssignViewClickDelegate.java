package com.elnotro.android.pei.views;

import android.view.View;

final class AssignViewClickDelegate implements View.OnClickListener {
    private final AssignActivity activity;

    private AssignViewClickDelegate(AssignActivity activity) { this.activity = activity; }

    public static View.OnClickListener create(AssignActivity activity) { return new AssignViewClickDelegate(activity); }

    /**
     * Goes through a synthetic accessor, so the target on AssignActivity is not public.
     */
    @Override public void onClick(View view) { AssignActivity.access$6500(activity, view); }
}
