package com.elnotro.android.pei.ui.notification.presenter;

import android.app.Activity;

import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.FreeCallCommonApi;
import com.elnotro.android.pei.data.net.NotificationApi;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.Notification;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.payload.IntFlagHolder;
import com.elnotro.android.pei.ui.notification.view.NotificationListView;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * Pages the notifications of the user's identity, ten at a time, newest first, and marks the
 * unread ones; the call links in them work as on the detail screen. The four lists are handed to
 * the view once and refilled in place: per row the notification, its icon, its text colour and its
 * unread mark (0 for none).
 */
@PerActivity
public class NotificationPresenter extends CallInfoDetailPresenter {
    NotificationApi notificationApi;
    NotificationListView listView;
    List<Notification> notifications = new ArrayList<>();
    List<Integer> leftIcons = new ArrayList<>();
    List<Integer> contents = new ArrayList<>();
    List<Integer> rightIcons = new ArrayList<>();
    int currentPage = 1;
    private Observable<IntFlagHolder> listEvents;

    @Inject
    public NotificationPresenter(Activity activity, FreeCallCommonApi freeCallApi, UserRepository userRepository,
                                 AppExecutor executor, SchedulerProvider schedulerProvider, NotificationApi notificationApi) {
        super(activity, freeCallApi, userRepository, executor, schedulerProvider);
        this.notificationApi = notificationApi;
    }

    public void attachView(NotificationListView view) {
        super.attachView(view);
        listView = view;
        view.showNotifications(notifications, leftIcons, contents, rightIcons);
        loadPage(1);
    }

    private int identity() {
        return BaseApplication.getInstance().getUserRole();
    }

    /**
     * Page 1 replaces the list, any other page appends; then the unread count is read again, so the
     * unread rows of an appended page are marked too.
     */
    public void loadPage(final int page) {
        execute(notificationApi.getNotifications(token(), identity(), 10, page), new ErrorHandlingSubscriber<Page<Notification>>() {
            @Override
            public void onNext(Page<Notification> result) {
                currentPage = result.getCurrentPage();
                if (currentPage == 1) {
                    notifications.clear();
                    leftIcons.clear();
                    contents.clear();
                    rightIcons.clear();
                }
                for (Notification notification : result.getData()) {
                    notifications.add(notification);
                    leftIcons.add(R.drawable.app_nofication_seller);
                    contents.add(R.color.font_dark_gray);
                    rightIcons.add(0);
                }
                listView.showContent();
                listView.onListLoaded(page == 1);
                if (result.getData().size() > 0 && notifications.size() < result.getTotalCount()) {
                    listView.showLoadingFooter();
                } else {
                    listView.hideLoadingFooter();
                }
                loadUnread();
            }

            @Override
            public void onError(Throwable e) {
                if (notifications.isEmpty()) {
                    listView.hideContent();
                }
                super.onError(e);
            }

            @Override
            public void onServerError(ServerException e) {
                listView.showErrorToast(e.getMessage());
            }

            @Override
            public void onInternalError(Throwable e) {
                listView.showErrorToast(activity.getString(R.string.network_error));
            }

            @Override
            public void onCompleted() {
                if (page == 1) {
                    listView.stopRefreshing();
                } else {
                    listView.finishLoadMore();
                }
            }
        });
    }

    /**
     * The server counts the unread notifications; being the newest, they are the first rows.
     */
    void loadUnread() {
        execute(notificationApi.getUnreadCount(token(), identity()), new ErrorHandlingSubscriber<Map<String, Integer>>() {
            @Override
            public void onNext(Map<String, Integer> count) {
                Integer unread = count.get("unreadCount");
                for (int i = 0; i < notifications.size(); i++) {
                    boolean isUnread = unread != null && i < unread;
                    contents.set(i, isUnread ? R.color.font_black : R.color.font_dark_gray);
                    rightIcons.set(i, isUnread ? R.drawable.ic_notification_unread : 0);
                }
                listView.updateItems(0, notifications.size());
            }
        });
    }

    /**
     * Marks the notifications with the given ids (comma separated) as read; null marks them all.
     */
    public void deleteUnread(String nIds) {
        execute(notificationApi.markAsRead(token(), nIds, identity()), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onCompleted() {
                loadUnread();
            }

            @Override
            public void onServerError(ServerException e) {
                listView.showErrorToast(e.getMessage());
            }

            @Override
            public void onInternalError(Throwable e) {
                listView.showErrorToast(activity.getString(R.string.network_error));
            }

            @Override
            public boolean isErrorComplete() {
                return false;
            }
        });
    }

    /**
     * Flag 0 (pull to refresh) reloads the first page, 1 (scrolled to the end) loads the next.
     */
    void onListEvent(IntFlagHolder flagHolder) {
        if (flagHolder.getFlag() == 0) {
            loadPage(1);
        } else if (flagHolder.getFlag() == 1) {
            loadPage(currentPage + 1);
        }
    }

    @Override
    public void resume() {
        super.resume();
        listEvents = EventBus.getInstance().observeClass(IntFlagHolder.class);
        listEvents.subscribe(this::onListEvent);
    }

    @Override
    public void pause() {
        super.pause();
        EventBus.getInstance().unregisterClass(IntFlagHolder.class, listEvents);
    }
}
