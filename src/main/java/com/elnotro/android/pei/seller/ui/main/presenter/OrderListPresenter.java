/*
 * Keeps the seller's paged order list for one screen in step with the server and with events
 * posted on the app-wide EventBus. Pages come from NetOrderPageUseCase through loadPage into the
 * shared pageCallback, which adds them to the orders list and tells the NetOrderView what to
 * redraw. statusFilter is sent with each page request and decides which rows stay in the list
 * after a local status change. Order actions arriving as bus events open dialogs, detail screens
 * or the dialer, and confirmed cancel, confirm and clear requests edit the list when their use
 * case succeeds. attachView must run before any handler, since every handler uses orderView; three
 * bus subscriptions live from the constructor to destroy, and eight more live from resume to
 * pause.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.payload.ChatMessageEvent;
import com.elnotro.android.pei.payload.ChatSentinel;
import com.elnotro.android.pei.payload.IntCountHolder;
import com.elnotro.android.pei.payload.IntFlagHolder;
import com.elnotro.android.pei.payload.IntValueHolder;
import com.elnotro.android.pei.payload.LongIntPairHolder;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.order.dialog.OrderAcceptor;
import com.elnotro.android.pei.seller.ui.order.dialog.OrderStatusDialog;
import com.elnotro.android.pei.seller.model.BaseOrder;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.order.BaseOrderHolder;
import com.elnotro.android.pei.seller.order.NetOrderHolder;
import com.elnotro.android.pei.seller.order.NetOrderStatusHolder;
import com.elnotro.android.pei.seller.order.OrderWithStatus;
import com.elnotro.android.pei.seller.order.OrderWithStatusCode;
import com.elnotro.android.pei.seller.ui.main.view.NetOrderView;
import com.elnotro.android.pei.seller.usecase.NetOrderPageUseCase;
import com.elnotro.android.pei.seller.usecase.OrderCancelUseCase;
import com.elnotro.android.pei.seller.usecase.OrderDetailUseCase;
import com.elnotro.android.pei.seller.usecase.PendingOrdersUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingObserver;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.UserProfileUseCase;
import com.elnotro.android.pei.util.CallIntents;
import com.elnotro.android.pei.views.ChatUsersController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import cn.pedant.SweetAlert.SweetAlertDialog;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

@PerActivity
public class OrderListPresenter implements Presenter {

    /**
     * Mode of the latest loadPage call, read by pageCallback.onError to pick the failure UI: 0
     * shows the full error view, 1 stops the refresh indicator with a network toast, and any other
     * value, such as a page number from onPagingEvent, ends the load-more footer as failed.
     */
    public int loadMode;
    /**
     * currentPage is overwritten by every loaded page and drives the next load-more request;
     * statusFilter 0 keeps orders of every status in the list, while any other value drops orders
     * whose status no longer equals it.
     */
    int currentPage = 1, statusFilter = 0;
    /**
     * Rows of all pages loaded since the last first page; a first page clears it, and local events
     * edit it in place before asking the view to redraw.
     */
    List<NetOrder> orders = new ArrayList<>();
    Activity activity;
    NetOrderView orderView;
    /**
     * Subscriptions down to refreshSubscription are created in resume and unregistered in pause.
     */
    Observable<ChatMessageEvent> clearSubscription;
    Observable<IntFlagHolder> pagingSubscription;
    Observable<IntCountHolder> statusSubscription;
    Observable<OrderWithStatusCode> orderActionSubscription;
    Observable<NetOrderStatusHolder> orderRowSubscription;
    Observable<OrderWithStatus> orderMenuSubscription;
    Observable<NetOrderHolder> orderStatusSubscription;
    Observable<IntValueHolder> refreshSubscription;
    /**
     * These three are created in the constructor and unregistered only in destroy.
     */
    Observable<ChatSentinel> visibilitySubscription;
    Observable<BaseOrderHolder> orderUpdateSubscription;
    Observable<LongIntPairHolder> orderChangeSubscription;

    private NetOrderPageUseCase orderRepository;
    private ChatUsersController dialogs;
    private OrderStatusDialog orderSource;
    private OrderAcceptor navigator;
    private OrderDetailUseCase cancelOrderUseCase;
    private OrderCancelUseCase confirmOrderUseCase;
    private UserProfileUseCase userLoader;
    private PendingOrdersUseCase clearOrdersUseCase;
    /**
     * One observer is shared by every loadPage call, so each response is read with whatever
     * loadMode and statusFilter hold when it arrives.
     */
    ErrorHandlingObserver<Page<NetOrder>> pageCallback = new ErrorHandlingObserver<Page<NetOrder>>() {
        public void onPageLoaded(Page<NetOrder> page) {
            currentPage = page.getCurrentPage();
            // A first page replaces the list rather than extending it, so a reload after a filter
            // change shows only the new results, and load-more is switched back on.
            if (currentPage == 1) {
                orders.clear();
                orderView.enableLoadMore();
                // The confirm-all control appears only under filter 2 with a total above 2: a
                // total of 3 shows it, a total of 2 does not.
                if (statusFilter == 2 && page.getTotalCount() > 2) {
                    orderView.showAllSend();
                }
            }
            orders.addAll(page.getData());
            // With a total of 25 and pages of 10, page 1 clears the list and adds 10, page 2
            // brings it to 20, and page 3 reaches 25, so load-more is switched off; an empty page
            // also switches it off, so a total the list can never reach cannot keep the footer
            // asking.
            if (page.getData().size() == 0 || orders.size() >= page.getTotalCount()) {
                orderView.disableLoadMore();
            }
            // true on a first page tells the view the whole list was replaced; later pages pass
            // false.
            orderView.notifyDataChanged(currentPage == 1);
        }

        @Override
        public void onNext(Page<NetOrder> page) {
            onPageLoaded(page);
        }

        @Override
        public boolean isErrorComplete() {
            return false;
        }

        @Override
        public void onCompleted() {
            // A first page ends the refresh and loading indicators; later pages end the load-more
            // footer as successful.
            if (currentPage == 1) {
                orderView.stopRefreshing();
                orderView.hideLoading();
            } else {
                orderView.finishLoading(true);
            }

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The failure UI is chosen from loadMode, not currentPage, because a failed request
            // never updates currentPage.
            if (loadMode == 0) {
                orderView.showError();
                orderView.hideLoading();
            } else if (loadMode == 1) {
                orderView.stopRefreshing();
                orderView.showErrorToast(activity.getString(R.string.toast_network_error));
            } else {
                orderView.finishLoading(false);
            }
        }
    };
    /**
     * Set when a visibility event arrives while the view is hidden; resume then does the postponed
     * full reload and clears it.
     */
    private boolean pendingReload = false;
    private boolean initialized = false;

    @Inject
    public OrderListPresenter(Activity activity, NetOrderPageUseCase orderRepository, ChatUsersController cache,
                              OrderStatusDialog dialog, OrderAcceptor manager, OrderDetailUseCase useCase,
                              OrderCancelUseCase confirmUseCase,
                              UserProfileUseCase userCase, PendingOrdersUseCase pendingOrdersUseCase) {
        this.activity = activity;
        this.orderRepository = orderRepository;
        this.dialogs = cache;
        this.orderSource = dialog;
        this.navigator = manager;
        this.cancelOrderUseCase = useCase;
        this.confirmOrderUseCase = confirmUseCase;
        this.userLoader = userCase;
        this.clearOrdersUseCase = pendingOrdersUseCase;
        // The navigator's callback only redraws the list; the dialog's callback and the bus
        // actions below are built around this presenter.
        this.navigator.setCallback(this::refreshList);
        this.orderSource.setCallback(OrderCallbackAction.of(this));
        // The ChatSentinel stream is observed on the Android main thread; the two subscriptions
        // after it have no observeOn here.
        this.visibilitySubscription = EventBus.getInstance().observeClass(ChatSentinel.class);
        this.visibilitySubscription.observeOn(AndroidSchedulers.mainThread()).subscribe(ProfileAction.of(this));
        this.orderUpdateSubscription = EventBus.getInstance().observeClass(BaseOrderHolder.class);
        this.orderUpdateSubscription.subscribe(SettingsAction.of(this));
        this.orderChangeSubscription = EventBus.getInstance().observeClass(LongIntPairHolder.class);
        this.orderChangeSubscription.subscribe(StatusAction.of(this));
    }

    // Position of the order with the given id in the list, or -1 when absent.
    private int indexOfOrder(long orderId) {
        int iterator = 0;
        boolean foundOrder = false;
        // Linear scan that stops at the first matching id, so with ids [7, 9, 9] a search for 9
        // gives 1 and a search for 4 gives -1.
        for (NetOrder order : orders) {
            if (order.getOrderId() == orderId) {
                foundOrder = true;
                break;
            }
            iterator++;
        }
        if (!foundOrder) {
            return -1;
        }
        return iterator;
    }

    /**
     * Shows a sending dialog and calls loadPendingOrders; on success the local list is emptied and
     * a success dialog shown, while a server error shows the server's message and any other error
     * a fixed toast, both hiding the sending dialog.
     */
    private void clearAllOrders(SweetAlertDialog pDialog) {
        orderView.showLoadingDialog(activity.getString(R.string.toast_sending));
        clearOrdersUseCase.loadPendingOrders(new ErrorHandlingSubscriber<Void>() {
            public void onSuccess(Void pVoid) {
                orders.clear();
                orderView.notifyDataChanged(false);
                orderView.showSuccessDialog(activity.getString(R.string.toast_pei_success), "", null);
            }

            @Override
            public void onNext(Void pVoid) {
                // onNext forwards to onSuccess, so the list is emptied each time the use case
                // emits.
                onSuccess(pVoid);
            }

            @Override
            public void onServerError(ServerException e) {
                orderView.showErrorToast(e.getMessage());
                orderView.hideDialog();
            }

            @Override
            public void onInternalError(Throwable e) {
                orderView.showErrorToast(activity.getString(R.string.toast_cancel_order_error));
                orderView.hideDialog();
            }
        });
    }

    /**
     * Any refresh event triggers a full reload with the loading view, whatever value it carries.
     */
    void onRefreshEvent(IntValueHolder refreshEvent) {
        loadPage(0);
    }

    private void onMessageEvent(ChatMessageEvent event) {
        // The event's user id is passed as both the first and third argument to showWithRemark,
        // with no remark.
        dialogs.showWithRemark(event.getUserId(), null, event.getUserId());
    }

    void onStatusFilterEvent(IntCountHolder event) {
        // The confirm-all button is hidden first; the reload below uses the new filter.
        orderView.hideAllSend();
        this.statusFilter = event.getCount();
        orderView.stopRefreshing();
        loadPage(0);
    }

    void onVisibilityEvent(ChatSentinel event) {
        // While the view is hidden the reload is postponed to resume through pendingReload instead
        // of loading in the background.
        if (orderView.isHidden()) {
            this.pendingReload = true;
        } else {
            loadPage(0);
        }
    }

    void onOrderStatusChanged(LongIntPairHolder event) {
        // The event's getTimestamp value is matched as the order id and getCount as the new
        // status; orders not in the list are ignored.
        int index = indexOfOrder(event.getTimestamp());
        if (index != -1) {
            // Under filter 2, a change to status 2 updates the row in place, while a change to
            // status 3 removes it because it no longer matches; under filter 0 the row is always
            // updated.
            if (statusFilter == 0 || statusFilter == event.getCount()) {
                orders.get(index).setOrderStatus(event.getCount());
            } else {
                orders.remove(index);
            }
            orderView.notifyDataChanged(false);
        }
    }

    void onPagingEvent(IntFlagHolder er) {
        // Flag 0 reloads with mode 1, whose failure path stops the refresh indicator; flag 1 asks
        // for the page after currentPage, so after page 1 loadPage receives 2 and a failure ends
        // the load-more footer; any other flag does nothing.
        switch (er.getFlag()) {
            case 0:
                orderView.hideAllSend();
                loadPage(1);
                break;
            case 1:
                loadPage(currentPage + 1);
                break;
        }
    }

    /**
     * Menu codes: 0 opens the detail, 1 hands the order to the navigator's accept, 2 asks for
     * confirmation before ConfirmCancelClick runs, 3 dials the receipt phone, 4 shows the order
     * dialog, and 5 asks for confirmation showing the order total; other codes are ignored.
     */
    void onOrderMenuAction(OrderWithStatus er) {
        final NetOrder order = er.getOrder();
        switch (er.getStatus()) {
            case 4:
                orderSource.showOrder(order);
                break;
            case 1:
                navigator.accept(order);
                break;
            case 0:
                orderView.openOrderDetail(order);
                break;
            case 2:
                orderView.showAlertDialog(activity.getString(R.string.toast_warm_tips),
                        activity.getString(R.string.dialog_refund_tips),
                        ConfirmCancelClick.of(this, order, er));
                break;
            case 3:
                activity.startActivity(CallIntents.dialIntent(order.getReceiptPhone()));
                break;
            case 5:
                // Split the total into whole units and hundredths.
                int totalMoney = Math.round(order.getTotalCost() * 100);
                // Rounding the scaled total before the integer division keeps a product just under
                // a whole number, such as 1233.9999, from truncating to 1233; 1234 then gives yuan
                // 12 and jiao 34, which fill the two money strings inside the refund message.
                int yuan = totalMoney / 100;
                int jiao = totalMoney - yuan * 100;
                orderView.showAlertDialog(activity.getString(R.string.toast_refund_title),
                        activity.getString(R.string.dialog_refund_order_money, activity.getString(R.string.toast_money_tip, yuan)
                                + activity.getString(R.string.toast_money_unit, jiao)),
                        ConfirmRefundClick.of(this, order, er));
                break;
        }
    }

    /**
     * Rebuilds the row for an updated order at its old position, or drops it when a non-zero
     * filter no longer matches its status; orders not in the list are ignored.
     */
    void onOrderUpdated(BaseOrderHolder event) {
        BaseOrder order = event.getOrder();
        int index = indexOfOrder(order.getOrderId());
        if (index != -1) {
            orders.remove(index);
            if (statusFilter == 0 || statusFilter == order.getOrderStatus()) {
                // Serializing the BaseOrder to JSON and parsing it as NetOrder turns it into the
                // list's element type, copying the fields whose JSON names NetOrder shares.
                Gson gson = new Gson();
                orders.add(index, gson.fromJson(gson.toJson(order), NetOrder.class));
            }
            orderView.notifyDataChanged(false);
        }
    }

    /**
     * Works like onOrderMenuAction for codes 1, 2, 4 and 5, except that code 2 confirms through
     * ConfirmCloseClick and code 5 calls confirmOrder directly; codes 0 and 3 are ignored here.
     */
    void onOrderRowAction(NetOrderStatusHolder event) {
        final NetOrder order = event.getOrder();
        switch (event.getStatus()) {
            case 4:
                orderSource.showOrder(order);
                break;
            case 1:
                navigator.accept(order);
                break;
            case 2:
                orderView.showAlertDialog(activity.getString(R.string.toast_warm_tips),
                        activity.getString(R.string.dialog_refund_tips),
                        ConfirmCloseClick.of(this, order, event));
                break;
            case 5:
                // Split the total into whole units and hundredths.
                int totalMoney = Math.round(order.getTotalCost() * 100);
                int yuan = totalMoney / 100;
                int jiao = totalMoney - yuan * 100;
                // The confirm lambda passes this row event to the confirmOrder overload that takes
                // NetOrderStatusHolder, after the same rounding of the total as in
                // onOrderMenuAction.
                orderView.showAlertDialog(activity.getString(R.string.toast_refund_title),
                        activity.getString(R.string.dialog_refund_order_money, activity.getString(R.string.toast_money_tip, yuan)
                                + activity.getString(R.string.toast_money_unit, jiao)),
                        d -> confirmOrder(order, event, d));
                break;
        }
    }

    /**
     * Code 2 confirms through ConfirmDeleteClick, 1 accepts, 0 opens a detail screen chosen by
     * category, 4 shows the order dialog and 3 dials; 5 and any other code are ignored.
     */
    void onOrderCodeEvent(OrderWithStatusCode event) {
        NetOrder order = event.getOrder();
        switch (event.getStatus()) {
            case 2:
                orderView.showAlertDialog(activity.getString(R.string.toast_warm_tips),
                        activity.getString(R.string.dialog_refund_tips),
                        ConfirmDeleteClick.of(this, order, event));
                break;
            case 1:
                navigator.accept(order);
                break;
            case 0:
                // Category 0 opens the normal detail. Every other category opens the auto detail.
                if (order.getOrderCat() == 0) {
                    orderView.openOrderDetail(order);
                } else {
                    orderView.openAutoOrderDetail(order);
                }

                break;
            case 4:
                orderSource.showOrder(order);
                break;
            case 3:
                activity.startActivity(CallIntents.dialIntent(order.getReceiptPhone()));
                break;

        }
    }


    /**
     * Opens the auto creation screen for the carried order.
     */
    void onOrderStatusEvent(NetOrderHolder er) {
        orderView.openAutoCreation(er.getOrder());
    }

    /**
     * The alert's confirm handler passes its dialog to clearAllOrders, which sends the request.
     */
    public void confirmClearOrders() {
        orderView.showAlertDialog(activity.getString(R.string.toast_clear_title),
                activity.getString(R.string.dialog_clear_order_tips), this::clearAllOrders);
    }

    /**
     * With filter 0 the order stays in the list and only the view is redrawn; with any other
     * filter the first element equal to it is removed.
     */
    void removeOrder(BaseOrder order) {
        if (statusFilter != 0) {
            orders.remove((NetOrder) order);
        }
        orderView.notifyDataChanged(false);
    }

    /**
     * Only stores the filter; nothing reloads until the next loadPage call, which sends it.
     */
    public void setStatusFilter(int status) {
        this.statusFilter = status;
    }


    /**
     * Ignores the order it receives and only redraws the list.
     */
    private void refreshList(BaseOrder order) {
        orderView.notifyDataChanged(false);
    }


    /**
     * Puts the given instance back at the old position, so later edits made through it show in the
     * list; under filter 1 an order now in status 3 is removed instead.
     */
    public void updateOrder(NetOrder order) {
        int index = indexOfOrder(order.getOrderId());
        if (index != -1) {
            orders.remove(index);
            if (statusFilter == 0 || statusFilter == order.getOrderStatus()) {
                orders.add(index, order);
            }
            orderView.notifyDataChanged(false);
        }
    }

    /**
     * Calls OrderCancelUseCase.cancelOrder with the order id; on success the event's order gets
     * status 1 under filter 0 or leaves the list under any other filter, and errors show the
     * server message or a fixed toast before hiding the sending dialog.
     */
    void confirmOrder(NetOrder order, OrderWithStatus er, SweetAlertDialog pDialog) {
        orderView.showLoadingDialog(activity.getString(R.string.toast_sending));
        confirmOrderUseCase.cancelOrder(order.getOrderId(), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onInternalError(Throwable e) {
                orderView.showErrorToast(activity.getString(R.string.toast_cancel_order_error));
                orderView.hideDialog();
            }

            @Override
            public void onServerError(ServerException e) {
                orderView.showErrorToast(e.getMessage());
                orderView.hideDialog();
            }

            public void onSuccess(Void pVoid) {
                if (statusFilter == 0) {
                    er.getOrder().setOrderStatus(1);
                } else {
                    // List.remove(Object) drops the first element equal to the event's order; if
                    // none is equal the list is unchanged but still redrawn.
                    orders.remove(er.getOrder());
                }
                orderView.notifyDataChanged(false);
                orderView.showSuccessDialog(activity.getString(R.string.toast_pei_success), "", null);
            }

            @Override
            public void onNext(Void pVoid) {
                onSuccess(pVoid);
            }
        });
    }

    /**
     * Same flow as the OrderWithStatus overload, reading the order from a row event.
     */
    void confirmOrder(NetOrder order, NetOrderStatusHolder er, SweetAlertDialog pDialog) {
        orderView.showLoadingDialog(activity.getString(R.string.toast_sending));
        confirmOrderUseCase.cancelOrder(order.getOrderId(), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onInternalError(Throwable e) {
                orderView.showErrorToast(activity.getString(R.string.toast_cancel_order_error));
                orderView.hideDialog();
            }

            @Override
            public void onServerError(ServerException e) {
                orderView.showErrorToast(e.getMessage());
                orderView.hideDialog();
            }

            public void onSuccess(Void pVoid) {
                if (statusFilter == 0) {
                    er.getOrder().setOrderStatus(1);
                } else {
                    orders.remove(er.getOrder());
                }
                orderView.notifyDataChanged(false);
                orderView.showSuccessDialog(activity.getString(R.string.toast_pei_success), "", null);
            }

            @Override
            public void onNext(Void pVoid) {
                onSuccess(pVoid);
            }
        });
    }

    /**
     * Calls OrderDetailUseCase.loadOrderDetail with the order id; on success the event's order
     * gets status 3 under filter 0 or is removed from the list otherwise. The two overloads that
     * follow differ only in the event type they read the order from.
     */
    void cancelOrder(NetOrder order, OrderWithStatusCode er, SweetAlertDialog pDialog) {
        orderView.showLoadingDialog(activity.getString(R.string.toast_sending));
        cancelOrderUseCase.loadOrderDetail(order.getOrderId(), new ErrorHandlingSubscriber<Void>() {
            public void onSuccess(Void pVoid) {
                if (statusFilter == 0) {
                    er.getOrder().setOrderStatus(3);
                } else {
                    orders.remove(er.getOrder());
                }
                orderView.notifyDataChanged(false);
                orderView.showSuccessDialog(activity.getString(R.string.toast_pei_success), "", null);
            }

            @Override
            public void onNext(Void pVoid) {
                onSuccess(pVoid);
            }

            @Override
            public void onServerError(ServerException e) {
                orderView.showErrorToast(e.getMessage());
                orderView.hideDialog();
            }

            @Override
            public void onInternalError(Throwable e) {
                orderView.showErrorToast(activity.getString(R.string.toast_cancel_order_error));
                orderView.hideDialog();
            }

        });
    }

    void cancelOrder(NetOrder order, OrderWithStatus er, SweetAlertDialog pDialog) {
        orderView.showLoadingDialog(activity.getString(R.string.toast_sending));
        cancelOrderUseCase.loadOrderDetail(order.getOrderId(), new ErrorHandlingSubscriber<Void>() {
            public void onSuccess(Void pVoid) {
                if (statusFilter == 0) {
                    er.getOrder().setOrderStatus(3);
                } else {
                    orders.remove(er.getOrder());
                }
                orderView.notifyDataChanged(false);
                orderView.showSuccessDialog(activity.getString(R.string.toast_pei_success), "", null);
            }

            @Override
            public void onNext(Void pVoid) {
                onSuccess(pVoid);
            }

            @Override
            public void onServerError(ServerException e) {
                orderView.showErrorToast(e.getMessage());
                orderView.hideDialog();
            }

            @Override
            public void onInternalError(Throwable e) {
                orderView.showErrorToast(activity.getString(R.string.toast_cancel_order_error));
                orderView.hideDialog();
            }

        });
    }

    void cancelOrder(NetOrder order, NetOrderStatusHolder er, SweetAlertDialog pDialog) {
        orderView.showLoadingDialog(activity.getString(R.string.toast_sending));
        cancelOrderUseCase.loadOrderDetail(order.getOrderId(), new ErrorHandlingSubscriber<Void>() {
            public void onSuccess(Void pVoid) {
                if (statusFilter == 0) {
                    er.getOrder().setOrderStatus(3);
                } else {
                    orders.remove(er.getOrder());
                }
                orderView.notifyDataChanged(false);
                orderView.showSuccessDialog(activity.getString(R.string.toast_pei_success), "", null);
            }

            @Override
            public void onNext(Void pVoid) {
                onSuccess(pVoid);
            }

            @Override
            public void onServerError(ServerException e) {
                orderView.showErrorToast(e.getMessage());
                orderView.hideDialog();
            }

            @Override
            public void onInternalError(Throwable e) {
                orderView.showErrorToast(activity.getString(R.string.toast_cancel_order_error));
                orderView.hideDialog();
            }

        });
    }

    /**
     * Mode 0 is a full load that shows the loading view first; every mode is stored in loadMode
     * and passed to the use case with the current filter, and the answer comes back through
     * pageCallback.
     */
    private void loadPage(int mode) {
        if (mode == 0) {
            orderView.showLoading();
        }
        loadMode = mode;
        this.orderRepository.loadNetOrders(mode, statusFilter, pageCallback);
    }

    /**
     * The view is stored first because the list hand-off, the first load and every handler use
     * orderView; a full load follows.
     */
    public void attachView(NetOrderView orderView) {
        this.orderView = orderView;
        orderView.showOrders(orders);
        loadPage(0);
    }


    @Override
    public void destroy() {
        // Releases the use cases and controllers and unregisters the three constructor
        // subscriptions; the eight resume subscriptions are removed in pause.
        this.orderRepository.unsubscribe();
        this.dialogs.release();
        this.navigator.release();
        this.orderSource.reload();
        this.cancelOrderUseCase.unsubscribe();
        EventBus.getInstance().unregisterClass(BaseOrderHolder.class, orderUpdateSubscription);
        EventBus.getInstance().unregisterClass(LongIntPairHolder.class, orderChangeSubscription);
        EventBus.getInstance().unregisterClass(ChatSentinel.class, visibilitySubscription);
    }

    @Override
    public void pause() {
        // Mirrors resume: each subscription resume creates is unregistered here with the same
        // event class, so a new bus subscription needs a line in both methods.
        EventBus.getInstance().unregisterClass(ChatMessageEvent.class, clearSubscription);
        EventBus.getInstance().unregisterClass(IntFlagHolder.class, pagingSubscription);
        EventBus.getInstance().unregisterClass(IntCountHolder.class, statusSubscription);
        EventBus.getInstance().unregisterClass(OrderWithStatusCode.class, orderActionSubscription);
        EventBus.getInstance().unregisterClass(NetOrderStatusHolder.class, orderRowSubscription);
        EventBus.getInstance().unregisterClass(OrderWithStatus.class, orderMenuSubscription);
        EventBus.getInstance().unregisterClass(NetOrderHolder.class, orderStatusSubscription);
        EventBus.getInstance().unregisterClass(IntValueHolder.class, refreshSubscription);
        // Ends the analytics page that resume starts under the same string.
        MobclickAgent.onPageEnd(activity.getString(R.string.statics_order_manager));
    }

    @Override
    public void resume() {
        // Sticky copies of the four action event types are cleared before their observers are
        // created again below.
        EventBus.getInstance().clearSticky(OrderWithStatusCode.class);
        EventBus.getInstance().clearSticky(NetOrderStatusHolder.class);
        EventBus.getInstance().clearSticky(OrderWithStatus.class);
        EventBus.getInstance().clearSticky(NetOrderHolder.class);
        // Every resume reloads the user, so the salesman row follows the current isChild flag;
        // errors only show a toast.
        userLoader.loadUser(new ErrorHandlingSubscriber<User>() {
            @Override
            public void onInternalError(Throwable e) {
                orderView.showErrorToast(activity.getString(R.string.toast_cancel_order_error));
            }

            @Override
            public void onServerError(ServerException e) {
                orderView.showErrorToast(e.getMessage());
            }

            public void onUserLoaded(User user) {
                // The salesman row is hidden or shown from the loaded user's isChild flag.
                orderView.setHideSalesman(user.isChild());
            }

            @Override
            public void onNext(User user) {
                onUserLoaded(user);
            }

        });
        // Eight bus subscriptions, one per event type, each released by the matching line in
        // pause.
        clearSubscription = EventBus.getInstance().observeClass(ChatMessageEvent.class);
        clearSubscription.subscribe(this::onMessageEvent);
        pagingSubscription = EventBus.getInstance().observeClass(IntFlagHolder.class);
        pagingSubscription.subscribe(MessageEventAction.of(this));
        statusSubscription = EventBus.getInstance().observeClass(IntCountHolder.class);
        statusSubscription.subscribe(OrderUpdateAction.of(this));
        orderActionSubscription = EventBus.getInstance().observeClass(OrderWithStatusCode.class);
        orderActionSubscription.subscribe(DeliveryAction.of(this));
        orderRowSubscription = EventBus.getInstance().observeClass(NetOrderStatusHolder.class);
        orderRowSubscription.subscribe(RefundAction.of(this));
        orderMenuSubscription = EventBus.getInstance().observeClass(OrderWithStatus.class);
        orderMenuSubscription.subscribe(PaymentAction.of(this));
        refreshSubscription = EventBus.getInstance().observeClass(IntValueHolder.class);
        refreshSubscription.subscribe(ChatEventAction.of(this));
        orderStatusSubscription = EventBus.getInstance().observeClass(NetOrderHolder.class);
        orderStatusSubscription.subscribe(ShipmentAction.of(this));
        // A reload postponed by onVisibilityEvent while the view was hidden runs here once, then
        // the flag is cleared.
        if (pendingReload) {
            loadPage(0);
            pendingReload = false;
        }
        MobclickAgent.onPageStart(activity.getString(R.string.statics_order_manager));
    }
}
