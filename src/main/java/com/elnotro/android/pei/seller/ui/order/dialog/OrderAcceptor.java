/*
 * Dialog for editing an order's total. accept fills in the order number and current total and
 * shows the dialog. confirm validates the typed amount and sends it through SettlePresenter. Only
 * a successful reply writes the new total into the same BaseOrder instance and passes it to the
 * callback. The context must be a BaseActivity, whose loading and error toasts frame each request;
 * release is how the host drops a request still in flight.
 */
package com.elnotro.android.pei.seller.ui.order.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elnotro.android.pei.base.BaseActivity;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.model.BaseOrder;
import com.elnotro.android.pei.seller.usecase.SettlePresenter;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.util.PhoneValidator;

import javax.inject.Inject;

/**
 * Dialog that changes the total price of an unpaid order; once the server accepts, the order
 * carries the new total and the callback is told.
 */
@PerActivity
public class OrderAcceptor extends Dialog {

    TextView orderNoText;
    EditText priceInput;
    BaseActivity activity;
    BaseOrder order;

    SelectionCallback callback;
    SettlePresenter settlePresenter;

    @Inject
    public OrderAcceptor(Activity context, SettlePresenter settlePresenter) {
        super(context, R.style.SubmitDialog);
        this.settlePresenter = settlePresenter;
        // The cast throws ClassCastException for any Activity that is not a BaseActivity.
        activity = (BaseActivity) context;

        setContentView(R.layout.dialog_update_cost);
        orderNoText = (TextView) findViewById(R.id.order_no);
        priceInput = (EditText) findViewById(R.id.et_price);
        findViewById(R.id.submit).setOnClickListener(ConfirmClickListener.create(this));
        findViewById(R.id.cancel).setOnClickListener(CancelClickListener.create(this));
    }

    public void setCallback(SelectionCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows the dialog for the order, with its current total in the input.
     */
    public void accept(BaseOrder order) {
        this.order = order;
        orderNoText.setText(order.getOrderNo());
        // Prefilled with String.valueOf of the current total, so confirming without editing
        // resubmits the same amount.
        priceInput.setText(String.valueOf(order.getTotalCost()));
        show();
    }

    void cancel(View view) {
        dismiss();
    }

    void confirm(View view) {
        String text = priceInput.getText().toString().trim();
        // Text must pass PhoneValidator.isNumeric and parse above zero; the negated greater-than
        // test rejects zero and NaN alike, e.g. "0" shows the amount error.
        if (!PhoneValidator.isNumeric(text) || !(Float.parseFloat(text) > 0)) {
            activity.showErrorToast(activity.getString(R.string.error_order_amount));
            return;
        }
        final float totalCost = Float.parseFloat(text);
        // Every branch of the subscriber below hides this loading toast again.
        activity.showLoadingToast(activity.getString(R.string.processing), false);
        settlePresenter.updateAmount(order.getOrderId(), totalCost, new ErrorHandlingSubscriber<Void>() {

            @Override
            public void onNext(Void aVoid) {
                activity.hideLoadingToast();
                // The order is changed only after the server succeeds, so a failed request leaves
                // the old total on the object.
                order.setTotalCost(totalCost);
                // The callback is optional; without one the total is still updated and the dialog
                // still closes.
                if (callback != null) callback.onOrderSelected(order);
                dismiss();
            }

            @Override
            public void onInternalError(Throwable throwable) {
                activity.hideLoadingToast();
                // On either failure the dialog stays open, so the amount can be retried.
                activity.showErrorToast(activity.getString(R.string.network_error));
            }

            @Override
            public void onServerError(ServerException e) {
                activity.hideLoadingToast();
                activity.showErrorToast(e.getMessage());
            }
        });
    }

    /**
     * Drops a pending price change, so no callback fires after the screen is gone.
     */
    public void release() {
        settlePresenter.unsubscribe();
    }
}
