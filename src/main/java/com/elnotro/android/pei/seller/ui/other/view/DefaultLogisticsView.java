/*
 * Contract that DefaultLogisticsPresenter reports to: it calls showLoading, then either
 * hideLoading, showCompanies and showContent in that order, or showError.
 */
package com.elnotro.android.pei.seller.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.Company;

import java.util.List;

/**
 * List of logistics companies to pick the default one from, with loading, empty and error states.
 */
public interface DefaultLogisticsView extends IBaseView {

    void showCompanies(List<Company> companies);

    void showContent();

    void showLoading();

    void hideLoading();

    void showError();

    void onCompanySelected(Company company);
}
