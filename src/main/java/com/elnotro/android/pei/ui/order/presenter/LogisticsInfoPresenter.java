/*
 * Fetches a logistics order with the signed-in user's token on the app executor and delivers it to
 * the view on the main thread. Only one request is tracked at a time, in subscription. destroy
 * cancels it, so no callback reaches a finished screen.
 */
package com.elnotro.android.pei.ui.order.presenter;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.LogisticsApi;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.LogisticsOrder;
import com.elnotro.android.pei.ui.order.view.LogisticsInfoView;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;

import javax.inject.Inject;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Loads one logistics order by id; the id -1 (none given) shows the error view at once.
 */
@PerActivity
public class LogisticsInfoPresenter implements Presenter {
    private LogisticsApi logisticsApi;
    private UserRepository userRepository;
    private AppExecutor executor;
    private SchedulerProvider schedulerProvider;
    /**
     * Starts as an empty subscription so the first unsubscribe call has something to act on.
     */
    private Subscription subscription = Subscriptions.empty();

    @Inject
    public LogisticsInfoPresenter(LogisticsApi logisticsApi, UserRepository userRepository,
                                  AppExecutor executor, SchedulerProvider schedulerProvider) {
        this.logisticsApi = logisticsApi;
        this.userRepository = userRepository;
        this.executor = executor;
        this.schedulerProvider = schedulerProvider;
    }

    public void loadOrder(final LogisticsInfoView view, long logisticsId) {
        // This early return leaves any request already in flight running.
        if (logisticsId == -1) {
            view.showError();
            return;
        }
        // Cancelling the previous request first keeps an older, slower response from overwriting
        // the newer order.
        subscription.unsubscribe();
        // The token is read at call time, so it reflects whoever is signed in when loadOrder runs.
        subscription = logisticsApi.getLogisticsOrder(userRepository.getCurrentUser().getToken(), logisticsId)
                .subscribeOn(Schedulers.from(executor))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ErrorHandlingSubscriber<LogisticsOrder>() {
                    @Override
                    public void onNext(LogisticsOrder order) {
                        view.showOrder(order);
                    }

                    @Override
                    public void onServerError(ServerException e) {
                        // A server error shows the error view and also toasts the server's
                        // message; internal errors show only the error view.
                        view.showError();
                        view.showErrorToast(e.getMessage());
                    }

                    @Override
                    public void onInternalError(Throwable e) {
                        view.showError();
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
        subscription.unsubscribe();
    }
}
