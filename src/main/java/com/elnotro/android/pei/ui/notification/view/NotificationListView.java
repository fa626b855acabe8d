/*
 * Adds the paging and refresh callbacks to the call sheet contract, so one screen implements both
 * sets.
 */
package com.elnotro.android.pei.ui.notification.view;

import com.elnotro.android.pei.model.Notification;

import java.util.List;

/**
 * Screen contract for the paged notification list, which offers the same call sheet as a call
 * notification's detail.
 */
public interface NotificationListView extends CallInfoDetailView {

    void onListLoaded(boolean needScrollToTop);

    void showLoadingFooter();

    void hideLoadingFooter();

    void setRefreshEnabled(boolean enabled);

    void stopRefreshing();

    /**
     * Receives the notifications together with three further Integer lists, which the caller
     * builds alongside them.
     */
    void showNotifications(List<Notification> notifications, List<Integer> leftIcons, List<Integer> content, List<Integer> rightIcons);

    void updateItems(int pos, int length);

    void finishLoadMore();
}
