/*
 * Fetches the repair target list on the app executor and hands it to the view on the main thread,
 * with loading and error states around the request. Starting a load cancels the one before it, and
 * destroy cancels the last.
 */
package com.elnotro.android.pei.ui.repair.presenter;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.net.RepairInfoApi;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.RepairTarget;
import com.elnotro.android.pei.ui.repair.view.RepairTargetsView;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Loads the repair targets, an open list that needs no login.
 */
@PerActivity
public class RepairTargetsPresenter implements Presenter {
    private RepairInfoApi repairInfoApi;
    private AppExecutor executor;
    private SchedulerProvider schedulerProvider;
    private Subscription subscription = Subscriptions.empty();

    @Inject
    public RepairTargetsPresenter(RepairInfoApi repairInfoApi, AppExecutor executor, SchedulerProvider schedulerProvider) {
        this.repairInfoApi = repairInfoApi;
        this.executor = executor;
        this.schedulerProvider = schedulerProvider;
    }

    public void loadTargets(final RepairTargetsView view) {
        view.showLoading();
        subscription.unsubscribe();
        subscription = repairInfoApi.getRepairTargets2()
                .subscribeOn(Schedulers.from(executor))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ErrorHandlingSubscriber<List<RepairTarget>>() {
                    @Override
                    public void onNext(List<RepairTarget> list) {
                        // The loading indicator goes away before the list is set, and refreshList
                        // follows showTargets so the new list is drawn.
                        view.hideLoading();
                        view.showTargets(list);
                        view.refreshList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Overriding onError itself routes every failure of this request to
                        // showError.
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
        // Cancelling keeps a late response from calling a view that is being destroyed.
        subscription.unsubscribe();
    }
}
