/*
 * A Runnable that keeps a reference to one OrderFragment and calls its animateHideAllSend when
 * executed.
 */
package com.elnotro.android.pei.seller.ui.main;

final class OrderRefreshTask implements Runnable {
    private final OrderFragment fragment;

    private OrderRefreshTask(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.animateHideAllSend();
    }

    /** See {@link OrderFragment#animateHideAllSend()}. */
    public static Runnable create(OrderFragment fragment) {
        return new OrderRefreshTask(fragment);
    }
}
