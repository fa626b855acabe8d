/*
 * Shows a QR code with its description. attachView stores the MessageView and calls fetchQrCode,
 * which shows a loading toast and asks ConfigUseCase for a config map. On success the qcodeContent
 * and qcodeDescription entries go to the view. Either failure path hides the toast, dismisses the
 * view and shows an error toast. While resumed, IntValueHolder events on the EventBus trigger
 * another fetch through QrCodeEventAction.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import android.content.Context;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.payload.IntValueHolder;
import com.elnotro.android.pei.seller.ui.other.view.MessageView;
import com.elnotro.android.pei.usecase.ConfigMapUseCase;
import com.elnotro.android.pei.usecase.ConfigUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@PerActivity
public class QrCodePresenter implements Presenter {

    ConfigUseCase qrCodeRepository;
    ConfigMapUseCase apiUseCase;
    MessageView view;
    Context context;
    Observable<IntValueHolder> eventSubscription;

    @Inject
    public QrCodePresenter(Context context, ConfigUseCase qrCodeRepository, ConfigMapUseCase apiUseCase) {
        this.context = context;
        this.qrCodeRepository = qrCodeRepository;
        this.apiUseCase = apiUseCase;
    }

    /** Reloads the QR code when a refresh event arrives. */
    void onRefreshEvent(IntValueHolder event) {
        fetchQrCode();
    }

    /**
     * Uses view without a null check, so attachView must have run first; attachView itself calls
     * this method.
     */
    public void fetchQrCode() {
        view.showLoadingToast(context.getString(2131100355), false);
        qrCodeRepository.loadConfig(new ErrorHandlingSubscriber<Map<String, String>>() {
            @Override
            public void onNext(Map<String, String> codeMap) {
                // A missing key yields null from the map, and that null is passed on to the view
                // as is.
                view.showMessage(codeMap.get("qcodeContent"));
                view.showError(codeMap.get("qcodeDescription"));
            }

            // Empty: after a successful load the view hides the toast when the image load ends.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onInternalError(Throwable e) {
                view.dismiss();
                view.hideLoadingToast();
                view.showErrorToast(context.getString(2131100397));
            }

            @Override
            public void onServerError(ServerException e) {
                // Server errors show the server's message, while internal errors show a string
                // resource; both paths make the same three view calls in a different order.
                view.showErrorToast(e.getMessage());
                view.hideLoadingToast();
                view.dismiss();
            }
        });
    }

    public void attachView(MessageView view) {
        this.view = view;
        fetchQrCode();
    }

    @Override public void destroy() {
        qrCodeRepository.unsubscribe();
        apiUseCase.unsubscribe();
    }

    @Override public void pause() {
        EventBus.getInstance().unregisterClass(IntValueHolder.class, eventSubscription);
    }

    @SuppressWarnings("unchecked")
    @Override public void resume() {
        // Each resume takes a new observable and subscribes a new QrCodeEventAction to it; pause
        // unregisters the last one stored.
        eventSubscription = EventBus.getInstance().observeClass(IntValueHolder.class);
        eventSubscription.subscribe(QrCodeEventAction.create(this));
    }
}
