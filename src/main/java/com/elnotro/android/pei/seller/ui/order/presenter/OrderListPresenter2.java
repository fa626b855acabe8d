/*
 * Presents a seller's paged order list. Pages are loaded through NetOrderPageUseCase into one
 * shared orders list that the view displays, and that list is kept in step with bus events for
 * order updates, status changes, and menu or button actions. Action handlers open confirmation
 * dialogs whose callbacks run a use case and, on success, either change the order's status in
 * place or drop it when a status filter is active. Three bus streams are subscribed in the
 * constructor and released in destroy, and eight more are subscribed in resume and released in
 * pause. attachView must run first, because handlers and loads use orderListView.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.payload.ChatMessageEvent;
import com.elnotro.android.pei.payload.ChatSentinel;
import com.elnotro.android.pei.payload.IntCountHolder;
import com.elnotro.android.pei.payload.IntFlagHolder;
import com.elnotro.android.pei.payload.IntValueHolder;
import com.elnotro.android.pei.payload.LongIntPairHolder;
import com.elnotro.android.pei.seller.ui.order.dialog.OrderAcceptor;
import com.elnotro.android.pei.seller.ui.order.dialog.OrderStatusDialog;
import com.elnotro.android.pei.seller.model.BaseOrder;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.order.BaseOrderHolder;
import com.elnotro.android.pei.seller.order.NetOrderHolder;
import com.elnotro.android.pei.seller.order.NetOrderStatusHolder;
import com.elnotro.android.pei.seller.order.OrderWithStatus;
import com.elnotro.android.pei.seller.order.OrderWithStatusCode;
import com.elnotro.android.pei.seller.ui.order.view.OrderListView;
import com.elnotro.android.pei.seller.usecase.NetOrderPageUseCase;
import com.elnotro.android.pei.seller.usecase.OrderCancelUseCase;
import com.elnotro.android.pei.seller.usecase.OrderDetailUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingObserver;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.util.CallIntents;
import com.elnotro.android.pei.views.ChatUsersController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import cn.pedant.SweetAlert.SweetAlertDialog;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

@PerActivity
public class OrderListPresenter2 implements Presenter {
    /**
     * Supplies display strings for resource ids and starts the dial intent through startActivity.
     */
    Activity activity;
    private NetOrderPageUseCase pageLoader;
    private ChatUsersController popupManager;
    private OrderStatusDialog printHelper;
    private OrderAcceptor acceptor;
    private OrderDetailUseCase decisionService;
    private OrderCancelUseCase orderService;
    OrderListView orderListView;

    /**
     * The view gets this same list instance in attachView. Every change here shows up only after
     * orderListView.notifyDataChanged is called.
     */
    List<NetOrder> orders = new ArrayList<>();
    private String searchKey;
    /**
     * Holds the last page number reported by the server in pageSubscriber.onNext; a next-page
     * request asks for currentPage + 1.
     */
    int currentPage = 1;
    /**
     * Set by loadPage to the requested page number and read by pageSubscriber.onError: 0 is the
     * full-screen first load, 1 a reload of page 1 from a page request, and any higher value a
     * next-page load.
     */
    public int loadType;
    // 订单状态过滤，0 表示不过滤
    int orderStatusFilter = 0;

    /**
     * Set when a list-refresh event arrives while the view reports refresh as enabled; resume then
     * reloads page 0 and clears it.
     */
    private boolean refreshPending = false;

    private boolean initialized = false;

    /**
     * Hooks the helpers' callbacks into this presenter and subscribes the three bus streams that
     * stay active for the presenter's whole lifetime, unlike the ones resume adds. Acceptor
     * completion only redraws the list, while the status dialog helper's callback goes through
     * removeOrder.
     */
    @Inject
    public OrderListPresenter2(Activity activity,
                              NetOrderPageUseCase pageLoader, ChatUsersController popupManager,
                              OrderStatusDialog printHelper, OrderAcceptor acceptor,
                              OrderDetailUseCase decisionService, OrderCancelUseCase orderService) {
        this.activity = activity;
        this.pageLoader = pageLoader;
        this.popupManager = popupManager;
        this.printHelper = printHelper;
        this.acceptor = acceptor;
        this.decisionService = decisionService;
        this.orderService = orderService;

        acceptor.setCallback(this::refreshOrderList);
        printHelper.setCallback(this::removeOrder);
        listRefreshEvents = EventBus.getInstance().observeClass(ChatSentinel.class);
        // 在UI线程中处理
        listRefreshEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onListRefreshEvent);
        // Subscribed without observeOn, so in RxJava the handler runs on whatever thread the bus
        // emits on.
        orderUpdateEvents = EventBus.getInstance().observeClass(BaseOrderHolder.class);
        orderUpdateEvents.subscribe(this::onOrderUpdatedEvent);
        statusChangedEvents = EventBus.getInstance().observeClass(LongIntPairHolder.class);
        statusChangedEvents.subscribe(this::onStatusChangedEvent);
    }

    /**
     * 根据订单号获取本地拥有的订单在列表中的位置，如果返回为-1，表示没有找到
     */
    private int indexOfOrder(long orderId) {
        // Linear scan that returns the first position whose id matches; an empty list or no match
        // leaves containsOrder false and yields -1.
        boolean containsOrder = false;
        int orderIndex = 0;
        for (NetOrder order : orders) {
            if (order.getOrderId() == orderId) {
                containsOrder = true;
                break;
            }
            orderIndex++;
        }

        return containsOrder ? orderIndex : -1;
    }

    /**
     * 重新加载第1页数据
     */
    void onRefreshEvent(IntValueHolder event) {
        // Page 0 also makes loadPage show the full loading view and set loadType to 0, so a
        // failure shows the error screen rather than a toast.
        loadPage(0);
    }

    /**
     * 显示对话
     */
    void onShowDialogEvent(ChatMessageEvent event) {
        popupManager.show(event.getMessage(), null);
    }

    /**
     * 对订单状态筛选条件进行分页加载
     */
    void onStatusFilterEvent(IntCountHolder event) {
        orderStatusFilter = event.getCount();
        // 根据状态筛选条件重置页码到第一页
        loadPage(0);
    }

    /**
     * 处理刷新第1页或加载下一页的请求
     */
    void onPageRequestEvent(IntFlagHolder event) {
        // Flag 0 reloads page 1 without the full loading view; flag 1 asks for the page after the
        // last one the server reported; any other flag is ignored.
        switch (event.getFlag()) {
            case 0:
                loadPage(1);
                break;
            case 1:
                loadPage(currentPage + 1);
                break;
        }
    }

    /**
     * 处理订单列表条目上的菜单事件
     */
    void onOrderMenuEvent(OrderWithStatus event) {
        NetOrder order = event.getOrder();
        // Status codes pick the action: 0 opens details, 1 accepts, 2 confirms then runs
        // cancelMenuAction, 3 dials the receipt phone, 4 shows the order in the status dialog, and
        // 5 confirms with the total cost then runs confirmMenuAction. Other codes do nothing.
        switch (event.getStatus()) {
            case 0:
                orderListView.openOrderDetail(order);
                break;
            case 1:
                acceptor.accept(order);
                break;
            case 2:
                orderListView.showAlertDialog(activity.getString(2131100434), activity.getString(2131100158),
                        dialog -> cancelMenuAction(order, event, dialog));
                break;
            case 3:
                activity.startActivity(CallIntents.dialIntent(order.getReceiptPhone()));
                break;
            case 4:
                printHelper.showOrder(order);
                break;
            case 5:
                // Rounds the cost to an int count of hundredths and splits it. For example, 12.34
                // gives 1234, so yuanPart is 12 and jiaoPart is 34; each is formatted by its own
                // string resource and the two are concatenated.
                int totalPrice = Math.round(order.getTotalCost() * 100);
                int yuanPart = totalPrice / 100;
                int jiaoPart = totalPrice - yuanPart * 100;
                String totalCostDesc = activity.getString(2131100228, yuanPart) +
                                        activity.getString(2131100223, jiaoPart);
                orderListView.showAlertDialog(activity.getString(2131100433),
                        activity.getString(2131100157, totalCostDesc),
                        dialog -> confirmMenuAction(order, event, dialog));
                break;
        }
    }

    /**
     * 处理部分刷新订单列表的事件
     */
    void onOrderUpdatedEvent(BaseOrderHolder event) {
        BaseOrder order = event.getOrder();
        // 更新列表中对应行项目的状态
        int orderIndex = indexOfOrder(order.getOrderId());
        // Orders not in the list are ignored, and no redraw happens for them.
        if (orderIndex != -1) {
            // Removing first and reinserting at the same index keeps the row position; when the
            // new status fails the active filter, the row simply stays removed.
            orders.remove(orderIndex);
            if (orderStatusFilter == 0 || orderStatusFilter == order.getOrderStatus()) {
                // The Gson round trip copies the BaseOrder into a new NetOrder by matching JSON
                // field names; fields NetOrder lacks are dropped, and fields only NetOrder has
                // keep their default values.
                Gson gson = new Gson();
                orders.add(orderIndex, gson.fromJson(gson.toJson(order), NetOrder.class));
            }
            orderListView.notifyDataChanged(false);
        }
    }

    /**
     * 处理订单列表条目上的操作事件
     */
    void onOrderSecondaryEvent(NetOrderStatusHolder event) {
        NetOrder order = event.getOrder();
        // Uses the same action codes as the menu handler minus 0 (detail) and 3 (dial), with both
        // confirmations routed to the Secondary variants.
        switch (event.getStatus()) {
            case 1:
                acceptor.accept(order);
                break;
            case 2:
                orderListView.showAlertDialog(activity.getString(2131100434), activity.getString(2131100158),
                        dialog -> cancelSecondaryAction(order, event, dialog));
                break;
            case 4:
                printHelper.showOrder(order);
                break;
            case 5:
                int totalPrice = Math.round(order.getTotalCost() * 100);
                int yuanPart = totalPrice / 100;
                int jiaoPart = totalPrice - yuanPart * 100;
                String totalCostDesc = activity.getString(2131100228, yuanPart) +
                        activity.getString(2131100223, jiaoPart);
                orderListView.showAlertDialog(activity.getString(2131100433),
                        activity.getString(2131100157, totalCostDesc),
                        dialog -> confirmSecondaryAction(order, event, dialog));
                break;
        }
    }

    /**
     * 处理订单列表条目上的操作事件
     */
    void onOrderActionEvent(OrderWithStatusCode event) {
        NetOrder order = event.getOrder();
        switch (event.getStatus()) {
            case 0:
                // Category 0 uses the regular detail screen; any other category uses the
                // auto-order detail screen.
                if (order.getOrderCat() == 0) {
                    orderListView.openOrderDetail(order);
                } else {
                    orderListView.openAutoOrderDetail(order);
                }
                break;
            case 1:
                acceptor.accept(order);
                break;
            case 2:
                // Unlike the other two action handlers, code 2 here leads to confirmAction, and
                // there is no code 5.
                orderListView.showAlertDialog(activity.getString(2131100434), activity.getString(2131100158),
                        dialog -> confirmAction(order, event, dialog));
                break;
            case 3:
                activity.startActivity(CallIntents.dialIntent(order.getReceiptPhone()));
                break;
            case 4:
                printHelper.showOrder(order);
                break;
        }
    }

    /**
     * 交给列表界面处理所选订单
     */
    void onOrderNoteEvent(NetOrderHolder event) {
        orderListView.openAutoCreation(event.getOrder());
    }

    /**
     * Callback from the status dialog helper. The order is removed only under an active filter,
     * using List.remove(Object) and so equals matching; with no filter the row stays and the list
     * is just redrawn.
     */
    void removeOrder(BaseOrder order) {
        if (orderStatusFilter != 0) {
            orders.remove(order);
        }
        // 刷新列表显示
        orderListView.notifyDataChanged(false);
    }

    /**
     * 提交订单操作，成功后将订单状态置为1
     */
    void confirmMenuAction(NetOrder order, OrderWithStatus orderEvent, SweetAlertDialog alertView) {
        // Shows a loading dialog, then calls cancelOrder; the outcome arrives on the subscriber
        // below.
        orderListView.showLoadingDialog(activity.getString(2131100577));
        orderService.cancelOrder(order.getOrderId()
                , new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onNext(Void response) {
                        // Takes the order from the event again. With no filter the row is kept and
                        // set to status 1; with any filter it is removed, without checking whether
                        // status 1 would match that filter.
                        NetOrder order = orderEvent.getOrder();
                        if (orderStatusFilter == 0) {
                            order.setOrderStatus(1);
                        } else {
                            orders.remove(order);
                        }
                        // 刷新列表显示
                        orderListView.notifyDataChanged(false);

                        orderListView.showSuccessDialog(activity.getString(2131100560), "", null);
                    }

                    @Override
                    public void onInternalError(Throwable e) {
                        // Internal failures show a fixed message and server failures show the
                        // server's own message; both close the loading dialog and leave the list
                        // untouched.
                        orderListView.showErrorToast(activity.getString(2131100397));
                        orderListView.hideDialog();
                    }

                    @Override
                    public void onServerError(ServerException exception) {
                        orderListView.showErrorToast(exception.getMessage());
                        orderListView.hideDialog();
                    }
                });
    }

    /**
     * 提交订单操作，成功后将订单状态置为1
     */
    void confirmSecondaryAction(NetOrder order, NetOrderStatusHolder orderEvent, SweetAlertDialog alertView) {
        // Follows the same flow as confirmMenuAction, but is triggered from the secondary action
        // event instead of the menu event.
        orderListView.showLoadingDialog(activity.getString(2131100577));
        orderService.cancelOrder(order.getOrderId()
                , new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onNext(Void response) {
                        NetOrder order = orderEvent.getOrder();
                        if (orderStatusFilter == 0) {
                            order.setOrderStatus(1);
                        } else {
                            orders.remove(order);
                        }
                        // 刷新列表显示
                        orderListView.notifyDataChanged(false);

                        orderListView.showSuccessDialog(activity.getString(2131100560), "", null);
                    }

                    @Override
                    public void onInternalError(Throwable e) {
                        orderListView.showErrorToast(activity.getString(2131100397));
                        orderListView.hideDialog();
                    }

                    @Override
                    public void onServerError(ServerException exception) {
                        orderListView.showErrorToast(exception.getMessage());
                        orderListView.hideDialog();
                    }
                });
    }

    /**
     * 提交订单操作，成功后将订单状态置为3
     */
    void confirmAction(NetOrder order, OrderWithStatusCode orderEvent, SweetAlertDialog alertView) {
        // Calls loadOrderDetail on decisionService. On success the order is set to status 3, or
        // removed when a filter is active; errors follow the same toast-and-hide pattern as the
        // other actions.
        orderListView.showLoadingDialog(activity.getString(2131100577));
        decisionService.loadOrderDetail(order.getOrderId()
                , new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onNext(Void response) {
                        NetOrder order = orderEvent.getOrder();
                        if (orderStatusFilter == 0) {
                            order.setOrderStatus(3);
                        } else {
                            orders.remove(order);
                        }
                        // 刷新列表显示
                        orderListView.notifyDataChanged(false);

                        orderListView.showSuccessDialog(activity.getString(2131100560), "", null);
                    }

                    @Override
                    public void onInternalError(Throwable e) {
                        orderListView.showErrorToast(activity.getString(2131100397));
                        orderListView.hideDialog();
                    }

                    @Override
                    public void onServerError(ServerException exception) {
                        orderListView.showErrorToast(exception.getMessage());
                        orderListView.hideDialog();
                    }
                });
    }

    /**
     * 提交订单操作，成功后将订单状态置为3
     */
    void cancelMenuAction(NetOrder order, OrderWithStatus orderEvent, SweetAlertDialog alertView) {
        // Uses the same request and success handling as confirmAction, but is reached from the
        // menu event's code 2 confirmation.
        orderListView.showLoadingDialog(activity.getString(2131100577));
        decisionService.loadOrderDetail(order.getOrderId()
                , new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onNext(Void response) {
                        NetOrder order = orderEvent.getOrder();

                        if (orderStatusFilter == 0) {
                            order.setOrderStatus(3);
                        } else {
                            orders.remove(order);
                        }

                        // 刷新列表显示
                        orderListView.notifyDataChanged(false);

                        orderListView.showSuccessDialog(activity.getString(2131100560), "", null);
                    }

                    @Override
                    public void onInternalError(Throwable e) {
                        orderListView.showErrorToast(activity.getString(2131100397));
                        orderListView.hideDialog();
                    }

                    @Override
                    public void onServerError(ServerException exception) {
                        orderListView.showErrorToast(exception.getMessage());
                        orderListView.hideDialog();
                    }
                });
    }

    /**
     * 提交订单操作，成功后将订单状态置为3
     */
    void cancelSecondaryAction(NetOrder order, NetOrderStatusHolder orderEvent, SweetAlertDialog alertView) {
        // Identical to cancelMenuAction apart from taking the secondary event type.
        orderListView.showLoadingDialog(activity.getString(2131100577));
        decisionService.loadOrderDetail(order.getOrderId()
                , new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onNext(Void response) {
                        NetOrder order = orderEvent.getOrder();

                        if (orderStatusFilter == 0) {
                            order.setOrderStatus(3);
                        } else {
                            orders.remove(order);
                        }

                        // 刷新列表显示
                        orderListView.notifyDataChanged(false);

                        orderListView.showSuccessDialog(activity.getString(2131100560), "", null);
                    }

                    @Override
                    public void onInternalError(Throwable e) {
                        orderListView.showErrorToast(activity.getString(2131100397));
                        orderListView.hideDialog();
                    }

                    @Override
                    public void onServerError(ServerException exception) {
                        orderListView.showErrorToast(exception.getMessage());
                        orderListView.hideDialog();
                    }
                });
    }

    /**
     * 刷新列表界面
     */
    private void refreshOrderList(BaseOrder order) {
        // Acceptor completion only redraws; it changes no list entries itself.
        orderListView.notifyDataChanged(false);
    }


    /**
     * @see ErrorHandlingObserver
     */
    ErrorHandlingObserver<Page<NetOrder>> pageSubscriber = new ErrorHandlingObserver<Page<NetOrder>>() {
        @Override
        public void onNext(Page<NetOrder> pageData) {
            // Page 1 replaces the list and re-enables load-more, while later pages append. With a
            // total of 25 and 20 per page, page 1 leaves 20 < 25 so load-more stays on; page 2
            // adds 5, reaches 25 and turns it off. An empty page also turns it off.
            currentPage = pageData.getCurrentPage();
            if (currentPage == 1) {
                orders.clear();
                orderListView.enableLoadMore();
            }

            orders.addAll(pageData.getData());
            // 如果本页没有数据或者所有分页都已加载完毕，则标记没有更多数据
            if (pageData.getData().size() == 0 || orders.size() >= pageData.getTotalCount()) {
                orderListView.disableLoadMore();
            }

            orderListView.notifyDataChanged(currentPage == 1);
        }

        @Override
        public boolean isErrorComplete() {
            return false;
        }

        @Override
        public void onCompleted() {
            // Completion branches on the page the server reported, not on loadType: page 1 stops
            // the refresh indicator and hides the loading view, and other pages call
            // finishLoading(true).
            if (currentPage == 1) {
                orderListView.stopRefreshing();
                orderListView.hideLoading();
            } else {
                orderListView.finishLoading(true);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Runs the base error handling first, then clears the indicator that matches the kind
            // of load recorded in loadType.
            super.onError(e);
            if (loadType == 0) {
                orderListView.showError();
                orderListView.hideLoading();
            } else if (loadType == 1) {
                orderListView.stopRefreshing();
                orderListView.showErrorToast(activity.getString(2131099896));
            } else {
                orderListView.finishLoading(false);
            }
        }
    };
    /**
     * Only page 0 shows the full loading view. loadType records the page number for error
     * handling, and the current filter and searchKey go with every request.
     */
    private void loadPage(int pageNumber) {
        if (pageNumber == 0) orderListView.showLoading();
        loadType = pageNumber;
        pageLoader.loadNetOrdersByKeyword(pageNumber, orderStatusFilter, searchKey, pageSubscriber);
    }

    /**
     * Changes the filter without reloading, unlike onStatusFilterEvent; the next load or update
     * uses the new value.
     */
    public void setStatusFilter(int statusCode) {
        orderStatusFilter = statusCode;
    }

    /**
     * 更新列表中对应订单，不符合状态过滤条件时从列表中移除
     */
    public void updateOrder(NetOrder order) {
        // 更新列表中对应行项目的状态
        int orderIndex = indexOfOrder(order.getOrderId());
        // Uses the same replace-or-drop logic as onOrderUpdatedEvent, but inserts the given
        // instance itself rather than a Gson copy.
        if (orderIndex != -1) {
            orders.remove(orderIndex);
            if (orderStatusFilter == 0 || orderStatusFilter == order.getOrderStatus()) {
                orders.add(orderIndex, order);
            }
            orderListView.notifyDataChanged(false);
        }
    }

    /**
     * Must run before any load or event handler that uses orderListView. The view keeps this same
     * orders list, and then the first page is requested with the loading view shown.
     */
    public void attachView(OrderListView orderListView, String searchKey) {
        this.orderListView = orderListView;
        this.searchKey = searchKey;

        orderListView.showOrders(orders);
        loadPage(0);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Event Handling
    ///////////////////////////////////////////////////////////////////////////

    Observable<IntValueHolder> refreshEvents;

    /**
     * Created in resume and unregistered in pause, like refreshEvents, dialogEvents, pageEvents,
     * noteEvents, menuEvents, secondaryActionEvents and actionEvents.
     */
    Observable<IntCountHolder> statusFilterEvents;

    Observable<ChatMessageEvent> dialogEvents;

    Observable<IntFlagHolder> pageEvents;

    Observable<NetOrderHolder> noteEvents;

    Observable<OrderWithStatus> menuEvents;

    /**
     * orderUpdateEvents, statusChangedEvents and listRefreshEvents are created once in the
     * constructor and unregistered only in destroy.
     */
    Observable<BaseOrderHolder> orderUpdateEvents;

    Observable<NetOrderStatusHolder> secondaryActionEvents;

    Observable<OrderWithStatusCode> actionEvents;

    Observable<LongIntPairHolder> statusChangedEvents;

    Observable<ChatSentinel> listRefreshEvents;

    /**
     * When the view reports refresh as enabled, the reload is deferred to the next resume;
     * otherwise page 0 loads at once.
     */
    void onListRefreshEvent(ChatSentinel event) {
        if (orderListView.isRefreshEnabled()) {
            refreshPending = true;
        } else {
            loadPage(0);
        }
    }

    void onStatusChangedEvent(LongIntPairHolder event) {
        // Uses the pair's long value as the order id and its int value as the new status. Under an
        // active filter, a non-matching status removes the row; otherwise the row's status changes
        // in place. Unknown ids cause no redraw.
        int orderIndex = indexOfOrder(event.getTimestamp());
        if (orderIndex != -1) {
            if (orderStatusFilter != 0 && orderStatusFilter != event.getCount()) {
                orders.remove(orderIndex);
            } else {
                NetOrder statusOrder = orders.get(orderIndex);
                statusOrder.setOrderStatus(event.getCount());
            }
            orderListView.notifyDataChanged(false);
        }
    }

    @Override
    public void destroy() {
        // Unsubscribes every use case and releases the helpers, then drops the constructor's three
        // bus streams; the resume streams are dropped by pause instead.
        pageLoader.unsubscribe();
        popupManager.release();
        acceptor.release();
        printHelper.reload();
        decisionService.unsubscribe();
        orderService.unsubscribe();
        // 订阅需要释放
        EventBus.getInstance().unregisterClass(BaseOrderHolder.class, orderUpdateEvents);
        EventBus.getInstance().unregisterClass(LongIntPairHolder.class, statusChangedEvents);
        EventBus.getInstance().unregisterClass(ChatSentinel.class, listRefreshEvents);
    }

    @Override
    public void pause() {
        // Drops the eight streams resume created, so actions, dialogs and page requests go
        // unhandled while paused; the constructor's three keep running.
        EventBus.getInstance().unregisterClass(ChatMessageEvent.class, dialogEvents);
        EventBus.getInstance().unregisterClass(NetOrderStatusHolder.class, secondaryActionEvents);
        EventBus.getInstance().unregisterClass(IntFlagHolder.class, pageEvents);
        EventBus.getInstance().unregisterClass(IntCountHolder.class, statusFilterEvents);
        EventBus.getInstance().unregisterClass(OrderWithStatusCode.class, actionEvents);
        EventBus.getInstance().unregisterClass(OrderWithStatus.class, menuEvents);
        EventBus.getInstance().unregisterClass(NetOrderHolder.class, noteEvents);
        EventBus.getInstance().unregisterClass(IntValueHolder.class, refreshEvents);
    }

    @Override
    public void resume() {
        // Each call creates fresh observables, replacing the ones pause released.
        secondaryActionEvents = EventBus.getInstance().observeClass(NetOrderStatusHolder.class);
        secondaryActionEvents.subscribe(this::onOrderSecondaryEvent);
        dialogEvents = EventBus.getInstance().observeClass(ChatMessageEvent.class);
        dialogEvents.subscribe(this::onShowDialogEvent);
        pageEvents = EventBus.getInstance().observeClass(IntFlagHolder.class);
        pageEvents.subscribe(this::onPageRequestEvent);
        statusFilterEvents = EventBus.getInstance().observeClass(IntCountHolder.class);
        statusFilterEvents.subscribe(this::onStatusFilterEvent);
        actionEvents = EventBus.getInstance().observeClass(OrderWithStatusCode.class);
        actionEvents.subscribe(this::onOrderActionEvent);
        menuEvents = EventBus.getInstance().observeClass(OrderWithStatus.class);
        menuEvents.subscribe(this::onOrderMenuEvent);
        refreshEvents = EventBus.getInstance().observeClass(IntValueHolder.class);
        refreshEvents.subscribe(this::onRefreshEvent);
        noteEvents = EventBus.getInstance().observeClass(NetOrderHolder.class);
        noteEvents.subscribe(this::onOrderNoteEvent);

        // Runs a refresh deferred by onListRefreshEvent here, after the handlers are subscribed
        // again.
        if (refreshPending) {
            loadPage(0);
            refreshPending = false;
        }
    }
}
