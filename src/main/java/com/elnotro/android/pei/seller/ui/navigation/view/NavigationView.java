/*
 * Adds to the base view contract a single call that receives the list of page images to show.
 */
package com.elnotro.android.pei.seller.ui.navigation.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.NavigationImage;

import java.util.List;

/**
 * The guide pager: one page per image.
 */
public interface NavigationView extends IBaseView {

    void showPages(List<NavigationImage> pageUrls);
}
