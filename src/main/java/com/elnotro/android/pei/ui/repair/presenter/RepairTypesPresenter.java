/*
 * Loads the repair-type list for a RepairTypesView: loadTypes shows the loading state, replaces
 * any running request with a new one from RepairInfoApi, fetches on the app executor and hands the
 * list back on the main thread. The single subscription field is the only state, and destroy ends
 * it so no result reaches a view that is gone.
 */
package com.elnotro.android.pei.ui.repair.presenter;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.net.RepairInfoApi;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.RepairType;
import com.elnotro.android.pei.ui.repair.view.RepairTypesView;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Loads the repair types, an open list that needs no login.
 */
@PerActivity
public class RepairTypesPresenter implements Presenter {
    private RepairInfoApi repairInfoApi;
    private AppExecutor executor;
    private SchedulerProvider schedulerProvider;
    /**
     * Starts as an empty subscription so loadTypes and destroy can unsubscribe without a null
     * check.
     */
    private Subscription subscription = Subscriptions.empty();

    @Inject
    public RepairTypesPresenter(RepairInfoApi repairInfoApi, AppExecutor executor, SchedulerProvider schedulerProvider) {
        this.repairInfoApi = repairInfoApi;
        this.executor = executor;
        this.schedulerProvider = schedulerProvider;
    }

    public void loadTypes(final RepairTypesView view) {
        view.showLoading();
        // Cancels the previous load, so tapping reload twice delivers only the newest list.
        subscription.unsubscribe();
        // subscribeOn runs the request on the executor's threads; observeOn moves onNext and
        // onError to the main thread, where the view may be touched.
        subscription = repairInfoApi.getRepairTypes2()
                .subscribeOn(Schedulers.from(executor))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ErrorHandlingSubscriber<List<RepairType>>() {
                    @Override
                    public void onNext(List<RepairType> list) {
                        view.hideLoading();
                        view.showTypes(list);
                        view.refreshList();
                    }

                    // Overriding onError skips the error sorting of ErrorHandlingSubscriber, so
                    // every failure shows the same error state.
                    @Override
                    public void onError(Throwable e) {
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
        // Also drops the subscriber's hold on the view passed to loadTypes.
        subscription.unsubscribe();
    }
}
