/*
 * A Runnable that captures a MainActivity and a position when it is created, then calls
 * updateUnreadBadge with that stored position when run.
 */
package com.elnotro.android.pei.seller.ui.main;

final class MainStateRunnable implements Runnable {
    private final MainActivity activity;
    private final int position;

    private MainStateRunnable(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        // The position is the value given to create, not re-read when this runs.
        activity.updateUnreadBadge(position);
    }

    public static Runnable create(MainActivity activity, int position) {
        return new MainStateRunnable(activity, position);
    }
}
