/*
 * Presenter that fetches the buyer evaluations for an order with the current user's token. It
 * shows the first entry of a non-empty list, and the error view for a null or empty list or for
 * any failure. It keeps a single subscription, so attachView can cancel an earlier fetch before
 * starting the next one, and destroy cancels whatever is pending. Work runs on the AppExecutor and
 * results arrive on the main thread.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.EvaluateApi;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.Evaluate;
import com.elnotro.android.pei.seller.ui.order.view.OrderEvaluateDetailView;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Loads the buyer's evaluation of one order; an order without one shows the error view.
 */
@PerActivity
public class OrderEvaluateDetailPresenter implements Presenter {
    private EvaluateApi evaluateApi;
    private UserRepository userRepository;
    private AppExecutor executor;
    private SchedulerProvider schedulerProvider;
    /**
     * Starts as Subscriptions.empty(), so the first unsubscribe in attachView and an early destroy
     * need no null check.
     */
    private Subscription subscription = Subscriptions.empty();
    OrderEvaluateDetailView view;

    @Inject
    public OrderEvaluateDetailPresenter(EvaluateApi evaluateApi, UserRepository userRepository,
                                        AppExecutor executor, SchedulerProvider schedulerProvider) {
        this.evaluateApi = evaluateApi;
        this.userRepository = userRepository;
        this.executor = executor;
        this.schedulerProvider = schedulerProvider;
    }

    public void attachView(OrderEvaluateDetailView view, long orderId) {
        this.view = view;
        // Cancelling first means a late reply from an earlier attachView cannot overwrite the
        // newer one; calling attachView again simply reloads.
        subscription.unsubscribe();
        subscription = evaluateApi.getBuyerEvaluates(userRepository.getCurrentUser().getToken(), orderId)
                .subscribeOn(Schedulers.from(executor))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ErrorHandlingSubscriber<List<Evaluate>>() {
                    @Override
                    public void onNext(List<Evaluate> evaluates) {
                        // A null list and an empty list are handled the same way: there is no
                        // evaluation to show.
                        if (evaluates == null || evaluates.isEmpty()) {
                            OrderEvaluateDetailPresenter.this.view.showError();
                        } else {
                            // Only the first evaluation is shown; any further entries are ignored.
                            OrderEvaluateDetailPresenter.this.view.showEvaluate(evaluates.get(0));
                        }
                    }

                    @Override
                    public void onServerError(ServerException e) {
                        OrderEvaluateDetailPresenter.this.view.showError();
                        // A server error also toasts the server's message, while an internal error
                        // shows only the error view.
                        OrderEvaluateDetailPresenter.this.view.showErrorToast(e.getMessage());
                    }

                    @Override
                    public void onInternalError(Throwable e) {
                        OrderEvaluateDetailPresenter.this.view.showError();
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
