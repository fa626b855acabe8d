/*
 * Keeps one invoice list for an order and refills it from OrderManagementUseCase. bind stores the
 * view and order id, hands that list to the view and starts the first load. Each successful load
 * empties and refills the same list object in place, then asks the view to show it or its empty
 * state. While the presenter is resumed, any IntValueHolder event on the EventBus starts a fresh
 * load. pause drops that stream and destroy unsubscribes the use case.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.model.Invoice;
import com.elnotro.android.pei.payload.IntValueHolder;
import com.elnotro.android.pei.seller.ui.other.view.InvoiceListView;
import com.elnotro.android.pei.seller.usecase.OrderManagementUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@PerActivity
public class InvoiceListPresenter implements Presenter {
    private OrderManagementUseCase repository;
    InvoiceListView view;
    private String orderId;
    private Observable<IntValueHolder> refreshSubscription;
    /**
     * The view receives this exact instance in bind and is refreshed by mutating it, so assigning
     * a new list here would leave the view showing stale data.
     */
    List<Invoice> invoices = new ArrayList<>();

    @Inject
    public InvoiceListPresenter(OrderManagementUseCase repository) {
        this.repository = repository;
    }

    /**
     * Must run before any refresh event is handled, because loadInvoices reads both view and
     * orderId.
     */
    public void bind(InvoiceListView view, String orderId) {
        this.view = view;
        this.orderId = orderId;
        view.showInvoices(invoices);
        loadInvoices();
    }

    private void loadInvoices() {
        view.showLoading();
        repository.loadInvoices(orderId, new ErrorHandlingSubscriber<List<Invoice>>() {

            @Override
            public void onNext(List<Invoice> data) {
                onInvoicesLoaded(data);
            }

            public void onInvoicesLoaded(List<Invoice> invoices) {
                // Clearing before addAll makes each load replace the contents, so repeated
                // refreshes never stack duplicate invoices.
                InvoiceListPresenter.this.invoices.clear();
                view.hideLoading();
                InvoiceListPresenter.this.invoices.addAll(invoices);
                view.showInvoicesOrEmpty();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showError();
            }
        });
    }

    @Override
    public void destroy() {
        repository.unsubscribe();
    }

    @Override
    public void pause() {
        // Unregisters the very observable stored by resume, so this relies on resume having run
        // first.
        EventBus.getInstance().unregisterClass(IntValueHolder.class, refreshSubscription);
    }

    @Override
    public void resume() {
        this.refreshSubscription = EventBus.getInstance().observeClass(IntValueHolder.class);
        this.refreshSubscription.subscribe(this::onRefreshEvent);
    }

    /**
     * The payload is ignored; any IntValueHolder posted to the bus reloads the list.
     */
    final void onRefreshEvent(IntValueHolder data) {
        loadInvoices();
    }
}
