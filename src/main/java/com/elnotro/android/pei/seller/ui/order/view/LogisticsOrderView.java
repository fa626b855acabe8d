/*
 * Contract between LogisticsOrderPresenter and the booking screen. The presenter pushes prefilled
 * contacts, VIP suggestions and stops into the view, then pulls each field back at submit time.
 * The loading dialog and toasts it calls come from IBaseView.
 */
package com.elnotro.android.pei.seller.ui.order.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.seller.model.LogisticsCompany;
import com.elnotro.android.pei.seller.model.LogisticsStop;

import java.util.List;

/**
 * Form that books a logistics shipment for an order: VIP name, sender, receiver, stops, quantity,
 * price and remark.
 */
public interface LogisticsOrderView extends IBaseView {
    void setSenderInfo(String name, String tel);

    void setReceiverInfo(String name, String tel);

    void setVipSuggestions(List<String> vips);

    void showError();

    void showCompanies(List<LogisticsCompany> companies);

    LogisticsCompany getCompany();

    /**
     * Takes separate lists for the two pickers; LogisticsOrderPresenter passes the same list for
     * both.
     */
    void showStops(List<LogisticsStop> initialStops, List<LogisticsStop> targetStops);

    LogisticsStop getInitialStop();

    LogisticsStop getTargetStop();

    String getVipName();

    String getSenderName();

    String getSenderTel();

    String getReceiverName();

    String getReceiverTel();

    /**
     * An int, unlike the price string, so the presenter gives it no numeric check.
     */
    int getQuantity();

    String getPrice();

    String getRemark();

    void finish();
}
