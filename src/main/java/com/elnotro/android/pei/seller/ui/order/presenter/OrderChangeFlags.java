/*
 * Holds one process-wide static flag that starts false and keeps its value across screens for the
 * life of the process.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

/**
 * Set when GallerySeniorPicAdapter removes a picture. No screen reads it: the auto order screens
 * track their changes in AutoOrderPresenter.dirty.
 */
public class OrderChangeFlags {

    public static boolean picsChanged = false;
}
