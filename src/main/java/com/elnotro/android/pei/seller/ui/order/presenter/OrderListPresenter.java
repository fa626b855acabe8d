/*
 * Backs a paged, searchable order list. It keeps the loaded NetOrder items in one list shown by
 * NetOrderView, and it is the observer for its own search requests, so onNext, onError and
 * onCompleted receive the search results. attach must run first to set the view and keyword and
 * start the first load. Status and whole-order events from the detail screen are observed from
 * construction until destroy and patch matching rows in place. Refresh, reload, chat and
 * search-result events are observed only between resume and pause.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.payload.ChatMessageEvent;
import com.elnotro.android.pei.payload.IntFlagHolder;
import com.elnotro.android.pei.payload.IntValueHolder;
import com.elnotro.android.pei.payload.LongIntPairHolder;
import com.elnotro.android.pei.seller.model.BaseOrder;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.model.OrderSearchResultEvent;
import com.elnotro.android.pei.seller.order.BaseOrderHolder;
import com.elnotro.android.pei.seller.ui.order.OrderDetailActivity;
import com.elnotro.android.pei.seller.ui.order.view.NetOrderView;
import com.elnotro.android.pei.seller.usecase.NetOrderSearchUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingObserver;
import com.elnotro.android.pei.views.ChatUsersController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

@PerActivity public class OrderListPresenter extends ErrorHandlingObserver implements Presenter {

  private NetOrderView view;
  private Activity activity;
  private NetOrderSearchUseCase orderUseCase;

  private Observable<LongIntPairHolder> statusEvents;
  private Observable<BaseOrderHolder> orderUpdateEvents;
  private Observable<IntFlagHolder> refreshEvents;
  private Observable<IntValueHolder> reloadEvents;
  private Observable<ChatMessageEvent> notifyEvents;
  private Observable<OrderSearchResultEvent> searchEvents;

  private ChatUsersController messageDialog;
  private List<NetOrder> orders = new ArrayList<>();
  /**
   * Page number of the latest request; onError uses it to tell a first load (0 or 1) from a
   * load-more.
   */
  private int requestType;
  private String keyword;
  /**
   * Page number reported by the last loaded page, used to compute the next load-more page.
   */
  private int currentPage = 1;

  @Inject public OrderListPresenter(Activity activity, ChatUsersController messageDialog,
      NetOrderSearchUseCase orderUseCase) {
    this.activity = activity;
    this.messageDialog = messageDialog;
    this.orderUseCase = orderUseCase;

    // Subscribed in the constructor instead of resume, so status changes posted by the detail
    // presenter still reach this list while it is paused.
    statusEvents = EventBus.getInstance().observeClass(LongIntPairHolder.class);
    statusEvents.subscribe(new Action1<LongIntPairHolder>() {
      @Override public void call(LongIntPairHolder statusEvent) {
        onStatusEvent(statusEvent);
      }
    });

    orderUpdateEvents = EventBus.getInstance().observeClass(BaseOrderHolder.class);
    orderUpdateEvents.subscribe(new Action1<BaseOrderHolder>() {
      @Override public void call(BaseOrderHolder orderHolder) {
        onOrderUpdated(orderHolder);
      }
    });
  }

  /**
   * Linear scan for the first order with this id that returns its position, or -1 if none matches.
   * For example, ids [7, 9] and id 9 give 1.
   */
  private int indexOfOrder(long orderId) {
    boolean matched = false;
    int index = 0;
    for (NetOrder order : orders) {
      if(order.getOrderId() == orderId) {
        matched = true;
        break;
      }
      index += 1;
    }

    return !matched ? -1 : index;
  }

  private NetOrder toNetOrder(BaseOrder order) {
    Gson gson = new Gson();
    // Either order type maps onto NetOrder by its field names.
    return gson.fromJson(gson.toJson(order), NetOrder.class);
  }

  /**
   * Page 0 is the first load and the only one that shows the full loading view. An empty keyword
   * from the view is sent as null.
   */
  private void loadPage(final int page) {
    if (page == 0) {
      view.showLoading();
    }

    String rawKeyword = view.getKeyword();
    String keywordOrNull = TextUtils.isEmpty(rawKeyword) ? null : rawKeyword;

    // Recorded before the request so onError knows which kind of load failed.
    requestType = page;
    orderUseCase.searchNetOrders(page, keyword, keywordOrNull, view.getOrderType(), this);
  }

  /**
   * Orders not in the list are ignored.
   */
  private void updateStatus(long orderId, int status) {
    int index = indexOfOrder(orderId);
    if (index != -1) {
      orders.get(index).setOrderStatus(status);
      view.notifyDataChanged(false);
    }
  }

  private void onReloadEvent(IntValueHolder intValueHolder) {
    loadPage(0);
  }

  private void onNotifyEvent(ChatMessageEvent event) {
    messageDialog.showWithRemark(event.getUserName(), null, event.getUserName());
  }

  private void onStatusEvent(LongIntPairHolder statusEvent) {
    // The pair carries the order id in getTimestamp and the new status in getCount, as the detail
    // presenter posts it.
    updateStatus(statusEvent.getTimestamp(), statusEvent.getCount());
  }

  /**
   * Replaces the row at the same index with a converted copy, so the list position is kept. Orders
   * not in the list are ignored.
   */
  private void onOrderUpdated(BaseOrderHolder orderHolder) {
    BaseOrder order = orderHolder.getOrder();
    int index = indexOfOrder(order.getOrderId());
    if (index != -1) {
      orders.remove(index);
      orders.add(index, toNetOrder(order));
      view.notifyDataChanged(false);
    }
  }
  
  public void onRefreshEvent(IntFlagHolder loadMore) {
    // Flag 0 is pull-to-refresh (page 1), flag 1 loads the next page.
    loadPage(loadMore.getFlag() == 0 ? 1 : currentPage + 1);
  }

  /**
   * Page 1 clears earlier results and turns load-more on before appending; load-more is turned off
   * when a page is empty or all totalCount items are loaded.
   */
  public void onPageLoaded(Page<NetOrder> page) {
    // The page number is taken from the loaded page, not from the request, so any result reporting
    // page 1 resets the list.
    this.currentPage = page.getCurrentPage();
    if (currentPage == 1) {
      orders.clear();
      view.enableLoadMore();
    }

    orders.addAll(page.getData());
    // For example, with totalCount 25 and pages of 10 items, the third page brings the size to 25
    // and load-more is turned off.
    if (page.getData().size() == 0 || orders.size() >= page.getTotalCount()) {
      view.disableLoadMore();
    }

    view.notifyDataChanged(currentPage == 1);
  }

  /**
   * Type 0 returns the chosen order to the caller and type 1 opens it in OrderDetailActivity;
   * other types are ignored. Category 0 goes under the normal-order extra, and every other
   * category goes under the auto-order extra.
   */
  public void onSearchResult(OrderSearchResultEvent event) {
    if (event.getType() == 0) {
      view.finishWithOrder(event.getNetOrder());
    } else if (1 == event.getType()) {
      Intent intent = new Intent(activity, OrderDetailActivity.class);
      NetOrder netOrder = event.getNetOrder();
      if(netOrder.getOrderCat() == 0) {
        intent.putExtra("extra_normal_order", netOrder);
      } else {
        intent.putExtra("extra_auto_order", netOrder);
      }
      activity.startActivity(intent);
    }
  }

  /**
   * The view is given the same list object that later loads fill, so notifyDataChanged shows new
   * items without passing the list again.
   */
  public void attach(NetOrderView view, String keyword) {
    this.view = view;
    this.keyword = keyword;
    view.showOrders(orders);

    loadFirstPage();
  }

  @Override public boolean isErrorComplete() {
    return false;
  }

  /**
   * Drops the subscriptions made in resume; the status and update subscriptions from the
   * constructor stay active.
   */
  @Override public void pause() {
    EventBus.getInstance().unregisterClass(IntFlagHolder.class, refreshEvents);
    EventBus.getInstance().unregisterClass(IntValueHolder.class, reloadEvents);
    EventBus.getInstance().unregisterClass(ChatMessageEvent.class, notifyEvents);
    EventBus.getInstance().unregisterClass(OrderSearchResultEvent.class, searchEvents);
  }

  @Override public void resume() {
    refreshEvents = EventBus.getInstance().observeClass(IntFlagHolder.class);
    refreshEvents.subscribe(new Action1<IntFlagHolder>() {
      @Override public void call(IntFlagHolder loadMore) {
        onRefreshEvent(loadMore);
      }
    });

    reloadEvents = EventBus.getInstance().observeClass(IntValueHolder.class);
    reloadEvents.subscribe(new Action1<IntValueHolder>() {
      @Override public void call(IntValueHolder reloadEvent) {
        onReloadEvent(reloadEvent);
      }
    });

    notifyEvents = EventBus.getInstance().observeClass(ChatMessageEvent.class);
    notifyEvents.subscribe(new Action1<ChatMessageEvent>() {
      @Override public void call(ChatMessageEvent event) {
        onNotifyEvent(event);
      }
    });

    searchEvents = EventBus.getInstance().observeClass(OrderSearchResultEvent.class);
    searchEvents.subscribe(new Action1<OrderSearchResultEvent>() {
      @Override public void call(OrderSearchResultEvent event) {
        onSearchResult(event);
      }
    });
  }

  public void loadFirstPage() {
    loadPage(0);
  }

  /**
   * Removes the subscriptions made in the constructor; pause removes the ones made in resume.
   */
  @Override public void destroy() {
    messageDialog.release();
    orderUseCase.unsubscribe();
    EventBus.getInstance().unregisterClass(LongIntPairHolder.class, statusEvents);
    EventBus.getInstance().unregisterClass(BaseOrderHolder.class, orderUpdateEvents);
  }

  /**
   * onPageLoaded has already updated currentPage. A first page hides the loading view, and a later
   * page ends the footer load as successful.
   */
  @Override public void onCompleted() {
    if (currentPage == 1) {
      view.hideLoading();
    } else {
      view.finishLoading(true);
    }
  }

  @Override public void onError(Throwable e) {
    super.onError(e);
    // A failed first-page load shows the error view; a failed load-more only marks the load-more
    // footer as failed.
    if(requestType == 0 || requestType == 1) {
      view.showErrorView();
      view.hideLoading();
    } else {
      view.finishLoading(false);
    }
  }

  /**
   * Each emitted item is taken to be one page of NetOrder results.
   */
  @Override public void onNext(Object o) {
    onPageLoaded((Page<NetOrder>) o);
  }
}
