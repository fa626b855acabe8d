/*
 * onCreateView binds the six fields and hooks the AddressDialog, so a pick writes both the area
 * text and its id, and then attaches the presenter. Saving takes two steps: the button opens a
 * confirmation alert, and only its confirm click calls presenter.saveAddress, which reads the form
 * back through the getters. The presenter answers through setAddress, which returns the address as
 * an OK result and closes with a slide transition.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elnotro.android.pei.model.Address;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.other.presenter.AddressPresenter;
import com.elnotro.android.pei.seller.ui.other.view.AddressView;
import com.elnotro.android.pei.util.ActivityTransitions;
import com.elnotro.android.pei.views.AddressDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Form for a one-off delivery address: receiver, mobile, telephone, area (from the area picker),
 * street and zip. After a confirm the presenter saves it and the saved address goes back to the
 * caller under "extra_address".
 */
public class AddressTempAddActivity extends PresenterActivity<AddressPresenter> implements AddressView {

    /**
     * Never assigned in this class, so it must already be set when onCreateView installs its
     * listener; onDestroy releases it.
     */
    AddressDialog addressDialog;

    EditText etReceiver;
    EditText etMobile;
    EditText etTelephone;
    TextView tvArea;
    EditText etAreaInfo;
    EditText etZip;
    /**
     * Stays 0 until an area is picked, so a form saved without a pick reports area id 0.
     */
    private long areaId;

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_address_temp_add;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.title_activity_address_temp_add);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        etReceiver = (EditText) findViewById(R.id.et_receiver_name);
        etMobile = (EditText) findViewById(R.id.et_receiver_mobile);
        etTelephone = (EditText) findViewById(R.id.et_receiver_telephone);
        tvArea = (TextView) findViewById(R.id.tv_receiver_area);
        etAreaInfo = (EditText) findViewById(R.id.et_receiver_area_info);
        etZip = (EditText) findViewById(R.id.et_receiver_zip);
        // The text and the id are set together, so getArea and getAreaId always describe the same
        // pick.
        addressDialog.setOnAddressSelectedListener((area, id) -> {
            tvArea.setText(area);
            areaId = id;
        });
        tvArea.setOnClickListener(v -> addressDialog.show());
        findViewById(R.id.btn_save_address).setOnClickListener(this::confirmSave);
        // Attached after every field is bound, since the presenter reads the form through the
        // getters below.
        presenter.attachView(this);
    }

    void confirmSave(View v) {
        // Nothing is saved by this click alone; the save starts only from the alert's confirm
        // button.
        showAlertDialog(getString(R.string.tip), getString(R.string.content_save_temp_address),
                AddressTempAddClickListener.create(this));
    }

    /**
     * Static and handed the activity explicitly. It dismisses the alert before starting the save,
     * so the alert is gone whatever the presenter does next.
     */
    static void handleAlertClick(AddressTempAddActivity activity, SweetAlertDialog dialog) {
        dialog.dismiss();
        activity.presenter.saveAddress();
    }

    @Override
    public void setAddress(Address address) {
        setResult(RESULT_OK, new Intent().putExtra("extra_address", address));
        finish();
    }

    // The presenter reads the form through these getters as: getName = receiver, getArea =
    // area text, getZip = zip, getTelephone = telephone, getMobile = mobile, getAreaId = area id and
    // getAreaInfo = street.
    @Override
    public String getName() {
        return etReceiver.getText().toString().trim();
    }

    @Override
    public String getMobile() {
        return etMobile.getText().toString().trim();
    }

    @Override
    public String getTelephone() {
        return etTelephone.getText().toString().trim();
    }

    @Override
    public String getAreaInfo() {
        return etAreaInfo.getText().toString().trim();
    }

    @Override
    public long getAreaId() {
        return areaId;
    }

    @Override
    public String getArea() {
        // Not trimmed, unlike the typed fields; before any pick it holds whatever text the layout
        // set.
        return tvArea.getText().toString();
    }

    @Override
    public String getZip() {
        return etZip.getText().toString().trim();
    }

    @Override
    protected void onDestroy() {
        addressDialog.release();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish on every exit, including the one in setAddress, so each exit
        // plays the slide transition.
        new ActivityTransitions().pullInLeftTransition(this);
    }
}
