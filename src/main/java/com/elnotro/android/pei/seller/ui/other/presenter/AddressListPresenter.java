/*
 * Loads and displays a user's addresses. attachView stores the view and user id, hands the view
 * the addresses list, then calls loadAddresses, which refills that list from
 * OrderManagementUseCase. While resumed, IntValueHolder events from the EventBus reload the list.
 * pause unregisters that stream and destroy unsubscribes the use case.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.payload.IntValueHolder;
import com.elnotro.android.pei.model.Address;
import com.elnotro.android.pei.seller.ui.other.view.AddressListView;
import com.elnotro.android.pei.seller.usecase.OrderManagementUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@PerActivity
public class AddressListPresenter implements Presenter {

    private OrderManagementUseCase repository;
    AddressListView view;

    /**
     * Created once and never reassigned, so the instance given to the view in attachView stays the
     * one that loadAddresses fills.
     */
    List<Address> addresses = new ArrayList<>();
    private String userId;
    private Observable<IntValueHolder> eventSubscription;

    @Inject
    public AddressListPresenter(OrderManagementUseCase repository) {
        this.repository = repository;
    }

    private void loadAddresses() {
        view.showLoading();
        repository.loadAddresses(userId, new ErrorHandlingSubscriber<List<Address>>() {
            @Override
            public void onNext(List<Address> addressList) {
                // The list is cleared and refilled in place rather than replaced, so the reference
                // the view received keeps seeing current data.
                addresses.clear();
                view.hideLoading();
                addresses.addAll(addressList);
                view.showAddressesOrEmpty();
            }

            @Override
            public void onError(Throwable e) {
                // Errors go through the base subscriber's handling first, and then the view shows
                // its error state.
                super.onError(e);
                view.showError();
            }
        });
    }

    /** Reloads the address list when a refresh event arrives. */
    final void onRefreshEvent(IntValueHolder event) {
        loadAddresses();
    }

    public void attachView(AddressListView view, String userId) {
        this.view = view;
        this.userId = userId;
        // The view gets the current list, which may be empty, before the load starts, and
        // showAddressesOrEmpty later refreshes it.
        view.showAddresses(addresses);
        loadAddresses();
    }

    @Override public void destroy() {
        repository.unsubscribe();
    }

    @Override public void pause() {
        EventBus.getInstance().unregisterClass(IntValueHolder.class, eventSubscription);
    }

    @SuppressWarnings("unchecked")
    @Override public void resume() {
        // A new observable is taken on every resume, and pause unregisters whichever one was
        // stored last.
        eventSubscription = EventBus.getInstance().observeClass(IntValueHolder.class);
        eventSubscription.subscribe(ReloadHandler.of(this));
    }
}
