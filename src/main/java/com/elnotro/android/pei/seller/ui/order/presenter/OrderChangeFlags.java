package com.elnotro.android.pei.seller.ui.order.presenter;

/**
 * Marks that the pictures of the order being edited have changed, so leaving the screen asks
 * before discarding them.
 */
public class OrderChangeFlags {

    public static boolean picsChanged = false;
}
