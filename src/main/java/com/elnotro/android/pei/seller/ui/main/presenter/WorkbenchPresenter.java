/*
 * Drives the seller workbench list: it pages records from WorkbenchRecordPresenter into one shared
 * list that the WorkbenchView displays, and reacts to EventBus events for paging, bookmarking,
 * deleting, chatting, calling and order creation. Every load goes through loadPage into the single
 * pageCallback, which merges each page into records and tells the view how to end its spinner,
 * refresh or load-more state. attachView must run before resume, which reads the view and user
 * captured there; resume subscribes to eight event types and pause unregisters the same eight.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.umeng.analytics.MobclickAgent;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.base.ChatException;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.payload.ChatMessageEvent;
import com.elnotro.android.pei.payload.ChatNoop;
import com.elnotro.android.pei.payload.IntFlagHolder;
import com.elnotro.android.pei.payload.IntValueHolder;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.model.WorkbenchRecord;
import com.elnotro.android.pei.seller.order.BookmarkEvent;
import com.elnotro.android.pei.seller.order.DeleteEntryEvent;
import com.elnotro.android.pei.seller.order.ExpressInfo;
import com.elnotro.android.pei.seller.order.OrderCreateEvent;
import com.elnotro.android.pei.seller.ui.main.LoginActivity;
import com.elnotro.android.pei.seller.ui.main.view.WorkbenchView;
import com.elnotro.android.pei.seller.ui.order.OrderCreationActivity;
import com.elnotro.android.pei.seller.usecase.WorkbenchRecordPresenter;
import com.elnotro.android.pei.usecase.ChatPresenter;
import com.elnotro.android.pei.usecase.ErrorHandlingObserver;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.util.CallIntents;
import com.elnotro.android.pei.util.SimUtils;
import com.elnotro.android.pei.views.ChatUsersController;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@PerActivity
public class WorkbenchPresenter implements Presenter {

    Activity activity;
    WorkbenchView view;
    /**
     * Mode of the latest request, set by loadPage; onError reads it to pick the failure display: 0
     * shows the error view, 1 stops refreshing with a network toast, anything else ends load-more
     * as failed.
     */
    int loadMode;

    private Observable<BookmarkEvent> bookmarkSubscription;
    private Observable<DeleteEntryEvent> deleteSubscription;
    private Observable<ExpressInfo> actionSubscription;
    private Observable<OrderCreateEvent> orderSubscription;
    private Observable<IntFlagHolder> pageSubscription;
    private Observable<IntValueHolder> reloadSubscription;
    private Observable<ChatMessageEvent> conversationSubscription;
    private Observable<ChatNoop> refreshSubscription;
    /**
     * Record category passed to every load and to cancelRecord; it starts at 0, reloadRecords sets
     * 1 and reloadHistory sets 2, and it keeps that value until one of them runs again.
     */
    private int recordType = 0;

    /**
     * Page number of the last page received, taken from the server response in onNext; a value of
     * 1 means the list was replaced rather than extended.
     */
    int currentPage = 1;
    /**
     * This same list instance is handed to the view in attachView, so changes here appear after
     * notifyDataChanged without passing a new list; bookmark and delete index into it by event
     * position.
     */
    List<WorkbenchRecord> records = new ArrayList<>();

    private WorkbenchRecordPresenter workbenchRepository;
    private ChatPresenter chatService;
    private User currentUser;
    private UserRepository userSession;
    private ChatUsersController chatNavigator;

    /**
     * Time of the last load that completed; it starts at construction and is not updated on error,
     * so the staleness check in resume measures from the last success.
     */
    Date lastLoadTime = new Date();

    /**
     * One observer shared by every load, so overlapping requests all write into the same records
     * list and view state.
     */
    ErrorHandlingObserver<Page<WorkbenchRecord>> pageCallback = new ErrorHandlingObserver<Page<WorkbenchRecord>>() {
        @Override
        public void handleChatError(ChatException e) {
            super.handleChatError(e);
        }

        @Override
        public void handleServerError(ServerException e) {
            super.handleServerError(e);
        }

        @Override
        public void onCompleted() {
            // A completed load of page 1 stops the pull-to-refresh indicator. Any later page ends
            // the pending load-more instead.
            if (currentPage == 1) {
                view.stopRefreshing();
            } else {
                view.finishLoading(true);
            }
            view.hideSpinner();
            lastLoadTime = new Date();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.hideSpinner();
            // Errors leave records untouched, so whatever was shown before stays in the list.
            if (loadMode == 0) {
                view.showErrorView();
            } else if (loadMode == 1) {
                view.stopRefreshing();
                view.showErrorToast(activity.getString(R.string.error_network));
            } else {
                view.finishLoading(false);
            }
        }

        @Override
        public void handleInternalError(Throwable e) {
            super.handleInternalError(e);
        }

        @Override
        public void onNext(Page<WorkbenchRecord> records) {
            // Example with 25 records in total and 10 per page: page 1 clears the list and holds
            // 10, page 2 reaches 20, page 3 adds 5 to make 25, which is at least the total, so
            // load-more is turned off.
            currentPage = records.getCurrentPage();
            if (currentPage == 1) {
                WorkbenchPresenter.this.records.clear();
                // Re-enabling load-more here undoes a disable left over from reaching the end of
                // an earlier listing.
                view.enableLoadMore();
            }
            WorkbenchPresenter.this.records.addAll(records.getData());
            // An empty page also ends load-more, so a total count that never matches the list size
            // can't keep the view asking for more.
            if (records.getData().size() == 0 || WorkbenchPresenter.this.records.size() >= records.getTotalCount()) {
                view.disableLoadMore();
            }
            view.notifyDataChanged(currentPage == 1);
        }
    };

    @Inject
    public WorkbenchPresenter(Activity activity, WorkbenchRecordPresenter workbenchRepository, ChatPresenter chatService,
                              UserRepository userSession,
                              ChatUsersController chatNavigator) {
        this.activity = activity;
        this.chatService = chatService;
        this.workbenchRepository = workbenchRepository;
        this.chatNavigator = chatNavigator;
        this.userSession = userSession;
    }

    private void loadPage(final int mode) {
        // Stored before the request so onError can tell how this load was triggered; the same
        // value also goes to loadRecords as its second argument.
        this.loadMode = mode;
        // Loads pages of 10 records
        workbenchRepository.loadRecords(10, mode, recordType, pageCallback);
    }

    /**
     * Starts the login screen, then closes the alert that offered it.
     */
    private void redirectToLogin(SweetAlertDialog dialog) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        dialog.dismiss();
    }

    private void onValueEvent(IntValueHolder value) {
        loadPage(0);
    }

    /**
     * Without a logged-in session the user gets an alert whose confirm button leads to login;
     * otherwise the chat user list opens for the event's user.
     */
    private void onConversationEvent(ChatMessageEvent event) {
        if (!userSession.isLoggedIn2()) {
            view.showAlertDialog(activity.getString(R.string.error_login_text),
                    activity.getString(R.string.ok), dialog -> redirectToLogin(dialog));
        } else {
            chatNavigator.show(event.getUserId(), null);
        }
    }

    /**
     * When either code is present, a chat message is first sent with retries through the chat
     * service and dialing only starts once that send completes; with both codes null the call
     * starts straight away. In both paths a missing CALL_PHONE permission shows a toast instead of
     * dialing.
     */
    final void callPhone(String guidNavCode, String guidOrderCode, final String phoneNumber, SweetAlertDialog dialog) {
        dialog.dismiss();
        if (guidNavCode != null || guidOrderCode != null) {
            chatService.sendChatWithRetry("", guidNavCode, guidOrderCode, 0, 6,
                    new ErrorHandlingSubscriber<Void>() {
                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                view.showErrorToast(activity.getString(R.string.error_read_phone_state));
                            } else {
                                activity.startActivity(CallIntents.callIntent(phoneNumber));
                            }
                        }
                    });
        } else {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                view.showErrorToast(activity.getString(R.string.error_read_phone_state));
            } else {
                activity.startActivity(CallIntents.callIntent(phoneNumber));
            }
        }
    }

    /**
     * Switches to record category 1 and loads page 1 in mode 1, so a failure stops refreshing and
     * shows a network toast.
     */
    public void reloadRecords() {
        view.showSpinner();
        recordType = 1;
        loadPage(1);
    }

    /**
     * Flag 0 reloads the first page; flag 1 requests the next one, passing currentPage + 1 as the
     * mode, so after page 1 the mode is 2 and a failure ends load-more as failed. Other flags are
     * ignored.
     */
    public void onPageEvent(IntFlagHolder event) {
        switch (event.getFlag()) {
            case 0:
                loadPage(1);
                break;
            case 1:
                loadPage(currentPage + 1);
                break;
        }
    }

    public void onRefreshEvent(ChatNoop event) {
        loadPage(1);
    }

    public void onBookmarkEvent(BookmarkEvent event) {
        // Sends the opposite of the event's current mark, for example marked 1 sends 0; only on
        // success is the local record at the event position flipped the same way and the view
        // refreshed.
        int isMarked = event.getMarked() == 0 ? 1 : 0;
        workbenchRepository.confirmRecord(isMarked, event.getRecordId(), new ErrorHandlingObserver<Void>() {
            @Override
            public void handleServerError(ServerException e) {
                view.showErrorToast(e.getMessage());
            }

            @Override
            public void handleInternalError(Throwable e) {
                view.showErrorToast(activity.getString(R.string.error_message));
            }

            @Override
            public void onNext(Void aVoid) {
                if (event.getMarked() == 1) {
                    records.get(event.getPosition()).setIsMarked(0);
                } else {
                    records.get(event.getPosition()).setIsMarked(1);
                }
                view.notifyDataChanged(currentPage == 1);
            }
        });
    }

    /**
     * Sequence 0 opens chat with the code and 1 opens an active-call chat with it. Sequence 3
     * calls by name with the code, and 2 calls by phone with the address. Other sequences do
     * nothing.
     */
    public void onActionEvent(ExpressInfo event) {
        if (event.getSequence() == 0) {
            if (event.getCode() != null) {
                view.openChat(event.getCode());
            } else {
                view.showErrorToast(activity.getString(R.string.error_exec_action));
            }
        } else if (event.getSequence() == 1) {
            if (event.getCode() != null) {
                view.openActiveCallChat(event.getCode());
            } else {
                view.showErrorToast(activity.getString(R.string.error_exec_action));
            }
        } else if (event.getSequence() == 3) {
            if (event.getName() != null) {
                // The name goes in as the number to dial and the code as the navigation code, so
                // callPhone sends a chat message first whenever the code is non-null.
                confirmCall(event.getName(), event.getCode(), null);
            } else {
                view.showErrorToast(activity.getString(R.string.error_cancel_order));
            }
        } else if (event.getSequence() == 2) {
            if (event.getPhone() != null) {
                // The address goes in as the order code, so a non-null address also makes
                // callPhone send a chat message before dialing.
                confirmCall(event.getPhone(), null, event.getAddress());
            } else {
                view.showErrorToast(activity.getString(R.string.error_cancel_order));
            }
        }
    }

    public void onDeleteEvent(DeleteEntryEvent event) {
        // Cancels using the current record category; on success the entry at the event position is
        // removed locally, so that position must still index the same entry in records.
        workbenchRepository.cancelRecord(recordType, event.getRecordId(), new ErrorHandlingObserver<Void>() {
            @Override
            public void handleServerError(ServerException e) {
                view.showErrorToast(e.getMessage());
            }

            @Override
            public void handleInternalError(Throwable e) {
                view.showErrorToast(activity.getString(R.string.error_message));
            }

            @Override
            public void onNext(Void aVoid) {
                records.remove(event.getPosition());
                view.notifyDataChanged(currentPage == 1);
            }
        });
    }

    public void onOrderEvent(OrderCreateEvent event) {
        // Both the user name and the user id are required; they reach the order screen as the
        // extra_user_name and extra_user_id extras.
        if (event.getUserName() != null && event.getUserId() != null) {
            Intent intent = new Intent(activity, OrderCreationActivity.class);
            intent.putExtra("extra_user_name", event.getUserName());
            intent.putExtra("extra_user_id", event.getUserId());
            activity.startActivity(intent);
        } else {
            view.showErrorToast(activity.getString(R.string.error_exec_action));
        }
    }

    /**
     * Dialing is offered only when the SIM is ready; the confirm alert shows the number, and its
     * confirm button hands both codes on to callPhone.
     */
    public void confirmCall(String phoneNumber, String guidNavCode, String guidOrderCode) {
        if (SimUtils.isSimReady()) {
            view.showAlertDialog(activity.getResources().getString(R.string.ok_confirm),
                    phoneNumber, dialog -> callPhone(guidNavCode, guidOrderCode, phoneNumber, dialog));
        } else {
            view.showErrorToast(activity.getString(R.string.error_read_sim_card));
        }
    }

    /**
     * Captures the current user for the account check in resume, shows the spinner, binds the
     * shared records list, and starts a mode 0 load so a failure shows the full error view.
     */
    public void attachView(WorkbenchView view) {
        this.view = view;
        currentUser = userSession.getCurrentUser();
        view.showSpinner();
        view.showRecords(records);
        loadPage(0);
    }

    /**
     * Same as reloadRecords but for record category 2.
     */
    public void reloadHistory() {
        view.showSpinner();
        recordType = 2;
        loadPage(1);
    }

    @Override
    public void destroy() {
        workbenchRepository.unsubscribe();
        chatService.unsubscribe();
    }

    @Override
    public void pause() {
        // Each call hands back the observable that resume stored for the same event class; the
        // analytics page end pairs with the page start in resume.
        EventBus.getInstance().unregisterClass(IntFlagHolder.class, pageSubscription);
        EventBus.getInstance().unregisterClass(ChatMessageEvent.class, conversationSubscription);
        EventBus.getInstance().unregisterClass(IntValueHolder.class, reloadSubscription);
        EventBus.getInstance().unregisterClass(BookmarkEvent.class, bookmarkSubscription);
        EventBus.getInstance().unregisterClass(DeleteEntryEvent.class, deleteSubscription);
        EventBus.getInstance().unregisterClass(ChatNoop.class, refreshSubscription);
        EventBus.getInstance().unregisterClass(ExpressInfo.class, actionSubscription);
        EventBus.getInstance().unregisterClass(OrderCreateEvent.class, orderSubscription);
        MobclickAgent.onPageEnd(activity.getString(R.string.session_sku_form));
    }

    @Override
    public void resume() {
        // Redraws with current data, then always reloads page 1 in mode 1 before any other check.
        view.notifyDataChanged(currentPage == 1);
        loadPage(1);
        // If a different user logged in while paused, the old user's records are dropped and page
        // 1 is requested again, on top of the request just made.
        if (userSession.getCurrentUser().getUserId() != currentUser.getUserId()) {
            records.clear();
            currentUser = userSession.getCurrentUser();
            loadPage(1);
        }
        // Each event class gets a fresh observable from the bus, kept in a field so pause can
        // unregister it.
        bookmarkSubscription = EventBus.getInstance().observeClass(BookmarkEvent.class);
        bookmarkSubscription.subscribe(event -> onBookmarkEvent(event));
        refreshSubscription = EventBus.getInstance().observeClass(ChatNoop.class);
        refreshSubscription.subscribe(event -> onRefreshEvent(event));
        orderSubscription = EventBus.getInstance().observeClass(OrderCreateEvent.class);
        orderSubscription.subscribe(event -> onOrderEvent(event));
        actionSubscription = EventBus.getInstance().observeClass(ExpressInfo.class);
        actionSubscription.subscribe(event -> onActionEvent(event));
        deleteSubscription = EventBus.getInstance().observeClass(DeleteEntryEvent.class);
        deleteSubscription.subscribe(event -> onDeleteEvent(event));
        pageSubscription = EventBus.getInstance().observeClass(IntFlagHolder.class);
        pageSubscription.subscribe(event -> onPageEvent(event));
        conversationSubscription = EventBus.getInstance().observeClass(ChatMessageEvent.class);
        conversationSubscription.subscribe(event -> onConversationEvent(event));
        reloadSubscription = EventBus.getInstance().observeClass(IntValueHolder.class);
        reloadSubscription.subscribe(value -> onValueEvent(value));
        // Reload when the last load is more than five minutes old
        Date curDate = new Date();
        long diff = curDate.getTime() - lastLoadTime.getTime();
        // Example: 6 minutes since the last completed load is 360000 ms, giving 6.0, which exceeds
        // 5, so the list is cleared and page 1 requested again; exactly 5.0 does not reload.
        float min = diff / (60 * 1000f);
        if (min > 5) {
            records.clear();
            loadPage(1);
        }
        MobclickAgent.onPageStart(activity.getString(R.string.session_sku_form));
    }
}
