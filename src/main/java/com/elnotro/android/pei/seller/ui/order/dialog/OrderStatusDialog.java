/*
 * Shows a dialog in which the seller picks one of three reasons, optionally adds a remark, and
 * submits them through OrderShipUseCase for the order passed to showOrder. showOrder must run
 * before submit: it stores the order, resets the choice to the first option and installs the
 * listener that shows the remark box only for the third option. dismiss removes that listener
 * again. On success the order's status is changed locally, the callback is told and the dialog
 * closes; on failure the dialog stays open and shows a toast.
 */
package com.elnotro.android.pei.seller.ui.order.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elnotro.android.pei.base.BaseActivity;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.model.BaseOrder;
import com.elnotro.android.pei.seller.usecase.OrderShipUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.util.ViewUtils;

import javax.inject.Inject;

@PerActivity
public class OrderStatusDialog extends Dialog {

    TextView orderNoText;
    Button submitButton;
    RadioGroup reasonGroup;
    RadioButton firstOption;
    RadioButton secondOption;
    RadioButton thirdOption;

    private EditText remarkInput;
    BaseActivity activity;
    BaseOrder order;

    OrderCallback callback;
    OrderShipUseCase orderManager;

    @Inject
    public OrderStatusDialog(Activity context, OrderShipUseCase orderManager) {
        super(context, R.style.SubmitDialog);

        this.orderManager = orderManager;
        // The cast requires the injected Activity to be a BaseActivity; any other Activity throws
        // ClassCastException here.
        activity = (BaseActivity) context;
        initViews();
    }

    private void initViews() {
        // Views are looked up right after setContentView, so every view field is set before the
        // constructor returns.
        setContentView(R.layout.dialog_orderer_refund);

        submitButton = (Button) findViewById(R.id.submit);
        submitButton.setOnClickListener(this::submit);
        findViewById(R.id.cancel).setOnClickListener(this::cancel);

        orderNoText = (TextView) findViewById(R.id.order_no);
        reasonGroup = (RadioGroup) findViewById(R.id.refund_reason);
        firstOption = (RadioButton) findViewById(R.id.first_option);
        secondOption = (RadioButton) findViewById(R.id.second_option);
        thirdOption = (RadioButton) findViewById(R.id.third_option);
        remarkInput = (EditText) findViewById(R.id.custom);
    }

    private void cancel(View view) {
        dismiss();
    }

    final void submit(@SuppressWarnings("unused") View button) {

        // Each subscriber callback below hides this loading toast before showing its own message.
        activity.showLoadingToast(activity.getString(R.string.loading_content_refunding), false);
        // The remark is read whatever the input's visibility, so text typed while the third option
        // was checked is still sent after switching back.
        orderManager.ship(order.getOrderId(), getSelectedReason(), remarkInput.getText().toString(), new ErrorHandlingSubscriber<Void>() {

            @Override
            public void onNext(Void aVoid) {
                activity.hideLoadingToast();
                // Status 7 is written to the shared order object before the callback runs, so the
                // callback sees the new value.
                order.setOrderStatus(7);
                activity.showErrorToast(activity.getString(R.string.toast_workbench_submit_succeed));
                if(callback != null) callback.onOrderSelected(order);
                dismiss();
            }

            @Override
            public void onInternalError(Throwable throwable) {
                activity.hideLoadingToast();
                // Internal errors show a fixed connection-failed message, while server errors show
                // the server's own message.
                activity.showErrorToast(activity.getString(R.string.toast_connection_failed));
            }

            @Override
            public void onServerError(ServerException e) {
                activity.hideLoadingToast();
                activity.showErrorToast(e.getMessage());
            }
        });
    }

    private String getSelectedReason() {

        // getCheckedRadioButtonId returns -1 when nothing is checked; -1 falls to the default
        // branch and yields the third option's text.
        final int selectedId = reasonGroup.getCheckedRadioButtonId();

        String selected;
        switch (selectedId) {

            case R.id.first_option:
                selected = firstOption.getText().toString();
                break;

            case R.id.second_option:
                selected = secondOption.getText().toString();
                break;

            default:
                selected = thirdOption.getText().toString();
        }

        return selected;
    }

    public void reload() {
        // Only delegates to the use case's unsubscribe.
        orderManager.unsubscribe();
    }

    public void setCallback(OrderCallback callback) {
        this.callback = callback;
    }

    public void showOrder(BaseOrder order) {

        this.order = order;
        orderNoText.setText(order.getOrderNo());

        // The first option is checked and the remark hidden directly, so the reset does not depend
        // on the listener installed below.
        firstOption.setChecked(true);
        remarkInput.setVisibility(View.GONE);

        // The free-text input is only shown for the last option
        reasonGroup.setOnCheckedChangeListener((radioGroup, i) -> {

            final boolean isLast = i == R.id.third_option;

            remarkInput.setVisibility(isLast ? View.VISIBLE : View.GONE);

            // Leaving the third option also closes the keyboard that may still be attached to the
            // now-hidden remark box.
            if(!isLast) ViewUtils.hideSoftInput(activity, remarkInput);
        });

        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Dropping the listener leaves the group without it while hidden; the next showOrder
        // installs a fresh one.
        reasonGroup.setOnCheckedChangeListener(null);
    }
}
