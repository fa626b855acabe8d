/*
 * Fetches the logistics companies for a user name with the current token and feeds them to
 * DefaultLogisticsView. loadCompanies stores the view, cancels any request still running and
 * starts a new one on the app executor. Results are delivered on the main thread, and destroy
 * cancels the last request. selectCompany posts the picked company on the global event bus and
 * does not touch the view.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.LogisticsApi;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.Company;
import com.elnotro.android.pei.seller.ui.other.view.DefaultLogisticsView;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Loads the logistics companies a buyer can be sent with, and reports the one picked on the
 * event bus.
 */
@PerActivity
public class DefaultLogisticsPresenter implements Presenter {

    private LogisticsApi logisticsApi;
    private UserRepository userRepository;
    private AppExecutor executor;
    private SchedulerProvider schedulerProvider;
    /**
     * Starts empty, so the first loadCompanies and an early destroy can call unsubscribe() without
     * a null check.
     */
    private Subscription subscription = Subscriptions.empty();
    /**
     * Set on each loadCompanies. The callbacks read this field rather than the argument, so they
     * report to the latest view.
     */
    DefaultLogisticsView view;

    @Inject
    public DefaultLogisticsPresenter(LogisticsApi logisticsApi, UserRepository userRepository,
                                     AppExecutor executor, SchedulerProvider schedulerProvider) {
        this.logisticsApi = logisticsApi;
        this.userRepository = userRepository;
        this.executor = executor;
        this.schedulerProvider = schedulerProvider;
    }

    public void loadCompanies(DefaultLogisticsView view, String userName) {
        this.view = view;
        view.showLoading();
        // Cancels the previous load, so an older response cannot overwrite a newer list.
        subscription.unsubscribe();
        // The current user is read when the load starts, so the token sent is the one in use at
        // that moment.
        subscription = logisticsApi.getLogisticsCompanies(userRepository.getCurrentUser().getToken(), userName)
                .subscribeOn(Schedulers.from(executor))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ErrorHandlingSubscriber<List<Company>>() {
                    @Override
                    public void onNext(List<Company> companies) {
                        // On success the order is: hide loading, fill the list, then show the
                        // content.
                        DefaultLogisticsPresenter.this.view.hideLoading();
                        DefaultLogisticsPresenter.this.view.showCompanies(companies);
                        DefaultLogisticsPresenter.this.view.showContent();
                    }

                    @Override
                    public void onServerError(ServerException e) {
                        // A server error shows the error state and the server's message. An
                        // internal error shows only the state.
                        DefaultLogisticsPresenter.this.view.showError();
                        DefaultLogisticsPresenter.this.view.showErrorToast(e.getMessage());
                    }

                    @Override
                    public void onInternalError(Throwable e) {
                        DefaultLogisticsPresenter.this.view.showError();
                    }
                });
    }

    public void selectCompany(Company company) {
        // Posts the Company object itself, so subscribers that observe the Company class receive
        // it.
        EventBus.getInstance().post(company);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // Cancels the running load, so its callbacks do not reach a destroyed view.
        subscription.unsubscribe();
    }
}
