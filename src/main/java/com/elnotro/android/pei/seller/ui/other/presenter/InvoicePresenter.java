/*
 * Creates a temporary invoice from what the InvoiceView holds. bindView stores the view and
 * selects the normal invoice type, so it must run before createInvoice. createInvoice builds a
 * local Invoice from the view's title and type, shows a loading toast, and passes the same fields
 * to OrderManagementUseCase.saveTempInvoice. When the save returns a map, its "invoiceId" entry is
 * written into the local invoice, which is then handed back to the view. Server and internal
 * errors show a toast and hide the loading toast.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import android.content.Context;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.Invoice;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.other.view.InvoiceView;
import com.elnotro.android.pei.seller.usecase.OrderManagementUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;

import java.util.Map;

import javax.inject.Inject;

@PerActivity
public class InvoicePresenter implements Presenter {
    InvoiceView view;

    /**
     * Used only to read string resources for toasts.
     */
    Context context;

    private OrderManagementUseCase repository;

    /**
     * The save callback reads this field when the result arrives, so the id lands on whichever
     * invoice createInvoice built most recently.
     */
    Invoice invoice;

    @Inject
    public InvoicePresenter(Context context, OrderManagementUseCase repository) {
        this.repository = repository;
        this.context = context;
    }

    public void bindView(InvoiceView view) {
        this.view = view;
        view.selectNormalInvoice();
    }

    public void createInvoice() {
        // Only title and type come from the view; the remaining constructor slots are filled with
        // null and 0, and the id is known only once the save returns.
        invoice = new Invoice(
                view.getTitleText(),
                null, null, null, null, null, null,
                view.getType(), 0);
        view.showLoadingToast(context.getString(R.string.text_general_process), true);
        repository.saveTempInvoice(
                view.getTitleText(),
                null, null, null, null, null, null,
                view.getType(),
                new ErrorHandlingSubscriber<Map<String, Long>>() {
                    @Override
                    public void onNext(Map<String, Long> data) {
                        onCreated(data);
                    }

                    void onCreated(Map<String, Long> data) {
                        // The id is taken from the "invoiceId" key of the returned map, so the
                        // view receives the invoice only after it carries the server id.
                        invoice.setInvoiceId(data.get("invoiceId"));
                        view.hideLoadingToast();
                        view.setInvoice(invoice);
                    }

                    // Both error paths show a toast and then hide the loading toast, leaving the
                    // local invoice without an id.
                    @Override
                    public void onServerError(ServerException e) {
                        view.showErrorToast(e.getMessage());
                        view.hideLoadingToast();
                    }

                    @Override
                    public void onInternalError(Throwable e) {
                        view.showErrorToast(context.getString(R.string.exception_failed_to_sign));
                        view.hideLoadingToast();
                    }
                });
    }

    @Override
    public void destroy() {
        repository.unsubscribe();
    }

    /**
     * No bus subscription exists here, so there is nothing to pause or resume.
     */
    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }
}
