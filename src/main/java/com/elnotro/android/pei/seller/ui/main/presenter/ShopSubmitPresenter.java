/*
 * Sends shop details to the server. bind stores the view along with the name, phone and address.
 * submit then shows a loading dialog and passes those values, plus the view's query text, to
 * DeviceUseCase.updateDevice. Its subscriber clears the query on a result, hides the dialog on
 * completion and shows a toast on internal or server errors. bind must come before submit, because
 * submit dereferences the view field.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import android.content.Context;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.main.view.SearchView;
import com.elnotro.android.pei.usecase.DeviceUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;

import javax.inject.Inject;

@PerActivity
public class ShopSubmitPresenter implements Presenter {

    private DeviceUseCase repository;

    SearchView view;
    Context context;

    private String shopName;
    private String phone;
    private String address;

    @Inject
    public ShopSubmitPresenter(Context context, DeviceUseCase repository) {
        this.context = context;
        this.repository = repository;
    }


    public void submit() {
        view.showLoadingDialog(context.getString(R.string.sending_data_to_server));
        // The fourth argument is read from the view when submit runs, not when bind runs, so edits
        // made after binding are sent.
        repository.updateDevice(shopName, phone, address, view.getQuery(),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        view.hideDialog();
                    }

                    @Override
                    public void onInternalError(Throwable cause) {
                        // Internal failures get a fixed localized message, while server errors
                        // below show the server's own message text.
                        view.showErrorToast(context.getString(R.string.connect_server_error));
                    }

                    @Override
                    public void onServerError(ServerException cause) {
                        view.showErrorToast(cause.getMessage());
                    }

                    @Override
                    public void onNext(Void result) {
                        view.clearQuery();
                    }
                });
    }

    public void bind(SearchView view, String name, String phone, String address) {
        this.view = view;
        this.shopName = name;
        this.phone = phone;
        this.address = address;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // Releases the DeviceUseCase subscription when the activity's presenter is torn down.
        repository.unsubscribe();
    }
}
