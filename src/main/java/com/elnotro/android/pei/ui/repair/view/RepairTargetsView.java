/*
 * What a repair-target list screen takes from its presenter: the targets, a redraw of the list,
 * and loading and error states.
 */
package com.elnotro.android.pei.ui.repair.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.RepairTarget;

import java.util.List;

/**
 * Screen contract for the list of repair targets to pick from.
 */
public interface RepairTargetsView extends IBaseView {

    void showTargets(List<RepairTarget> list);

    void refreshList();

    void showLoading();

    void hideLoading();

    void showError();
}
