/*
 * Fetches recommender data once a ToastView is attached. attachView stores the view and calls
 * fetchRecommender, which asks ConfigMapUseCase.loadAllMaps for a map. A non-null map with a
 * recommenderName shows that name, and a null map opens the scanner. Both error paths show the
 * error view and an error toast. destroy unsubscribes the use case.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.payload.IntValueHolder;
import com.elnotro.android.pei.seller.ui.other.view.ToastView;
import com.elnotro.android.pei.usecase.ConfigMapUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class RecommenderPresenter implements Presenter {

    ConfigMapUseCase apiUseCase;
    ToastView view;
    Context context;
    /**
     * Holds the stream taken in resume, so that pause can pass the same object to unregisterClass.
     */
    Observable<IntValueHolder> eventSubscription;

    @Inject
    public RecommenderPresenter(Context context, ConfigMapUseCase apiUseCase) {
        this.context = context;
        this.apiUseCase = apiUseCase;
    }

    public void fetchRecommender() {
        // Each call starts a new request on the same use case, and destroy unsubscribes it.
        apiUseCase.loadAllMaps(new ErrorHandlingSubscriber<Map<String, String>>() {
            @Override
            public void onNext(Map<String, String> recommenderMap) {
                // A null map takes the openScanner path; a blank or missing recommenderName shows
                // nothing.
                if (recommenderMap != null) {
                    if (!TextUtils.isEmpty(recommenderMap.get("recommenderName"))) {
                        view.showRefereeName(recommenderMap.get("recommenderName"));
                    }
                } else{
                    view.openScanner();
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onInternalError(Throwable e) {
                // Both error paths call showErrorView and hideLoadingToast; only the order of the
                // calls differs.
                view.showErrorView();
                view.hideLoadingToast();
                // The internal-error message comes from a string resource looked up by id, not
                // from the exception.
                view.showErrorToast(context.getString(2131100397));
            }

            @Override
            public void onServerError(ServerException e) {
                view.showErrorToast(e.getMessage());
                view.hideLoadingToast();
                view.showErrorView();
            }
        });
    }

    /**
     * fetchRecommender reads view without a null check, so it is safe to call only after this
     * assignment.
     */
    public void attachView(ToastView view) {
        this.view = view;
        fetchRecommender();
    }

    @Override public void destroy() {
        apiUseCase.unsubscribe();
    }

    @Override public void pause() {
        EventBus.getInstance().unregisterClass(IntValueHolder.class, eventSubscription);
    }

    @SuppressWarnings("unchecked")
    @Override public void resume() {
        eventSubscription = EventBus.getInstance().observeClass(IntValueHolder.class);
    }
}
