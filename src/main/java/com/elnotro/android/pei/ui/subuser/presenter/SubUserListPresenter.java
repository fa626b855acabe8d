/*
 * Loads the sub-users through SubUserUseCase and moves a SubUserListView between its loading,
 * empty, error and list states. attachView must come first, because every callback writes to
 * listView; it shows the current list and starts a load. resume subscribes to EventBus streams so
 * that row actions reach handleOperation and change events trigger a reload; pause unregisters
 * them. The subUsers list is one instance shared with the view: each successful load clears and
 * refills it in place, then hands it over again.
 */
package com.elnotro.android.pei.ui.subuser.presenter;

import android.app.Activity;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.SubUser;
import com.elnotro.android.pei.payload.IntFlagHolder;
import com.elnotro.android.pei.payload.IntValueHolder;
import com.elnotro.android.pei.payload.LongTimedHolder;
import com.elnotro.android.pei.ui.subuser.model.SubUserInfo;
import com.elnotro.android.pei.ui.subuser.view.SubUserListView;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.SubUserUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@PerActivity
public class SubUserListPresenter implements Presenter {
    SubUserListView listView;

    private SubUserUseCase userService;
    Activity activity;
    private Observable<LongTimedHolder> operationEvents;
    private Observable<IntFlagHolder> updateEvents;
    private Observable<IntValueHolder> changedEvents;

    /**
     * Never reassigned, so the reference passed to showSubUsers in attachView stays the one that
     * onInfoLoaded refills.
     */
    List<SubUser> subUsers = new ArrayList<>();

    @Inject
    public SubUserListPresenter(Activity activity, SubUserUseCase userService) {
        this.userService = userService;
        this.activity = activity;
    }

    /**
     * Any change event causes a full reload from the server.
     */
    void onSubUsersChanged(IntValueHolder holder) {
        loadSubUsers();
    }

    /**
     * Shows the loading state, then lets the async result choose between the list, empty and error
     * views. onInfoLoaded, onCompleted and onError each hide the loading state.
     */
    public void loadSubUsers() {
        listView.showLoading();
        userService.getSubUserInfo(new ErrorHandlingSubscriber<SubUserInfo>() {
            @Override
            public void onNext(SubUserInfo subUserInfo) {
                super.onNext(subUserInfo);
                onInfoLoaded(subUserInfo);
            }

            public void onInfoLoaded(SubUserInfo subUserInfo) {
                // Cleared before the size check, so an empty result also drops rows from the
                // previous load.
                subUsers.clear();
                // With zero child users the empty view is shown, but showSubUsers still runs with
                // the emptied list so stale rows disappear.
                if (subUserInfo.getChildUsers().size() > 0) {
                    subUsers.addAll(subUserInfo.getChildUsers());
                    listView.hideEmptyView();
                } else {
                    listView.showEmptyView();
                }
                listView.showSubUsers(subUsers);
                // The notification switch is set from the same response, so it follows each
                // reload.
                listView.setNotificationChecked(subUserInfo.isEnableNotification());
                listView.hideErrorView();
                listView.hideLoading();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                listView.hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                listView.showErrorView();
                listView.hideLoading();
            }
        });
    }

    public void attachView(SubUserListView listView) {
        this.listView = listView;
        // Shows the current contents, which are empty on first attach, before the network load
        // returns.
        listView.showSubUsers(subUsers);
        loadSubUsers();
    }

