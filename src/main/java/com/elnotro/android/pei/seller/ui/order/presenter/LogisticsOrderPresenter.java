/*
 * Presenter for the logistics booking form. attachView must come first: it stores the view and
 * order and prefills the sender from the current user and the receiver from the order.
 * setCompanyCode then remembers the company and starts two independent requests, one for stops and
 * one for VIP suggestions. submitOrder reads every field from the view and posts them with the
 * stored order id and company code. Every request runs on the AppExecutor, reports back on the
 * main thread, and is held in one CompositeSubscription that destroy cancels.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

import android.app.Activity;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.LogisticsApi;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.model.LogisticsStop;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.ui.order.view.LogisticsOrderView;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.util.PhoneValidator;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Books a logistics shipment for an order with the chosen company: the seller sends, the buyer
 * receives, between two stops of the company's network.
 */
@PerActivity
public class LogisticsOrderPresenter implements Presenter {
    private Activity activity;
    private LogisticsApi logisticsApi;
    private UserRepository userRepository;
    private AppExecutor executor;
    private SchedulerProvider schedulerProvider;
    /**
     * Once unsubscribed, an RxJava CompositeSubscription immediately unsubscribes anything added
     * to it, so requests started after destroy never deliver.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    LogisticsOrderView view;
    NetOrder order;
    /**
     * Null until setCompanyCode runs; submitOrder sends whatever value is stored here.
     */
    String companyCode;

    @Inject
    public LogisticsOrderPresenter(Activity activity, LogisticsApi logisticsApi, UserRepository userRepository,
                                   AppExecutor executor, SchedulerProvider schedulerProvider) {
        this.activity = activity;
        this.logisticsApi = logisticsApi;
        this.userRepository = userRepository;
        this.executor = executor;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Subscribes on a Scheduler built from the AppExecutor and observes on the main thread, so the
     * subscribers below may touch the view directly.
     */
    private <T> void execute(Observable<T> observable, ErrorHandlingSubscriber<T> subscriber) {
        subscriptions.add(observable.subscribeOn(Schedulers.from(executor))
                .observeOn(schedulerProvider.mainThread()).subscribe(subscriber));
    }

    /**
     * Read from the repository on every call, so each request carries the current user's token.
     */
    private String token() {
        return userRepository.getCurrentUser().getToken();
    }

    /**
     * The seller is the sender and the order's buyer the receiver; both stay editable.
     */
    public void attachView(LogisticsOrderView view, NetOrder order) {
        this.view = view;
        this.order = order;
        User user = userRepository.getCurrentUser();
        // A non-null nickname wins, even an empty one; only a null nickname falls back to the user
        // name. The receiver line below follows the same rule.
        view.setSenderInfo(user.getNickName() == null ? user.getUserName() : user.getNickName(), user.getMobile());
        view.setReceiverInfo(order.getNickName() == null ? order.getUserName() : order.getNickName(), order.getReceiptPhone());
    }

    /**
     * Loads the company's stops and the VIP names used with it before.
     */
    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        execute(logisticsApi.getLogisticsStops(token(), companyCode), new ErrorHandlingSubscriber<List<LogisticsStop>>() {
            @Override
            public void onNext(List<LogisticsStop> stops) {
                // The same list feeds both the start-stop and target-stop pickers.
                view.showStops(stops, stops);
            }

            @Override
            public void onServerError(ServerException e) {
                view.showError();
                view.showErrorToast(e.getMessage());
            }

            @Override
            public void onInternalError(Throwable e) {
                view.showError();
            }
        });
        // Runs alongside the stops request. Only onNext is overridden, so a failure here is left
        // to ErrorHandlingSubscriber's own handling and shows nothing extra.
        execute(logisticsApi.getLogisticsVips(token(), companyCode), new ErrorHandlingSubscriber<List<String>>() {
            @Override
            public void onNext(List<String> vips) {
                view.setVipSuggestions(vips);
            }
        });
    }

    public void submitOrder() {
        // Only the price is checked; quantity arrives as an int and every other field is sent as
        // the view returns it.
        if (!PhoneValidator.isNumeric(view.getPrice())) {
            view.showErrorToast(activity.getString(R.string.error_order_amount));
            return;
        }
        LogisticsStop initialStop = view.getInitialStop();
        LogisticsStop targetStop = view.getTargetStop();
        // Each of the three subscriber branches below hides this dialog.
        view.showLoadingDialog(activity.getString(R.string.processing));
        execute(logisticsApi.submitLogisticsOrder(token(), order.getOrderId(), companyCode, view.getVipName(),
                initialStop.getStopName(), targetStop.getStopName(), view.getSenderName(), view.getSenderTel(),
                view.getReceiverName(), view.getReceiverTel(), view.getQuantity(), view.getPrice(), view.getRemark()),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        view.hideDialog();
                        view.showErrorToast(activity.getString(R.string.toast_workbench_submit_succeed));
                        // The screen closes only on success; on failure the form stays filled in
                        // for another try.
                        view.finish();
                    }

                    @Override
                    public void onServerError(ServerException e) {
                        view.hideDialog();
                        view.showErrorToast(e.getMessage());
                    }

                    @Override
                    public void onInternalError(Throwable e) {
                        view.hideDialog();
                        view.showErrorToast(activity.getString(R.string.network_error));
                    }
                });
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // Cancels every pending request, so no reply reaches the view after this point.
        subscriptions.unsubscribe();
    }
}
