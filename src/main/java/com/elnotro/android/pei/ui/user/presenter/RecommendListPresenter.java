/*
 * Loads the recommendation list for one type and keeps a view in step with it. The presenter is
 * itself the observer handed to the use case: onNext copies each result into its own list, and
 * onCompleted and onError end the loading state. attach must run first, because it sets the view
 * and type that loading uses. resume subscribes to bus events that trigger reloads, and pause
 * unregisters them.
 */
package com.elnotro.android.pei.ui.user.presenter;

import android.app.Activity;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.model.RecommendItem;
import com.elnotro.android.pei.payload.IntFlagHolder;
import com.elnotro.android.pei.payload.IntValueHolder;
import com.elnotro.android.pei.ui.user.view.RecommendListView;
import com.elnotro.android.pei.usecase.ErrorHandlingObserver;
import com.elnotro.android.pei.usecase.RecommendItemsUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@PerActivity
public class RecommendListPresenter extends ErrorHandlingObserver<List<RecommendItem>> implements Presenter {
    RecommendListView view;
    Activity activity;
    RecommendItemsUseCase service;

    @Inject
    public RecommendListPresenter(Activity activity,
                                  RecommendItemsUseCase service) {
        this.activity = activity;
        this.service = service;
    }

    private int type;
    /**
     * The view gets this same list instance in attach, so showItems refills it in place and only
     * needs to send a change notification.
     */
    List<RecommendItem> items = new ArrayList<RecommendItem>();

    private Observable<IntFlagHolder> listEvents;
    private Observable<IntValueHolder> itemEvents;

    /**
     * Any item event shows the loading state and reloads the whole list. The event's value is not
     * read.
     */
    private void onItemEvent(IntValueHolder itemEvent) {
        view.showLoading();
        loadItems();
    }

    /**
     * A list event reloads quietly, without showing the loading state as an item event does. The
     * flag it carries is not read.
     */
    private void onListEvent(IntFlagHolder listEvent) {
        loadItems();
    }

    /**
     * The view receives the shared list, which is still empty on first attach, before the first
     * load starts.
     */
    public void attach(RecommendListView view, int type) {
        this.view = view;
        this.type = type;
        view.showRecommendItems(items);
        view.showLoading();
        loadItems();
    }

    public void showItems(List<RecommendItem> items) {
        this.items.clear();
        this.items.addAll(items);
        view.notifyDataChanged();
    }

    public void loadItems() {
        // type is the value given to attach and stays 0 until attach runs.
        service.loadRecommendItems(type, this);
    }

    @Override
    public void pause() {
        // These unregister the observables that the last resume stored, so pause only undoes a
        // resume that came before it.
        EventBus.getInstance().unregisterClass(IntFlagHolder.class, listEvents);
        EventBus.getInstance().unregisterClass(IntValueHolder.class, itemEvents);
    }

    @Override
    public void resume() {
        listEvents = EventBus.getInstance().observeClass(IntFlagHolder.class);
        listEvents.subscribe(this::onListEvent);
        itemEvents = EventBus.getInstance().observeClass(IntValueHolder.class);
        itemEvents.subscribe(this::onItemEvent);
    }

    @Override
    public void destroy() {
        service.unsubscribe();
    }

    /**
     * Runs after every load, and after a failed one too, so the loading view and the pull-to-refresh
     * always end.
     */
    @Override
    public void onCompleted() {
        view.hideLoading();
        view.stopRefreshing();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The base handler runs first, then the view shows its network-error state.
        view.showNetworkError();
    }

    @Override
    public void onNext(List<RecommendItem> recommendItems) {
        showItems(recommendItems);
    }
}
