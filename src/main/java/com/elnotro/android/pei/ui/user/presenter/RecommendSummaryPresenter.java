/*
 * Loads a recommendation summary and shows the summary, a loading toast and any error states on
 * the attached view. It reacts to integer bus events by either starting a scan or reloading.
 * attach must run before resume, because resume loads at once and the callbacks use the view
 * field. Each resume starts a fresh load and subscription, and pause unregisters the subscription
 * that resume stored.
 */
package com.elnotro.android.pei.ui.user.presenter;

import android.app.Activity;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.RecommendSummary;
import com.elnotro.android.pei.payload.IntValueHolder;
import com.elnotro.android.pei.ui.user.view.RecommendSummaryView;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.RecommendSummaryUseCase;

import javax.inject.Inject;

import rx.Observable;

@PerActivity
public class RecommendSummaryPresenter implements Presenter {
    Activity activity;
    RecommendSummaryView view;
    RecommendSummaryUseCase service;
    @Inject
    public RecommendSummaryPresenter(Activity activity,
                                     RecommendSummaryUseCase service) {
        this.service = service;
        this.activity = activity;
    }

    private Observable<IntValueHolder> summaryEvents;

    /**
     * A value of 0 starts the scanner. Any other value reloads the summary.
     */
    private void onSummaryEvent(IntValueHolder event) {
        if (event.getValue() == 0) {
            view.startScan();
        } else {
            loadSummary();
        }
    }

    /**
     * Shows a loading toast that onCompleted hides. The error paths show the error view
     * as well.
     */
    public void loadSummary() {
        view.showLoadingToast(activity.getString(R.string.loading_hard), false);
        // Each emitted object is cast to RecommendSummary in onNext, so an item of any other type
        // throws ClassCastException.
        service.loadRecommendSummary(new ErrorHandlingSubscriber() {
            public void onSummary(RecommendSummary summary) {
                view.showSummary(summary);
            }

            @Override
            public void onNext(Object o) {
                onSummary((RecommendSummary) o);
            }

            @Override
            public void onCompleted() {
                view.hideLoadingToast();
            }

            // Both error paths show the error view and a toast. An internal error uses the generic
            // network-error text, while a server error shows its own message.
            @Override
            public void onInternalError(Throwable e) {
                view.showErrorView();
                view.showErrorToast(activity.getString(R.string.network_error));
            }

            @Override
            public void onServerError(ServerException e) {
                view.showErrorToast(e.getMessage());
                view.showErrorView();
            }
        });
    }

    public void attach(RecommendSummaryView view) {
        this.view = view;
    }

    @Override
    public void pause() {
        EventBus.getInstance().unregisterClass(IntValueHolder.class, summaryEvents);
    }

    @Override
    public void resume() {
        loadSummary();
        // The event subscription is made after the load has started, so events sent during that
        // gap are not seen.
        summaryEvents = EventBus.getInstance().observeClass(IntValueHolder.class);
        summaryEvents.subscribe(this::onSummaryEvent);
    }

    @Override
    public void destroy() {
        service.unsubscribe();
    }

}
