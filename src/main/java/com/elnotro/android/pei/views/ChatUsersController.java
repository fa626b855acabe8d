/*
 * Drives a full-screen popup that lists a store's chat users and lets the user call the store,
 * toggle it as a favorite or pick it for an order. show or showWithRemark checks chat login and
 * builds the popup once. loadUsers then fetches the store, binds it, loads the friend list through
 * showUsers and subscribes to EventBus for list refreshes and call requests. The popup view fills
 * in the state views and the adapter, so it must exist before showUsers runs, and onDismiss undoes
 * the subscriptions and clears the select listener.
 */
package com.elnotro.android.pei.views;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.BaseActivity;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.payload.CallRequestEvent;
import com.elnotro.android.pei.payload.IntValueHolder;
import com.elnotro.android.pei.usecase.ActionListener;
import com.elnotro.android.pei.usecase.BatchDeleteUseCase;
import com.elnotro.android.pei.usecase.ChatPresenter;
import com.elnotro.android.pei.usecase.ChatRepository;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.FriendPresenter;
import com.elnotro.android.pei.usecase.LongPresenter;
import com.elnotro.android.pei.util.CallIntents;
import com.elnotro.android.pei.util.SimUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

@PerActivity
public class ChatUsersController implements PopupWindow.OnDismissListener {
    /**
     * Shown instead of the popup when ChatHelper reports that chat is not logged in; also handed
     * to every row view holder.
     */
    AvatarPickerPopup loginDialog;
    PopupWindow popupWindow;
    ChatUsersPopupView popupView;
    ChatUsersAdapter adapter;
    Activity activity;
    ChatPresenter callService;
    FriendPresenter userService;
    ChatRepository statusService;
    LongPresenter favoriteAddService;
    BatchDeleteUseCase favoriteRemoveService;
    /**
     * Kept so onDismiss can unregister these exact observables from EventBus; they are replaced on
     * each successful store load.
     */
    Observable<IntValueHolder> userUpdates;
    Observable<CallRequestEvent> callRequests;
    UserSelectListener selectListener;
    /**
     * Latest store map; the popup view reads and edits favoriteId in it and hands it to the select
     * listener.
     */
    Map<String, String> storeInfo;
    String selectedUserId;
    String title;
    ErrorView errorView;
    LoadingView loadingView;
    /**
     * Name of the chat user to mark in the list; null means no row is marked.
     */
    private String userFilter;
    NoContentView noContentView;

    @Inject
    public ChatUsersController(Activity context, FriendPresenter userService, ChatPresenter callService,
                               ChatRepository statusService, AvatarPickerPopup loginDialog,
                               LongPresenter favoriteAddService,
                               BatchDeleteUseCase favoriteRemoveService
    ) {
        this.activity = context;
        this.userService = userService;
        this.callService = callService;
        this.statusService = statusService;
        this.loginDialog = loginDialog;
        this.favoriteAddService = favoriteAddService;
        this.favoriteRemoveService = favoriteRemoveService;
    }

