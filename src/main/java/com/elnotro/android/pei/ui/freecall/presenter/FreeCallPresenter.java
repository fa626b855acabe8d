/*
 * Drives a free-call screen. After a view is attached, it fetches call-time statistics and then
 * loads pages of call-time records into one list it shares with the view: page 1 replaces the list
 * and later pages append to it. Reload, record and refresh events arrive from the app event bus
 * between resume and pause. A reload event picks the first or the next page and sets loadType,
 * which decides how a failed load is shown.
 */
package com.elnotro.android.pei.ui.freecall.presenter;

import android.app.Activity;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.CallTimeRecord;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.payload.IntFlagHolder;
import com.elnotro.android.pei.payload.IntValueHolder;
import com.elnotro.android.pei.payload.LongValueHolder;
import com.elnotro.android.pei.ui.freecall.view.FreeCallView;
import com.elnotro.android.pei.usecase.CallTimeRecordUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.StatsPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@PerActivity
public class FreeCallPresenter implements Presenter {
    /**
     * Starts at 0, and while it is 0 a failed load shows the empty view. onReloadEvent sets it to
     * the event flag plus one, and it keeps that value for every later load, including loads
     * started by refresh events or by statistics.
     */
    public int loadType;
    List<CallTimeRecord> records = new ArrayList<>();
    FreeCallView view;
    /**
     * Holds the page number reported by the last successful response, not the page that was
     * requested; a next-page reload asks for this plus one.
     */
    int currentPage = 1;
    Observable<IntFlagHolder> reloadObservable;
    Activity activity;
    private Observable<LongValueHolder> recordObservable;
    private Observable<IntValueHolder> refreshObservable;
    private StatsPresenter statisticsUseCase;
    private CallTimeRecordUseCase recordsUseCase;

    @Inject
    public FreeCallPresenter(Activity activity, StatsPresenter useCase, CallTimeRecordUseCase recordsUseCase) {
        this.statisticsUseCase = useCase;
        this.recordsUseCase = recordsUseCase;
        this.activity = activity;
    }

    private void loadStatistics() {
        view.showLoading();

        // Records are loaded only after statistics arrive, even when the map is null; a statistics
        // error shows a toast and no records are requested.
        statisticsUseCase.fetchStats(new ErrorHandlingSubscriber<Map<String, Integer>>() {
            @Override
            public void onNext(Map<String, Integer> statistics) {
                if (statistics != null) {
                    view.showCallTime(statistics);
                }
                loadPage(1);
            }

            @Override
            public void onInternalError(Throwable e) {
                view.showErrorToast(activity.getString(R.string.network_error));
            }

            @Override
            public void onServerError(ServerException e) {
                view.showErrorToast(e.getMessage());
            }
        });
    }

    private void onRefreshEvent(IntValueHolder value) {
        loadPage(1);
    }

    private void onRecordEvent(LongValueHolder holder) {
        view.openOrderDetail(holder.getValue());
    }

    private void onReloadEvent(IntFlagHolder flagHolder) {
        // 0 reloads from the first page, 1 loads the next page; a failure then ends the refresh
        // (loadType 1) or the load-more (loadType 2) instead of replacing the list.
        loadType = flagHolder.getFlag() + 1;
        // Flags other than 0 and 1 still change loadType but start no load.
        switch (flagHolder.getFlag()) {
            case 0:
                loadPage(1);
                break;
            case 1:
                loadPage(currentPage + 1);
                break;
        }
    }

    public void loadPage(int page) {
        recordsUseCase.loadCallTimeRecords(10, page, new ErrorHandlingSubscriber<Page<CallTimeRecord>>() {
            @Override
            public boolean isErrorComplete() {
                return false;
            }

            @Override
            public void onNext(Page<CallTimeRecord> newPage) {
                // The response's page number, not the requested one, decides the reset: when it is
                // 1 the old records are dropped before appending.
                currentPage = newPage.getCurrentPage();
                if (currentPage == 1) {
                    records.clear();
                    view.refreshRecords();
                }

                records.addAll(newPage.getData());

                // Worked example with a total count of 25: page 1 adds 10 (10 < 25, load-more
                // finishes), page 2 adds 10 (20), page 3 adds 5 (25 >= 25) and shows no more. An
                // empty page also ends paging.
                if (newPage.getData().size() == 0 || records.size() >= newPage.getTotalCount()) {
                    // nothing more to load
                    view.showNoMore();
                } else {
                    view.finishLoadMore();
                }
                view.refreshRecords();

            }

            @Override
            public void onCompleted() {
                view.hideLoading();

                // Uses the requested page, not currentPage, to decide whether a pull refresh or a
                // load-more just completed.
                if (page == 1) {
                    view.finishRefresh();
                } else {
                    view.setRefreshEnabled(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // loadType is set only by reload events, so a failure before any reload event
                // shows the empty view.
                if (loadType == 0) {
                    view.showEmpty();
                    view.hideLoading();
                } else if (loadType == 1) {
                    view.finishRefresh();
                    view.showErrorToast(activity.getString(R.string.alert_fresh_error));
                } else {
                    view.setRefreshEnabled(false);
                }
            }

        });
    }

    public void attachView(FreeCallView view) {
        this.view = view;
        // The list is shown before statistics load, so a re-attached view sees the records this
        // presenter already holds.
        view.showRecords(records);

        loadStatistics();

    }

    @Override
    public void destroy() {
        // Ends the work held by both use cases; the event bus registrations are removed by pause,
        // not here.
        statisticsUseCase.unsubscribe();
        recordsUseCase.unsubscribe();
    }

    @Override
    public void pause() {
        // Each unregister must pass the observable stored by the matching resume call; pause
        // before any resume passes null.
        EventBus.getInstance().unregisterClass(IntFlagHolder.class, reloadObservable);
        EventBus.getInstance().unregisterClass(LongValueHolder.class, recordObservable);
        EventBus.getInstance().unregisterClass(IntValueHolder.class, refreshObservable);
    }

    @Override
    public void resume() {
        reloadObservable = EventBus.getInstance().observeClass(IntFlagHolder.class);
        reloadObservable.subscribe(flag -> onReloadEvent(flag));

        recordObservable = EventBus.getInstance().observeClass(LongValueHolder.class);
        recordObservable.subscribe(flag -> onRecordEvent(flag));

        refreshObservable = EventBus.getInstance().observeClass(IntValueHolder.class);
        refreshObservable.subscribe(flag -> onRefreshEvent(flag));

    }


}
