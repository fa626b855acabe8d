/*
 * Form screen for filling out and submitting a logistics order for an existing order. onCreateView
 * reads the order, an optional company and a display flag from the intent, then attaches the
 * presenter with the order. The presenter fills the form back through the view callbacks: sender
 * and receiver details, VIP suggestions and the start and destination stops. Tapping submit runs
 * the Saripaar validator over the @NotEmpty fields. Only when validation passes does the
 * presenter's submitOrder run; it can read the form through the getter methods here. Quantity is
 * not read from a widget; a NumberView listener keeps it in a field.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.elnotro.android.pei.util.ActivityTransitions;
import com.elnotro.android.pei.model.Company;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.model.LogisticsCompany;
import com.elnotro.android.pei.seller.model.LogisticsStop;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.ui.order.presenter.LogisticsOrderPresenter;
import com.elnotro.android.pei.seller.ui.order.view.LogisticsOrderView;
import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.FloatLabelEditText;
import com.elnotro.android.pei.views.NumberView;

import java.util.List;

public class LogisticsOrderActivity extends PresenterActivity<LogisticsOrderPresenter> implements Validator.ValidationListener, LogisticsOrderView {

    @Bind(R.id.error_view)
    ErrorView errorView;

    @NotEmpty(messageResId = R.string.val_empty_vip)
    @Bind(R.id.et_vip)
    AutoCompleteTextView etVip;

    @NotEmpty(messageResId = R.string.val_empty_sender)
    @Bind(R.id.et_sender)
    EditText etSender;

    @NotEmpty(messageResId = R.string.val_empty_sender_tel)
    @Bind(R.id.et_sender_tel)
    EditText etSenderTel;

    @NotEmpty(messageResId = R.string.val_empty_receiver)
    @Bind(R.id.et_receiver)
    EditText etReceiver;

    @NotEmpty(messageResId = R.string.val_empty_receiver_tel)
    @Bind(R.id.et_receiver_tel)
    EditText etReceiverTel;

    @Bind(R.id.number_view)
    NumberView numberView;

    @Bind(R.id.et_price)
    EditText etPrice;

    @Bind(R.id.et_remark)
    FloatLabelEditText etMark;

    @Bind(R.id.tv_logistics_company_name)
    TextView companyName;

    @Bind(R.id.tv_selected_by_buyer)
    TextView selectedByBuyer;

    @Bind(R.id.sp_initial_stop)
    Spinner spInitialStop;

    @Bind(R.id.sp_target_stop)
    Spinner spTargetStop;

    private Validator validator;

    /**
     * Starts at 1 and changes only when the NumberView reports a new number, so getQuantity
     * returns 1 if the user never touches it.
     */
    private int quantity = 1;

    /**
     * Kept index-aligned with the spinner adapters built in showStops, so a spinner's selected
     * position can be mapped back to a stop object.
     */
    private List<LogisticsStop> initialStops;

    private List<LogisticsStop> targetStops;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        NetOrder order = (NetOrder) getIntent().getSerializableExtra("extra_base_order");
        Company company = (Company) getIntent().getSerializableExtra("extra_company");
        // When the flag is true, the buyer label is hidden. Otherwise the label is shown, and the
        // company name gets new layout params placing it left of the label and vertically
        // centered, which replace whatever params the layout gave it.
        boolean isBuyerSelect = getIntent().getBooleanExtra("isHideUserCheck", false);
        if (isBuyerSelect) {
            selectedByBuyer.setVisibility(View.GONE);
        } else {
            selectedByBuyer.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.tv_selected_by_buyer);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            companyName.setLayoutParams(layoutParams);
        }

        // A company passed in the intent takes precedence. Without one, the name and code come
        // from the order's express company, so the order extra must then be present.
        presenter.attachView(this, order);
        if (company != null) {
            companyName.setText(company.getCompanyName());
            presenter.setCompanyCode(company.getCompanyCode());
        } else {
            companyName.setText(order.getExpressCompanyName());
            presenter.setCompanyCode(order.getExpressCompanyCode());
        }
        numberView.setNumberListener(number -> setQuantity(number));
        // Built after super.onCreateView, so the annotated view fields are already bound when the
        // validator reads them.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    private void setQuantity(int quantity) {
        this.quantity = quantity;
    }


    @Override
    public void setSenderInfo(String name, String tel) {
        etSender.setText(name);
        etSenderTel.setText(tel);
    }

    @Override
    public void setReceiverInfo(String name, String tel) {
        etReceiver.setText(name);
        etReceiverTel.setText(tel);
    }

    @Override
    public void setVipSuggestions(List<String> logisticsVipBeans) {
        // When the list is non-empty, the field is prefilled with the last suggestion, for example
        // the third of three entries. An empty list only installs the adapter and leaves the
        // current text unchanged.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, logisticsVipBeans);
        etVip.setAdapter(adapter);
        if (logisticsVipBeans.size() > 0) {
            etVip.setText(logisticsVipBeans.get(logisticsVipBeans.size() - 1));
        }
    }

    @Override
    public void showError() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCompanies(List<LogisticsCompany> companies) {

    }

    @Override
    public LogisticsCompany getCompany() {
        return null;
    }

    /**
     * Each spinner gets its own adapter over the list it was given, and the lists are stored so
     * getInitialStop and getTargetStop can index into them.
     */
    @Override
    public void showStops(List<LogisticsStop> initialStops, List<LogisticsStop> targetStops) {
        this.initialStops = initialStops;
        this.targetStops = targetStops;
        SpinnerAdapter<LogisticsStop> initialAdapter = new SpinnerAdapter<>(this, R.layout.item_spinner_drop, R.layout.item_spinner, initialStops);
        spInitialStop.setAdapter(initialAdapter);
        initialAdapter.notifyDataSetChanged();
        SpinnerAdapter<LogisticsStop> targetAdapter = new SpinnerAdapter<>(this, R.layout.item_spinner_drop, R.layout.item_spinner, targetStops);
        spTargetStop.setAdapter(targetAdapter);
        targetAdapter.notifyDataSetChanged();
    }

    @Override
    public LogisticsStop getInitialStop() {
        // The spinner's selected index is used directly as an index into the stored list.
        return initialStops.get(spInitialStop.getSelectedItemPosition());
    }

    @Override
    public LogisticsStop getTargetStop() {
        return targetStops.get(spTargetStop.getSelectedItemPosition());
    }

    @Override
    public String getVipName() {
        // Like the other text getters, this returns the trimmed text, so input made only of spaces
        // comes back as an empty string.
        return etVip.getText().toString().trim();
    }

    @Override
    public String getSenderName() {
        return etSender.getText().toString().trim();
    }

    @Override
    public String getSenderTel() {
        return etSenderTel.getText().toString().trim();
    }

    @Override
    public String getReceiverName() {
        return etReceiver.getText().toString().trim();
    }

    @Override
    public String getReceiverTel() {
        return etReceiverTel.getText().toString().trim();
    }

    @Override
    public int getQuantity() {
        return quantity;
    }

    @Override
    public String getPrice() {
        return etPrice.getText().toString().trim();
    }

    @Override
    public String getRemark() {
        // Returned as FloatLabelEditText gives it, with no trimming, unlike the other fields.
        return etMark.getText();
    }

    @Override
    protected void injectComponent(ActivityComponent daggerActivityComponent) {
        daggerActivityComponent.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_logistic_order;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.activity_logistic_order);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the exit animation applies to this closing activity.
        new ActivityTransitions().pullInLeftTransition(this);
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        // The outcome is delivered to onValidationSucceeded or onValidationFailed, which this
        // activity registered as the listener.
        validator.validate();

    }

    @Override
    public void onValidationSucceeded() {
        presenter.submitOrder();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // AutoCompleteTextView is an EditText subclass, so all five @NotEmpty fields get an inline
        // error. The toast path is reached only for failing views that are not EditTexts.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                showErrorToast(message);
            }
        }
    }

    /**
     * Inner adapter that shows each item's toString in a TextView. Both overrides inflate a new
     * view on every call and ignore convertView, and they cast each layout's root to TextView, so
     * both layouts must have a TextView as their root.
     */
    public class SpinnerAdapter<T> extends ArrayAdapter<T> {
        private int dropDownLayoutRes;
        private int itemLayoutRes;

        public SpinnerAdapter(Context context, int dropDownLayoutRes, int itemLayoutRes, List<T> objects) {
            super(context, dropDownLayoutRes, itemLayoutRes, objects);
            this.dropDownLayoutRes = dropDownLayoutRes;
            this.itemLayoutRes = itemLayoutRes;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            T object = getItem(position);
            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(itemLayoutRes, parent, false);
            // The label shown in the closed spinner is whatever the item type's toString returns.
            textView.setText(object.toString());
            return textView;
        }


        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            T object = getItem(position);
            // The open drop-down list uses the separate drop-down layout passed to the
            // constructor.
            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(dropDownLayoutRes, parent, false);
            textView.setText(object.toString());
            return textView;
        }
    }

}
