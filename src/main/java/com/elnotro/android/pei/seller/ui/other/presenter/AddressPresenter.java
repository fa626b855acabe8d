/*
 * Collects an address from the attached AddressView and sends it to
 * OrderManagementUseCase.saveTempAddress. On success it hands the filled Address back to the view,
 * now carrying the id read from the response. attachView must run before saveAddress, because
 * every step reads or updates the view. The shared address field is filled before the request and
 * completed in the callback, and destroy unsubscribes the use case.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import android.content.Context;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.Address;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.other.view.AddressView;
import com.elnotro.android.pei.seller.usecase.OrderManagementUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;

import java.util.Map;

import javax.inject.Inject;

@PerActivity
public class AddressPresenter implements Presenter {

    AddressView view;

    /**
     * One Address instance is reused across saves, so each call overwrites its fields before the
     * request returns.
     */
    Address address =new Address();

    private OrderManagementUseCase service;

    Context context;

    @Inject
    public AddressPresenter(Context context, OrderManagementUseCase service) {
        this.service = service;
        this.context = context;
    }

    public void saveAddress(){
        view.showLoadingToast(context.getString(R.string.loading_toast_submitting_address),true);
        String receiverName = view.getName();
        String zip = view.getZip();
        String telephone = view.getTelephone();
        String mobile = view.getMobile();
        long areaId = view.getAreaId();
        String areaInfo = view.getAreaInfo();
        address.setReceiverName(view.getName());
        address.setArea(view.getArea());
        address.setZip(view.getZip());
        address.setTelephone(view.getTelephone());
        address.setMobile(view.getMobile());
        address.setAreaId(view.getAreaId());
        address.setAreaInfo(view.getAreaInfo());
        // The result arrives through onNext as an untyped Object and is cast to a map; the id is
        // read under the key "addressId".
        service.saveTempAddress(receiverName,zip,telephone,mobile,areaId,areaInfo,new ErrorHandlingSubscriber() {
            public void onAddressSaved(Map<String, Long> addresses) {
                address.setAddressId(addresses.get("addressId"));
                view.setAddress(address);
                view.hideLoadingToast();
            }

            @Override
            public void onInternalError(Throwable e) {
                // Both error paths show a toast and then hide the loading toast that saveAddress
                // showed at the start.
                view.showErrorToast(context.getString(R.string.error_toast_request_failed));
                view.hideLoadingToast();
            }

            @Override
            public void onNext(Object o) {
                onAddressSaved((Map<String, Long>) o);
            }

            @Override
            public void onServerError(ServerException e) {
                view.showErrorToast(e.getMessage());
                view.hideLoadingToast();
            }
        });
    }

    /**
     * Must be called before saveAddress, which uses view with no null check.
     */
    public void attachView(AddressView view) {
        this.view =view;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        service.unsubscribe();
    }
}
