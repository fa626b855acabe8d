/*
 * Drives the assign screens. attachView stores the AssignView, gives the assign id to four use
 * cases and starts loading; after that, each submit method sends one page's data and advances the
 * view on success. Loading is chained: introduce persons come first, and the first assign info is
 * only requested from inside their onNext, so the view receives both together. resume subscribes
 * to IntValueHolder events from the EventBus, and each event reloads the data; pause unregisters
 * that observable, and destroy unsubscribes all six use cases. Every method that touches view
 * needs attachView to have run first.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.model.IntroducePerson;
import com.elnotro.android.pei.model.ProgressModel;
import com.elnotro.android.pei.payload.IntValueHolder;
import com.elnotro.android.pei.upload.ImageUploader;
import com.elnotro.android.pei.usecase.DownloadUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingObserver;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.IntroducePersonUseCase;
import com.elnotro.android.pei.usecase.SubUserCreateUseCase;
import com.elnotro.android.pei.usecase.SubUserQuotaUseCase;
import com.elnotro.android.pei.usecase.SubUserUpdateUseCase;
import com.elnotro.android.pei.views.view.AssignView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@PerActivity
public class AssignPresenter implements Presenter {

    /**
     * Opened in attachView from the private "sp_common_info" preferences file.
     */
    SharedPreferences preferences;

    SubUserUpdateUseCase uploadIdCardUseCase;

    SubUserCreateUseCase uploadAssignUseCase;

    SubUserQuotaUseCase uploadStoreUseCase;

    AssignView view;

    /**
     * Starts empty and is replaced by the list from the latest successful introduce-persons load,
     * which is then passed to showAssignInfo together with the assign info.
     */
    List<IntroducePerson> introducePersons = new ArrayList<>();

    com.elnotro.android.pei.usecase.AssignPresenter assignInfoUseCase;

    Context context;

    /**
     * Holds the most recent AssignInfo from getFirstAssignInfo; it stays null until the first load
     * succeeds.
     */
    AssignInfo assignInfo;

    /**
     * Assigned in resume and handed back to the EventBus in pause, so pause relies on an earlier
     * resume to have set it.
     */
    Observable<IntValueHolder> eventObservable;

    /**
     * Sent with uploadIdCard; it remains null unless setPendingId was called first.
     */
    private Long pendingId;

    @Inject
    public AssignPresenter(Context context
            , com.elnotro.android.pei.usecase.AssignPresenter assignInfoUseCase
            , SubUserUpdateUseCase uploadIdCardUseCase
            , SubUserCreateUseCase uploadAssignUseCase
            , SubUserQuotaUseCase uploadStoreUseCase
            , DownloadUseCase introducePersonQuery
            , IntroducePersonUseCase introducePersonsUseCase) {
        this.uploadIdCardUseCase = uploadIdCardUseCase;
        this.uploadAssignUseCase = uploadAssignUseCase;
        this.uploadStoreUseCase = uploadStoreUseCase;
        this.assignInfoUseCase = assignInfoUseCase;
        this.introducePersonQuery = introducePersonQuery;
        this.introducePersonsUseCase = introducePersonsUseCase;
        this.context = context;
    }

    /**
     * Declared below the constructor but assigned inside it; used by queryIntroducePerson.
     */
    DownloadUseCase introducePersonQuery;

    IntroducePersonUseCase introducePersonsUseCase;

    /**
     * Each IntValueHolder event triggers a full reload; the holder's value is ignored.
     */
    private void onRefreshEvent(IntValueHolder holder) {
        loadAssignInfo();
    }

    /**
     * The loading toast is hidden only from the inner subscriber's onCompleted. An error at either
     * stage ends in the error toast and error view instead.
     */
    public void loadAssignInfo() {
        view.showLoadingToast(context.getString(R.string.loading_assign_info), false);
        introducePersonsUseCase.loadIntroducePersons(new ErrorHandlingSubscriber<List<IntroducePerson>>() {
            @Override
            public void onNext(List<IntroducePerson> persons) {
                introducePersons = persons;
                // Requested only after the introduce persons arrive, so showAssignInfo always gets
                // the freshly loaded list. If the outer stream emits more than once, one
                // assign-info request is made per emission.
                assignInfoUseCase.getFirstAssignInfo(new ErrorHandlingSubscriber<AssignInfo>() {
                    @Override
                    public void onNext(AssignInfo info) {
                        assignInfo = info;
                        view.showAssignInfo(assignInfo, introducePersons);
                    }

                    @Override
                    public void onCompleted() {
                        view.hideLoadingToast();
                    }

                    // Internal errors show the generic network-error string, while server errors
                    // show the ServerException message; both switch the view to its error state.
                    @Override
                    public void onInternalError(Throwable e) {
                        view.showErrorToast(context.getString(R.string.network_error));
                        view.showErrorView();
                    }

                    @Override
                    public void onServerError(ServerException e) {
                        view.showErrorToast(e.getMessage());
                        view.showErrorView();
                    }
                });
            }

            @Override
            public void onInternalError(Throwable e) {
                view.showErrorToast(context.getString(R.string.network_error));
                view.showErrorView();
            }

            @Override
            public void onServerError(ServerException e) {
                view.showErrorToast(e.getMessage());
                view.showErrorView();
            }
        });
    }

    /**
     * The order matters. The view is stored before loadAssignInfo, whose callbacks use it, and the
     * id is set on every use case before any load or submit reaches them.
     */
    public void attachView(AssignView view, String assignId) {
        this.view = view;
        preferences = this.context.getSharedPreferences("sp_common_info", Context.MODE_PRIVATE);
        uploadIdCardUseCase.setToken(assignId);

        uploadAssignUseCase.setToken(assignId);

        uploadStoreUseCase.setToken(assignId);

        assignInfoUseCase.setAssignId(assignId);
        loadAssignInfo();
    }

    public void setPendingId(Long pendingId) {
        this.pendingId = pendingId;
    }

    public void queryIntroducePerson(String image) {
        // The download use case takes a list, so the single image is wrapped in a one-element
        // list.
        List<String> images = new ArrayList<>();
        images.add(image);
        introducePersonQuery.downloadQuietly(images, new ErrorHandlingObserver<ProgressModel>() {
            @Override
            public void onError(Throwable e) {
                view.showErrorToast(context.getString(R.string.format_error_uploading));
                view.hideDialog();
            }

            @Override
            public void onNext(ProgressModel progressModel) {

                // A non-null result file name marks the finished download: the dialog closes and
                // the view binds that file. Until then, each progress update redraws the loading
                // dialog with the file name and progress, followed by a percent sign.
                if (progressModel.getResultFileName() != null) {
                    view.hideDialog();
                    view.bindInfoPage(progressModel.getResultFileName());

                } else {
                    view.showLoadingDialog(context.getString(R.string.format_image_uploading, progressModel.getFileName(), progressModel.getProgress()) + "%");
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Sends the owner fields together with pendingId. On success the view moves to the next page;
     * errors only show a toast, leaving the current page in place.
     */
    public void uploadIdCard(String ownerName, String ownerIdNo, String ownerPhone, int ownerGender) {
        view.showLoadingToast(context.getString(R.string.loading_upload), false);
        uploadIdCardUseCase.modifySubUser(ownerName, ownerIdNo, ownerPhone, ownerGender, pendingId
                , new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onNext(Void result) {
                        view.goToNextPage();
                    }

                    @Override
                    public void onCompleted() {
                        view.hideLoadingToast();
                    }

                    @Override
                    public void onInternalError(Throwable error) {
                        view.showErrorToast(context.getString(R.string.network_error));
                    }

                    @Override
                    public void onServerError(ServerException error) {
                        view.showErrorToast(error.getMessage());
                    }
                });
    }

    public void submitAssign(String agentName, String agentId, String agentPhone, long scopeId
            , String licencePath, String taxPath, String recordPath) {

        view.showLoadingToast(context.getString(R.string.loading_upload), false);

        // The three image paths are passed through ImageUploader.extractObjectPath before sending,
        // so callers pass the paths as the view holds them and the conversion happens here.
        uploadAssignUseCase.createSubUser(agentName,
                agentId,
                agentPhone,
                scopeId,
                ImageUploader.extractObjectPath(licencePath),
                ImageUploader.extractObjectPath(taxPath),
                ImageUploader.extractObjectPath(recordPath),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onNext(Void ignored) {
                        view.goToNextPage();

                    }

                    @Override
                    public void onCompleted() {
                        view.hideLoadingToast();
                    }

                    @Override
                    public void onInternalError(Throwable error) {
                        view.showErrorToast(context.getString(R.string.network_error));
                    }

                    @Override
                    public void onServerError(ServerException error) {
                        view.showErrorToast(error.getMessage());
                    }
                });

    }

    /**
     * Follows the same flow as uploadIdCard: a loading toast, the next page on success, an error
     * toast on failure, and the toast hidden in onCompleted.
     */
    public void submitStore(String storeName, String shopkeeperName, String shopkeeperId, String shopkeeperPhone, long storeTypeId, long scopeId) {
        view.showLoadingToast(context.getString(R.string.loading_upload),false);
        uploadStoreUseCase.setSubUserQuota(storeName, shopkeeperName
                , shopkeeperId, shopkeeperPhone, storeTypeId, scopeId, new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onNext(Void result) {
                view.goToNextPage();
            }

            @Override
            public void onCompleted() {
                    view.hideLoadingToast();
            }

            @Override
            public void onInternalError(Throwable error) {
                view.showErrorToast(context.getString(R.string.network_error));
            }

            @Override
            public void onServerError(ServerException error) {
                view.showErrorToast(error.getMessage());
            }
        });
    }

    /**
     * Unsubscribes each of the six use cases the presenter holds, including the two that
     * attachView does not configure.
     */
    @Override
    public void destroy() {
        uploadIdCardUseCase.unsubscribe();

        uploadAssignUseCase.unsubscribe();

        uploadStoreUseCase.unsubscribe();

        assignInfoUseCase.unsubscribe();

        introducePersonsUseCase.unsubscribe();

        introducePersonQuery.unsubscribe();
    }

    @Override
    public void pause() {
        // Hands back the observable obtained in the latest resume; before any resume it is still
        // null.
        EventBus.getInstance().unregisterClass(IntValueHolder.class, eventObservable);
    }

    @Override
    public void resume() {
        eventObservable = EventBus.getInstance().observeClass(IntValueHolder.class);
        // A fresh observable is requested on every resume and replaces the stored one, so pause
        // unregisters only the latest.
        eventObservable.subscribe(holder -> onRefreshEvent(holder));
    }
}