    /**
     * The key is the user id and the total is the action code posted by SubUserClickListener.
     * Codes outside 1 to 4 match no case and do nothing.
     */
    public void handleOperation(LongTimedHolder holder) {
        switch (holder.getTotal()) {
            case 1:
                // Code 1 calls resetSubUserPassword, reports a password-reset success and does not
                // reload the list.
                userService.resetSubUserPassword(holder.getKey(), new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onNext(Void holder) {
                        super.onNext(holder);
                        listView.showErrorToast(activity.getString(R.string.reset_sub_user_pass_success));
                    }

                    // Transport failures show the generic network error text, while server errors
                    // show the server's own message. Every case in this switch handles errors the
                    // same way.
                    @Override
                    public void onInternalError(Throwable throwable) {
                        listView.hideDialog();
                        listView.showErrorToast(activity.getString(R.string.network_error));
                    }

                    @Override
                    public void onServerError(ServerException exception) {
                        listView.hideDialog();
                        listView.showErrorToast(exception.getMessage());
                    }
                });
                break;
            // Codes 2 and 3 call setSubUserPermission with true and false respectively, then
            // reload the list on success so the row's enabled styling updates.
            case 2:
                userService.setSubUserPermission(holder.getKey(), true, new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onNext(Void holder) {
                        super.onNext(holder);
                        loadSubUsers();
                    }

                    @Override
                    public void onInternalError(Throwable throwable) {
                        listView.hideDialog();
                        listView.showErrorToast(activity.getString(R.string.network_error));
                    }

                    @Override
                    public void onServerError(ServerException exception) {
                        listView.hideDialog();
                        listView.showErrorToast(exception.getMessage());
                    }
                });
                break;
            case 3:
                userService.setSubUserPermission(holder.getKey(), false, new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onNext(Void holder) {
                        super.onNext(holder);
                        loadSubUsers();
                    }

                    @Override
                    public void onInternalError(Throwable throwable) {
                        listView.hideDialog();
                        listView.showErrorToast(activity.getString(R.string.network_error));
                    }

                    @Override
                    public void onServerError(ServerException exception) {
                        listView.hideDialog();
                        listView.showErrorToast(exception.getMessage());
                    }
                });
                break;
            case 4:
                // Code 4 calls deleteSubUser, then reloads the list.
                userService.deleteSubUser(holder.getKey(), new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onNext(Void holder) {
                        super.onNext(holder);
                        loadSubUsers();
                    }

                    @Override
                    public void onInternalError(Throwable throwable) {
                        listView.hideDialog();
                        listView.showErrorToast(activity.getString(R.string.network_error));
                    }

                    @Override
                    public void onServerError(ServerException exception) {
                        listView.hideDialog();
                        listView.showErrorToast(exception.getMessage());
                    }
                });
                break;
        }
    }

    @Override
    public void resume() {
        // LongTimedHolder events are routed to handleOperation and IntValueHolder events to
        // onSubUsersChanged.
        operationEvents = EventBus.getInstance().observeClass(LongTimedHolder.class);
        // The streams are kept in fields so that pause can unregister the same instances that were
        // subscribed here.
        operationEvents.subscribe(SubUserOperationAction.create(this));
        changedEvents = EventBus.getInstance().observeClass(IntValueHolder.class);
        changedEvents.subscribe(SubUserChangedAction.create(this));
    }

    /**
     * Success changes nothing further; on failure only an error toast is shown.
     */
    public void setNotificationEnabled(boolean enabled) {
        userService.setSubUserNotificationEnabled(enabled, new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                super.onNext(aVoid);
            }

            @Override
            public void onInternalError(Throwable throwable) {
                listView.hideDialog();
                listView.showErrorToast(activity.getString(R.string.network_error));
            }

            @Override
            public void onServerError(ServerException exception) {
                listView.hideDialog();
                listView.showErrorToast(exception.getMessage());
            }
        });
    }

    @Override
    public void pause() {
        // Unregisters the streams resume took; updateEvents is never assigned here, so nothing is
        // unregistered for IntFlagHolder.
        EventBus.getInstance().unregisterClass(LongTimedHolder.class, operationEvents);
        EventBus.getInstance().unregisterClass(IntFlagHolder.class, updateEvents);
        EventBus.getInstance().unregisterClass(IntValueHolder.class, changedEvents);
    }

    @Override
    public void destroy() {
        // Asks the use case to drop its subscriptions.
        userService.unsubscribe();
    }
}
