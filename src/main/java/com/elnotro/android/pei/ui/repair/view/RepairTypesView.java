/*
 * RepairTypesPresenter drives it: showLoading first, then hideLoading, showTypes and refreshList
 * in that order on success, or showError on failure.
 */
package com.elnotro.android.pei.ui.repair.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.RepairType;

import java.util.List;

/**
 * Screen contract for the list of repair types to pick from.
 */
public interface RepairTypesView extends IBaseView {

    void showTypes(List<RepairType> list);

    void refreshList();

    void showLoading();

    void hideLoading();

    void showError();
}