    /**
     * Dismisses the confirm dialog first, then sends a chat request for the event's user; the
     * phone call starts only in onCompleted, so a failed request places no call.
     */
    private void makeCall(final CallRequestEvent event, SweetAlertDialog dialog) {
        dialog.dismiss();
        callService.sendChatWithRetry("", event.getUserId(), event.getUserName(), 0, 6, new ErrorHandlingSubscriber() {
            void handleResult(Void result) {
                super.onNext(result);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    //权限还没有授予
                    ((BaseActivity) activity).showErrorToast(activity.getString(R.string.err_no_call_phone_permission));
                } else {
                    //用户之前已经授权
                    activity.startActivity(CallIntents.callIntent(event.getPhoneNumber()));
                }
            }

            @Override
            public void onInternalError(Throwable error) {
                super.onInternalError(error);
            }

            @Override
            public void onNext(Object o) {
                // The request yields no payload, so the value is cast to Void and passed through
                // to the base onNext.
                handleResult((Void) o);
            }

            @Override
            public void onServerError(ServerException error) {
                super.onServerError(error);
            }
        });
    }

    /**
     * userId is used both for the store detail request and, through showUsers, for the friend
     * list.
     */
    private void loadUsers(final String userId) {
        userService.fetchStoreDetail(userId, new ErrorHandlingSubscriber() {
            void onStoreLoaded(Map<String, String> result) {
                storeInfo = result;
                popupView.bindStore(storeInfo);
                // Clears the rows of a previous store before the new list loads.
                adapter.setUsers(null);
                showUsers(userId);
                // Any IntValueHolder posted on the bus reloads this store's users; its value is
                // not read.
                userUpdates = EventBus.getInstance().observeClass(IntValueHolder.class);
                userUpdates.subscribe(new Action1<IntValueHolder>() {
                    @Override
                    public void call(IntValueHolder o) {
                        showUsers(userId);
                    }
                });
                // Call requests posted by the popup's call buttons arrive here and go through
                // confirmCall.
                callRequests = EventBus.getInstance().observeClass(CallRequestEvent.class);
                callRequests.subscribe(new Action1<CallRequestEvent>() {
                    @Override
                    public void call(CallRequestEvent o) {
                        confirmCall(o);
                    }
                });
                popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.END, 0, 0);
                popupView.slideIn();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                errorView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                noContentView.setVisibility(View.GONE);
                ((BaseActivity) activity).showErrorToast(activity.getString(R.string.network_error));
            }

            @Override
            public void onNext(Object o) {
                onStoreLoaded((Map<String, String>) o);
            }
        });
    }

    /**
     * Resets the three state views to loading, marks the filter user, then fetches friends; on
     * success an empty list shows the no-content view, and otherwise the online status of every
     * listed name is fetched and the rows repaint when it completes.
     */
    final void showUsers(final String userId) {
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        noContentView.setVisibility(View.GONE);

        // userFilter is only set by showWithRemark; show clears it.
        adapter.setSelectedUserName(userFilter);
        userService.fetchFriends(userId, new ErrorHandlingSubscriber() {
            void onUsersLoaded(List<NetChatUser> result) {
                adapter.setUsers(result);
                loadingView.setVisibility(View.GONE);
                // getItemCount returns 0 for a null result as well, so a null list also shows the
                // no-content view and the loop below is skipped.
                if (adapter.getItemCount() == 0) {
                    noContentView.setVisibility(View.VISIBLE);
                } else {
                    // Example: users alice and bob give the status request the list [alice, bob];
                    // their labels appear only after onAction triggers a rebind.
                    List<String> userNames = new ArrayList<String>();
                    for (NetChatUser user : result) {
                        userNames.add(user.getChatUserName());
                    }
                    statusService.fetchStatus(userNames, new ActionListener() {
                        @Override
                        public void onAction() {
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                errorView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                noContentView.setVisibility(View.GONE);
                ((BaseActivity) activity).showErrorToast(activity.getString(R.string.network_error));
            }

            @Override
            public void onNext(Object o) {
                onUsersLoaded((List<NetChatUser>) o);
            }
        });
    }

    /**
     * Dismissing a showing popup runs onDismiss first, which removes the bus subscriptions before
     * the services are unsubscribed.
     */
    public void release() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        loginDialog.release();
        userService.unsubscribe();
        callService.unsubscribe();
    }

    /**
     * Asks for confirmation with the phone number only when SimUtils reports a ready SIM;
     * otherwise it shows an error toast and places no call.
     */
    public void confirmCall(final CallRequestEvent event) {
        if (SimUtils.isSimReady()) {
            ((BaseActivity) activity).showAlertDialog(activity.getResources().getString(R.string.call_real_phone), event.getPhoneNumber(),
                    new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            makeCall(event, sweetAlertDialog);
                        }
                    });
        } else {
            ((BaseActivity) activity).showErrorToast(activity.getString(R.string.no_use_network_operators));
        }
    }


    /**
     * Clears userFilter so no row is marked, then either opens the popup and loads the store for
     * title, or shows the login dialog when chat is not logged in.
     */
    public void show(String title, final UserSelectListener selectListener) {
        this.selectListener = selectListener;
        this.title = title;
        this.userFilter = null;
        if (ChatHelper.getInstance().isLoggedIn()) {
            // The popup and its view are built once and reused by later show calls, with this
            // controller as the dismiss listener.
            if (popupWindow == null) {
                popupView = new ChatUsersPopupView(this, activity);
                popupWindow = new PopupWindow(popupView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                popupWindow.setBackgroundDrawable(null);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setOnDismissListener(this);
            }
            loadUsers(title);
        } else {
            loginDialog.show();
        }
    }

    /**
     * Same flow as show but keeps userFilter, so the matching chat user gets its check mark.
     */
    public void showWithRemark(String title, final UserSelectListener selectListener, String userFilter) {
        this.selectListener = selectListener;
        this.title = title;
        this.userFilter = userFilter;

        if (ChatHelper.getInstance().isLoggedIn()) {
            if (popupWindow == null) {
                popupView = new ChatUsersPopupView(this, activity);
                popupWindow = new PopupWindow(popupView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                popupWindow.setBackgroundDrawable(null);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setOnDismissListener(this);
            }
            loadUsers(title);
        } else {
            loginDialog.show();
        }
    }

    @Override
    public void onDismiss() {
        EventBus.getInstance().unregisterClass(IntValueHolder.class, userUpdates);
        EventBus.getInstance().unregisterClass(CallRequestEvent.class, callRequests);
        userService.unsubscribe();
        statusService.unsubscribe();
        if (popupView != null) {
            popupView.slideOut();
        }
        selectListener = null;
    }
}
