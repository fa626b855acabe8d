/*
 * Calls a repair or store picture screen must answer: add picture paths, redraw them, and show
 * loading or error states.
 */
package com.elnotro.android.pei.ui.repair.view;

import com.elnotro.android.pei.base.IBaseView;

import java.util.List;

/**
 * Screen contract for the list of repair or store pictures being edited.
 */
public interface RepairPicView extends IBaseView {

    void addPics(List<String> list);

    void refreshPics();

    void showLoading();

    void hideLoading();

    void showError();
}
