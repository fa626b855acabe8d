/*
 * Drives the order detail screen. It holds one current order, shows it through OrderDetailView and
 * runs the seller's actions on it. attachView must run first: it stores the view, wires the two
 * dialog callbacks, and sets the order from an auto order, a plain order, or an id that loadOrder
 * then fetches. Every later method shares the order and orderType fields. After the server accepts
 * a status change, the id and new status are posted on EventBus as a LongIntPairHolder, and
 * changed orders from the dialogs go out as a BaseOrderHolder, so list screens can update their
 * copy.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

import android.app.Activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.payload.LongIntPairHolder;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.order.dialog.OrderAcceptor;
import com.elnotro.android.pei.seller.ui.order.dialog.OrderCallback;
import com.elnotro.android.pei.seller.ui.order.dialog.OrderStatusDialog;
import com.elnotro.android.pei.seller.ui.order.dialog.SelectionCallback;
import com.elnotro.android.pei.seller.model.AutoOrder;
import com.elnotro.android.pei.seller.model.BaseOrder;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.model.Order;
import com.elnotro.android.pei.seller.order.BaseOrderHolder;
import com.elnotro.android.pei.seller.ui.order.view.OrderDetailView;
import com.elnotro.android.pei.seller.usecase.OrderCancelUseCase;
import com.elnotro.android.pei.seller.usecase.OrderDetailUseCase;
import com.elnotro.android.pei.seller.usecase.OrderManagementUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.util.CallIntents;
import com.elnotro.android.pei.views.ChatUsersController;

import javax.inject.Inject;

@PerActivity
public class OrderActionPresenter implements Presenter {

  Activity activity;
  BaseOrder order;
  /**
   * 1 when order holds an AutoOrder and 0 for a plain Order; showOrder casts on this value, so it
   * must match the type held in order.
   */
  int orderType;
  OrderDetailView view;
  /**
   * Dialog that saveOrder opens on the current order; its callback, set in attachView, sends
   * results to showOrder.
   */
  private OrderStatusDialog orderRepository;
  private ChatUsersController messageDialog;
  /**
   * Runs the accept flow for status 1 orders; its selection callback, set in attachView,
   * republishes the changed order.
   */
  private OrderAcceptor flowHandler;
  private OrderDetailUseCase cancelUseCase;
  private OrderManagementUseCase loadUseCase;
  private OrderCancelUseCase confirmUseCase;

  @Inject public OrderActionPresenter(Activity activity, OrderStatusDialog orderRepository,
      ChatUsersController messageDialog, OrderAcceptor flowHandler,
      OrderDetailUseCase cancelUseCase, OrderManagementUseCase loadUseCase,
      OrderCancelUseCase confirmUseCase) {
    this.activity = activity;
    this.messageDialog = messageDialog;
    this.flowHandler = flowHandler;
    this.orderRepository = orderRepository;
    this.cancelUseCase = cancelUseCase;
    this.loadUseCase = loadUseCase;
    this.confirmUseCase = confirmUseCase;
  }

  /**
   * Sends the cancel request for the current order id behind a processing dialog. On success it
   * sets status 3 locally, broadcasts the id and status, and redraws. On either kind of error it
   * shows a toast and closes the dialog, and the status stays as it was.
   */
  private void cancelOrder(SweetAlertDialog dialog) {
    view.showLoadingDialog(activity.getString(R.string.processing));
    cancelUseCase.loadOrderDetail(order.getOrderId(), new ErrorHandlingSubscriber() {

      public void onOrderCancelled(Void avoid) {
        // The status changes only after the server call succeeds, so the posted event carries the
        // new value.
        order.setOrderStatus(3);
        EventBus.getInstance()
            .post(new LongIntPairHolder(order.getOrderId(), order.getOrderStatus()));

        view.showDeleteResult(order);
        view.showSuccessDialog(activity.getString(R.string.operate_success), "", null);
      }

      @Override public void onInternalError(Throwable throwable) {
        view.showErrorToast(activity.getString(R.string.error_loading_data));
        view.hideDialog();
      }

      // The subscriber is untyped, so each emitted item is cast here and passed to the handler.
      @Override public void onNext(Object o) {
        onOrderCancelled((Void) o);
      }

      @Override public void onServerError(ServerException exception) {
        view.showErrorToast(exception.getMessage());
        view.hideDialog();
      }
    });
  }

  /**
   * Called from the status dialog callback. It broadcasts the id and status, redraws the order,
   * and for auto orders (orderType 1) also refreshes the auto-order section. The cast relies on
   * orderType matching the order passed in.
   */
  final void showOrder(OrderDetailView view, BaseOrder order) {
    EventBus.getInstance().post(new LongIntPairHolder(order.getOrderId(), order.getOrderStatus()));
    view.showDeleteResult(order);
    if (orderType == 1) {
      view.showAutoOrder((AutoOrder) order);
    }
  }

  /**
   * Static because it uses only its arguments. It posts the whole changed order so lists can
   * replace their copy, then shows the result.
   */
  static void publishOrderUpdate(OrderDetailView view, BaseOrder order) {
    EventBus.getInstance().post(new BaseOrderHolder(order));
    view.showCancelResult(order);
  }

  /**
   * Builds the dial intent from the receipt phone of the current order, so order must be set.
   */
  public void dialReceiptPhone() {
    activity.startActivity(CallIntents.dialIntent(order.getReceiptPhone()));
  }

  /**
   * Shows a loading toast and fetches the order by id. handleOrder picks the variant by category
   * and stores it in order, which replaces the id-only placeholder from attachView.
   */
  public void loadOrder(long orderId) {
    view.showLoadingToast(activity.getString(R.string.g_loading_data), false);
    loadUseCase.loadOrder(orderId, new ErrorHandlingSubscriber() {

      public void handleOrder(NetOrder netOrder) {
        view.showBaseOrder(netOrder);
        // Categories 3 and 4 are auto orders (orderType 1). Every other category, for example 0,
        // is shown as a plain Order.
        if (netOrder.getOrderCat() == 3
            || netOrder.getOrderCat() == 4) {
          orderType = 1;
          AutoOrder order = netOrder.getAutoOrder();
          OrderActionPresenter.this.order = order;
          view.showAutoOrder(order);
        } else {
          orderType = 0;
          Order order = netOrder.getOrder();
          OrderActionPresenter.this.order = order;
          view.showOrder(order);
        }
      }

      // Only a completed load hides the toast; the error paths call hideLoading instead.
      @Override public void onCompleted() {
        view.hideLoadingToast();
      }

      @Override public void onInternalError(Throwable throwable) {
        view.showErrorToast(activity.getString(R.string.error_loading_data));
        view.hideLoading();
      }

      @Override public void onNext(Object o) {
        handleOrder((NetOrder) o);
      }

      @Override public void onServerError(ServerException exception) {
        view.showErrorToast(exception.getMessage());
        view.hideLoading();
      }
    });
  }

  /**
   * Replaces the current order with an auto order, redraws both sections and posts the order so
   * lists update their copy.
   */
  public void setAutoOrder(AutoOrder order) {
    orderType = 1;
    this.order = order;
    view.showBaseOrder(order);
    view.showAutoOrder(order);
    EventBus.getInstance().post(new BaseOrderHolder(this.order));
  }

  @Override public void pause() {

  }

  @Override public void resume() {

  }

  /**
   * attach view
   * @param view view
   * @param autoOrder auto order model
   * @param order order model
   * @param orderId order id
   */
  public void attachView(OrderDetailView view, AutoOrder autoOrder, Order order, long orderId) {
    // The callbacks below capture this view parameter, not the field, so they keep the view given
    // here.
    this.view = view;
    flowHandler.setCallback(new SelectionCallback() {
      @Override public void onOrderSelected(BaseOrder order) {
        publishOrderUpdate(view, order);
      }
    });

    orderRepository.setCallback(new OrderCallback() {
      @Override public void onOrderSelected(BaseOrder order) {
        showOrder(view, order);
      }
    });

    // An auto order takes priority over a plain order, and a plain order over an id. With neither
    // order given and an id of -1, order keeps its previous value and nothing is shown.
    if (autoOrder != null) {
      orderType = 1;
      this.order = autoOrder;
      view.showBaseOrder(autoOrder);
      view.showAutoOrder(autoOrder);
    } else if (order != null) {
      orderType = 0;
      this.order = order;
      view.showBaseOrder(order);
      view.showOrder(order);
    } else if (orderId != -1) {
      // Placeholder that holds only the id, so id-based actions work while loadOrder runs.
      // orderType is set later, from the load result.
      this.order = new BaseOrder();
      this.order.setOrderId(orderId);
      loadOrder(orderId);
    }
  }

  /**
   * Opens the chat dialog with the order's user name, passed both as the name and as the remark.
   */
  public void contactUser() {
    messageDialog.showWithRemark(order.getUserName(), null, order.getUserName());
  }

  /**
   * order action
   */
  public void onOrderAction() {
    // Status 1 opens the accept flow, 2 asks to cancel and 5 asks to confirm receipt. Any other
    // status does nothing.
    switch (order.getOrderStatus()) {
      case 1:
        flowHandler.accept(order);
        break;
      case 2:
        confirmCancel();
        break;
      case 5:
        // Splits the cost through an integer count of hundredths. For example, 12.34 gives a total
        // of 1234, yuan 12 and fen 34.
        int total = Math.round(order.getTotalCost() * 100);
        int yuan = total / 100;
        int fen = total - yuan * 100;
        StringBuilder total_str = new StringBuilder();

        total_str.append(activity.getString(R.string.g_rmb, yuan));
        total_str.append(activity.getString(R.string.g_cent, fen));

        view.showAlertDialog(activity.getString(R.string.order_action_comfirm_receive), activity
                .getString(R.string.order_action_comfirm_receive_hint,
                    total_str.toString()), new SweetAlertDialog.OnSweetClickListener() {
          @Override public void onClick(SweetAlertDialog dialog) {
            confirmReceipt(dialog);
          }
        });
        break;
    }
  }

  /**
   * Sends the receipt-confirm request through confirmUseCase. On success it sets status 1 locally,
   * broadcasts it and shows a success dialog; on error it shows a toast and closes the dialog.
   */
  final void confirmReceipt(SweetAlertDialog dialog) {
    view.showLoadingDialog(activity.getString(R.string.processing));
    confirmUseCase.cancelOrder(order.getOrderId(), new ErrorHandlingSubscriber() {
      public void onReceiptConfirmed(Void avoid) {
        order.setOrderStatus(1);
        EventBus.getInstance()
            .post(new LongIntPairHolder(order.getOrderId(), order.getOrderStatus()));
        view.showDeleteResult(order);
        view.showSuccessDialog(activity.getString(R.string.operate_success), "", null);
      }

      @Override public void onInternalError(Throwable throwable) {
        view.showErrorToast(activity.getString(R.string.error_loading_data));
        view.hideDialog();
      }

      @Override public void onNext(Object o) {
        onReceiptConfirmed((Void) o);
      }

      @Override public void onServerError(ServerException exception) {
        view.showErrorToast(exception.getMessage());
        view.hideDialog();
      }
    });
  }

  /**
   * Opens the status dialog on the current order; the result comes back through the callback set
   * in attachView.
   */
  public void saveOrder() {
    orderRepository.showOrder(order);
  }

  /**
   * Releases both dialogs and the accept flow, and unsubscribes the cancel and confirm requests.
   */
  @Override public void destroy() {
    messageDialog.release();
    orderRepository.reload();
    flowHandler.release();
    cancelUseCase.unsubscribe();
    confirmUseCase.unsubscribe();
  }

  /**
   * Only shows the confirm dialog; the cancel request runs when the user presses its confirm
   * button.
   */
  public void confirmCancel() {
    view.showAlertDialog(activity.getString(R.string.order_action_cancel),
        activity.getString(R.string.order_cancel_hint), new SweetAlertDialog.OnSweetClickListener() {
          @Override public void onClick(SweetAlertDialog dialog) {
            cancelOrder(dialog);
          }
        });
  }

  /**
   * Copies the current order into a NetOrder by serializing it to JSON and back. Fields are
   * matched by name, and Gson skips JSON fields that NetOrder lacks.
   */
  public NetOrder toNetOrder() {
    Gson gson = new Gson();
    return gson.fromJson(gson.toJson(order), NetOrder.class);
  }

  public int getOrderType() {
    return orderType;
  }
}
