/*
 * Requests a store's evaluations with the current user's token on the app executor, and merges
 * each reply into the list the view was handed once. Refresh and load-more requests arrive as
 * IntFlagHolder events on the app event bus, and only while the presenter is resumed. Both kinds
 * go through loadPage. loadEvaluates must come first, since it sets the view and store id that
 * later calls use.
 */
package com.elnotro.android.pei.ui.order.presenter;

import android.app.Activity;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.EvaluateApi;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.Evaluate;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.payload.IntFlagHolder;
import com.elnotro.android.pei.ui.order.view.OrderEvaluateView;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Pages a store's evaluations, ten at a time, into one list that the view keeps; pull to refresh
 * reloads the first page and scrolling to the end loads the next.
 */
@PerActivity
public class OrderEvaluatePresenter implements Presenter {
    Activity activity;
    private EvaluateApi evaluateApi;
    private UserRepository userRepository;
    private AppExecutor executor;
    private SchedulerProvider schedulerProvider;
    private Subscription subscription = Subscriptions.empty();
    private Observable<IntFlagHolder> listEvents;
    OrderEvaluateView view;
    /**
     * The same instance is passed to the view, so it is cleared and appended to rather than
     * replaced, keeping the view's reference valid.
     */
    List<Evaluate> evaluates = new ArrayList<>();
    long storeId;
    /**
     * The page the server last reported, which load-more builds on.
     */
    int currentPage = 1;

    @Inject
    public OrderEvaluatePresenter(Activity activity, EvaluateApi evaluateApi, UserRepository userRepository,
                                  AppExecutor executor, SchedulerProvider schedulerProvider) {
        this.activity = activity;
        this.evaluateApi = evaluateApi;
        this.userRepository = userRepository;
        this.executor = executor;
        this.schedulerProvider = schedulerProvider;
    }

    public void loadEvaluates(OrderEvaluateView view, long storeId) {
        this.view = view;
        this.storeId = storeId;
        view.showEvaluates(evaluates);
        view.showRefreshing();
        loadPage(1);
    }

    void loadPage(final int page) {
        // Cancelling first means a refresh drops a load-more still in flight, and a load-more
        // drops a refresh.
        subscription.unsubscribe();
        subscription = evaluateApi.getEvaluates(userRepository.getCurrentUser().getToken(), storeId, 10, page)
                .subscribeOn(Schedulers.from(executor))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ErrorHandlingSubscriber<Page<Evaluate>>() {
                    @Override
                    public void onNext(Page<Evaluate> result) {
                        // The server's page number, not the requested one, decides whether to
                        // clear, so any reply reporting page 1 starts the list over.
                        currentPage = result.getCurrentPage();
                        if (currentPage == 1) {
                            evaluates.clear();
                        }
                        evaluates.addAll(result.getData());
                        view.showContent();
                        view.onRefreshFinished(page == 1);
                        // More pages exist while the last page was not empty and the list is below
                        // the total. With a total of 25, after page 2 the list holds 20 and more
                        // is true; after page 3 it holds 25 and more is false.
                        view.setHasMore(result.getData().size() > 0 && evaluates.size() < result.getTotalCount());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Content is hidden only when nothing has loaded yet, so a failed
                        // load-more keeps the rows already shown; the error then passes to the
                        // base handler.
                        if (evaluates.isEmpty()) {
                            view.hideContent();
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onServerError(ServerException e) {
                        view.showErrorToast(e.getMessage());
                    }

                    @Override
                    public void onInternalError(Throwable e) {
                        view.showErrorToast(activity.getString(R.string.network_error));
                    }

                    @Override
                    public void onCompleted() {
                        view.hideRefreshing();
                    }
                });
    }

    void onListEvent(IntFlagHolder flagHolder) {
        // Flag 0 reloads from page 1 and flag 1 asks for the page after the last one received; any
        // other flag is ignored.
        if (flagHolder.getFlag() == 0) {
            loadPage(1);
        } else if (flagHolder.getFlag() == 1) {
            loadPage(currentPage + 1);
        }
    }

    @Override
    public void resume() {
        listEvents = EventBus.getInstance().observeClass(IntFlagHolder.class);
        listEvents.subscribe(this::onListEvent);
    }

    @Override
    public void pause() {
        EventBus.getInstance().unregisterClass(IntFlagHolder.class, listEvents);
    }

    @Override
    public void destroy() {
        subscription.unsubscribe();
    }
}
