/*
 * Hosts one chat conversation in a ChatFragment and acts as the ChatView for ChatPresenter,
 * passing the presenter's callbacks on to the fragment. onCreateView reads the user id and call
 * flags from the intent, restores or adds the fragment under the tag "chat_fragment", and then
 * binds the presenter, so every later callback can use chatFragment. Two bottom popups share one
 * slide-and-fade pattern: the action menu, which is built once and reused, and the chat-user list,
 * which is rebuilt on each open. Leaving the screen goes through back(), which asks for
 * confirmation when the fragment reports an ongoing call.
 */
package com.elnotro.android.pei.seller.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.elnotro.android.pei.util.ActivityTransitions;
import com.elnotro.android.pei.chat.model.ChatMenuItem;
import com.elnotro.android.pei.chat.ui.ChatFragment;
import com.elnotro.android.pei.chat.utils.EaseUserUtils;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.ui.chat.adapter.ChatUserBottomAdapter;
import com.elnotro.android.pei.seller.ui.chat.presenter.ChatPresenter;
import com.elnotro.android.pei.seller.ui.chat.view.ChatView;
import com.elnotro.android.pei.seller.ui.order.OrderCreationActivity;
import com.elnotro.android.pei.seller.ui.order.OrderDetailActivity;
import com.elnotro.android.pei.seller.ui.order.OrderSearchActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChatActivity extends PresenterActivity<ChatPresenter> implements View.OnClickListener, ChatView {
    @Bind(R.id.ll_head)
    LinearLayout llHead;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    private PopupWindow chatMenuWindow;
    private View chatMenuView;
    /**
     * Taken from the extra_user_id extra; onNewIntent compares incoming intents against it.
     */
    String chatUserId;
    /**
     * Injected through injectComponent and handed to the fragment on creation or restore.
     */
    @Inject
    com.elnotro.android.pei.usecase.ChatPresenter chatSession;
    private ChatFragment chatFragment;
    /**
     * True when the screen was opened for an incoming call; it makes the header hide once the user
     * list or its absence is reported.
     */
    private boolean isComingCall;

    /**
     * Slides the menu container down by the menu height while the dark layer fades out, both over
     * 300 ms, and dismisses the window only when the slide ends, so the animation stays visible.
     */
    private void hideChatMenu() {
        if (chatMenuWindow != null && chatMenuWindow.isShowing()) {

            chatMenuView.findViewById(R.id.chat_popup_menu_black_layer)
                        .animate()
                        .alpha(0f)
                        .setDuration(300);
            // The end action needs a final reference to the window, so it is copied into a local.
            final PopupWindow menuWindow = chatMenuWindow;
            chatMenuView.findViewById(R.id.chat_popup_menu_container)
                        .animate()
                        .translationY(getResources().getDimensionPixelSize(R
                                .dimen
                                .chat_popup_menu_height))
                        .setDuration(300)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                menuWindow.dismiss();
                            }
                        });
        }
    }

    private PopupWindow chatUsersWindow;
    private View chatUsersView;
    private ChatUserBottomAdapter chatUsersAdapter;
    /**
     * The user popup reuses the menu popup's view ids for cancel and backdrop, so it needs its own
     * listener that hides this popup rather than the action menu.
     */
    View.OnClickListener chatUsersClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (R.id.chat_popup_menu_cancel_confirm == id || R.id.chat_popup_menu_black_layer == id) {
                hideChatUsers();
            }
        }
    };

    /**
     * Uses the same exit animation as hideChatMenu. It always slides by the menu height, even
     * though the list popup is opened from a height based on the number of users.
     */
    final void hideChatUsers() {
        if (chatUsersWindow != null && chatUsersWindow.isShowing()) {

            chatUsersView.findViewById(R.id.chat_popup_menu_black_layer)
                         .animate()
                         .alpha(0f)
                         .setDuration(300);
            final PopupWindow usersWindow = chatUsersWindow;
            chatUsersView.findViewById(R.id.chat_popup_menu_container)
                         .animate()
                         .translationY(getResources().getDimensionPixelSize(R
                                 .dimen
                                 .chat_popup_menu_height))
                         .setDuration(300)
                         .withEndAction(new Runnable() {
                             @Override
                             public void run() {
                                 usersWindow.dismiss();
                             }
                         });
        }
    }

    @Override
    public void setHeadVisible(int gone) {
        if (gone == 1) {
            llHead.setVisibility(View.GONE);
        } else {
            llHead.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void openOrderDetail(long orderId) {
        startActivity(new Intent(ChatActivity.this, OrderDetailActivity.class).putExtra("extra_order_id", orderId));
    }

    @Override
    public void openConversation(EMConversation conversation) {
        // back() ends this screen, after confirmation if a call is active, before the chosen
        // conversation opens in a fresh ChatActivity.
        back();
        startActivity(new Intent(ChatActivity.this, ChatActivity.class)
                .putExtra("extra_user_id", conversation.getUserName()));
    }

    @Override
    public void setChatActionListener(ChatFragment.ChatActionListener listener) {
        chatFragment.setChatFragmentListener(listener);
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void setChatUserName(String chatUserName) {
        // The user list popup is closed first, so picking a user from it also dismisses it.
        hideChatUsers();
        chatFragment.setChatUserName(chatUserName);
    }

    @Override
    public void showChatUserList(List<NetChatUser> chatUserList) {
        if (isComingCall) {
            setHeadVisible(1);
        }
        chatFragment.initFreeTalkData(chatUserList);
        // The down arrow to the right of the title marks it as tappable for showChatUsers once
        // users are known.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_bottom_blue, 0);
    }

    @Override
    public void showUserTitle(String chatUserName) {
        EaseUserUtils.setUserNickAndParent(chatUserName, tvTitle);
    }


    @Override
    public void setMessages(List<EMMessage> messages) {
        chatFragment.setData(messages);
    }

    @OnClick(R.id.btn_back)
    public void back() {

        if (chatFragment.returnCallingState()) {
            finish();
        } else {
            showAlertDialog(
                    getResources().getString(R.string.tip),
                    getResources().getString(R.string.return_current_chat),
                    new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            dismissAlertAndFinish(sweetAlertDialog);
                        }
                    }

            );
        }
    }

    /**
     * The call is ended before finish(), so the fragment can still act while the activity is
     * alive.
     */
    private void dismissAlertAndFinish(SweetAlertDialog dialog) {
        dialog.dismiss();
        chatFragment.finishCall();
        finish();
    }

    @Override
    public void openOrderSearch(String userId) {
        // Request code 1 routes the result to the branch in onActivityResult that sends the chosen
        // order.
        startActivityForResult(new Intent(ChatActivity.this, OrderSearchActivity.class)
                .putExtra("extra_user_name", userId), 1);
    }

    @Override
    public void onNoChatUsers() {
        if (isComingCall) {
            setHeadVisible(1);
        }
        // The incoming-call check mirrors showChatUserList, so the header hides for a call whether
        // or not chat users exist.
        chatFragment.setUserNull();
    }

    @Override
    public void refreshChatUsers() {
        // A null adapter means the user popup was never opened, so there is nothing to refresh.
        if (chatUsersAdapter != null) {
            final ChatUserBottomAdapter adapter = chatUsersAdapter;
            // Adapter updates must run on the main thread, so the work is posted there from
            // whatever thread calls this method.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onLoadMoreComplete() {
        chatFragment.onLoadingMoreComplete();
    }

    @Override
    public void finish() {
        super.finish();
        new ActivityTransitions().pullInLeftTransition(this);
    }

    @Override
    public void refreshChatFragment() {
        // The fragment is captured now, so the posted task keeps working even if the field is
        // cleared in onDestroy before it runs.
        final ChatFragment fragment = chatFragment;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.refresh();
            }
        });
    }


    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    protected String getAnalysisViewName() {
        return getString(R.string.analytics_chat_view);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_chat;
    }

    @Override
    public void showSendMessage() {
        final ChatFragment fragment = chatFragment;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.showSendMessage();
            }
        });
    }

    @Override
    public void showReceivedMessage() {
        final ChatFragment fragment = chatFragment;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.showReceivedMessage();
            }
        });
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // getExtras() must not be null; every launch in this code puts extra_user_id.
        chatUserId = getIntent().getExtras().getString("extra_user_id");
        isComingCall = getIntent().getBooleanExtra("isComingCall", false);
        boolean isActiveCall = getIntent().getBooleanExtra("isActiveCall", false);
        //扩展menu
        if (savedInstanceState != null) {
            chatFragment = (ChatFragment) getSupportFragmentManager().findFragmentByTag("chat_fragment");
            if (chatFragment != null) {
                chatFragment.init(chatUserId, chatSession, isComingCall, isActiveCall);
                //add Refund
                final List<ChatMenuItem> menuList = new ArrayList<>();
                menuList.add(new ChatMenuItem(3, R.mipmap.refund, R.string
                        .refund_button_name));
                chatFragment.registerExtendedMenu(menuList);
                // show() makes sure the restored fragment is visible.
                getSupportFragmentManager().beginTransaction().show(chatFragment).commit();
            }
        }
        // This covers a first launch and also a restore in which no fragment was found under the
        // tag.
        if (chatFragment==null) {
            chatFragment = ChatFragment.newInstance(chatUserId, chatSession, isComingCall, isActiveCall);
            //add Refund
            final List<ChatMenuItem> menuList = new ArrayList<>();
            menuList.add(new ChatMenuItem(3, R.mipmap.refund, R.string
                    .refund_button_name));
            chatFragment.registerExtendedMenu(menuList);
            // The tag "chat_fragment" must match the lookup above, or a restored activity would
            // add a second fragment.
            getSupportFragmentManager().beginTransaction().add(R.id
                    .fl_chat_container, chatFragment, "chat_fragment").commit();
        }
        // Binding happens after chatFragment is guaranteed non-null, because presenter callbacks
        // use it directly. An incoming call needs the friend-list branch, which sets the call up.
        presenter.bindChat(this, chatUserId, false);
        showUserTitle(chatUserId);
        tvTitle.setSelected(true);
    }

    // 换到其他聊天用户时重新打开界面
    @Override
    protected void onNewIntent(Intent newIntent) {
        // A missing extra yields null, which never equals chatUserId, so it takes the restart
        // branch.
        String newUserId = newIntent.getStringExtra("extra_user_id");
        if (chatUserId.equals(newUserId)) {
            super.onNewIntent(newIntent);
        } else {
            finish();
            startActivity(newIntent);
        }
    }

    @Override
    public void showChatMenu() {
        // The menu view and window are created on the first call only; later calls reuse them.
        if (chatMenuWindow == null) {
            chatMenuView = LayoutInflater.from(this).inflate(R.layout.popup_menu_chat_action, null);
            //宽高
            chatMenuWindow = new PopupWindow(chatMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                    .MATCH_PARENT);


            // All four views report to this activity's onClick, which decides by view id.
            chatMenuView.findViewById(R.id.chat_popup_btn_order_accounting).setOnClickListener(this);
            chatMenuView.findViewById(R.id.chat_popup_btn_order_creation).setOnClickListener(this);
            chatMenuView.findViewById(R.id.chat_popup_menu_cancel_confirm).setOnClickListener(this);
            chatMenuView.findViewById(R.id.chat_popup_menu_black_layer).setOnClickListener(this);

            chatMenuWindow.setBackgroundDrawable(null);
            chatMenuWindow.setOutsideTouchable(true);
            // Without focus, the popup leaves key events such as Back to the activity.
            chatMenuWindow.setFocusable(false);
        }
        //设置popupwindow显示位置
        chatMenuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


        // The starting state is reset before each show, transparent backdrop and container pushed
        // down by the menu height, so both animations run from hidden to visible every time.
        chatMenuView.findViewById(R.id.chat_popup_menu_black_layer).setAlpha(0f);
        chatMenuView.findViewById(R.id.chat_popup_menu_black_layer)
                    .animate()
                    .alpha(1f)
                    .setDuration(300);
        chatMenuView.findViewById(R.id.chat_popup_menu_container)
                    .setTranslationY(getResources().getDimensionPixelSize(R.dimen.chat_popup_menu_height));
        chatMenuView.findViewById(R.id.chat_popup_menu_container)
                    .animate()
                    .translationY(0)
                    .setDuration(300);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The chat fragment's camera and gallery results go to it through here.
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK, including cancellations, are ignored.
        if (Activity.RESULT_OK == resultCode) {
            if (1 == requestCode) {
                // Request 1 comes from openOrderSearch and returns the chosen order, which is sent
                // to the chat.
                NetOrder newOrder = (NetOrder) data.getSerializableExtra("extra_base_order");
                presenter.sendOrder(newOrder);
            } else if (2 == requestCode) {
                // Request 2 comes from the order-creation screen and returns an order id; a
                // missing id defaults to 0 before it is loaded.
                Long orderId = data.getLongExtra("extra_order_id", 0);
                presenter.loadOrderById(orderId);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A false result means the fragment handled Back by itself, so the activity does nothing.
        if (chatFragment.onBackPressed()) {
            back();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (R.id.chat_popup_btn_order_accounting == id) {
            presenter.showUserAccount();
            hideChatMenu();
        } else if (R.id.chat_popup_btn_order_creation == id) {
            Intent orderCreationIntent = new Intent(this, OrderCreationActivity.class);
            orderCreationIntent.putExtra("extra_user_id", chatUserId);
            // Request code 2 sends the new order's id back to onActivityResult.
            startActivityForResult(orderCreationIntent, 2);
            hideChatMenu();
        } else if (R.id.chat_popup_menu_cancel_confirm == id || R.id.chat_popup_menu_black_layer == id) {
            hideChatMenu();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The fragment's listener is detached and the field cleared after destruction, so the
        // activity is not referenced from the fragment afterwards.
        chatFragment.setChatFragmentListener(null);
        chatFragment=null;
    }

    @OnClick(R.id.tv_title)
    public void showChatUsers() {
        // A null list does nothing, an empty list shows an error toast, and otherwise the popup is
        // built again from scratch on every tap.
        List<NetChatUser> chatUsers = presenter.getChatUsers();
        if (chatUsers != null) {
            if (chatUsers.size() == 0) {
                showErrorToast(getString(R.string.msg_error_empty_chat_users));
            } else {

                presenter.refreshUnreadUsers();
                chatUsersView = LayoutInflater.from(this).inflate(R.layout.chat_users_bottom, null);
                //宽高
                chatUsersWindow = new PopupWindow(chatUsersView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                        .LayoutParams
                        .MATCH_PARENT);

                RecyclerView rvUsers = (RecyclerView) chatUsersView.findViewById(R.id.rv_chat_users);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rvUsers.setLayoutManager(layoutManager);
                chatUsersAdapter = new ChatUserBottomAdapter(this, chatUsers);
                rvUsers.setAdapter(chatUsersAdapter);
                // At most 8 rows get room, and a longer list scrolls. With a row height of h, 3
                // users give 3h and 12 users give 8h.
                float listHeight = (chatUsers.size() > 8 ? 8 : chatUsers.size()) *
                        getResources().getDimensionPixelSize(R.dimen.px108);
                // deltaHeight adds the px126 height to the rows, so the container starts fully
                // below the screen before sliding up.
                float deltaHeight = getResources().getDimensionPixelSize(R.dimen.px126) + listHeight;

                ViewGroup.LayoutParams layoutParams = rvUsers.getLayoutParams();
                layoutParams.height = (int) listHeight;
                rvUsers.setLayoutParams(layoutParams);
                chatUsersView.findViewById(R.id.chat_popup_menu_cancel_confirm).setOnClickListener
                        (chatUsersClickListener);
                // Both closing targets use chatUsersClickListener, not this, so they close this
                // popup.
                chatUsersView.findViewById(R.id.chat_popup_menu_black_layer).setOnClickListener(chatUsersClickListener);

                chatUsersWindow.setBackgroundDrawable(null);
                chatUsersWindow.setOutsideTouchable(true);
                chatUsersWindow.setFocusable(false);

                //设置popupwindow显示位置
                chatUsersWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


                chatUsersView.findViewById(R.id.chat_popup_menu_black_layer).setAlpha(0f);
                chatUsersView.findViewById(R.id.chat_popup_menu_black_layer)
                             .animate()
                             .alpha(1f)
                             .setDuration(300);
                chatUsersView.findViewById(R.id.chat_popup_menu_container).setTranslationY(deltaHeight);
                chatUsersView.findViewById(R.id.chat_popup_menu_container)
                             .animate()
                             .translationY(0)
                             .setDuration(300);
            }
        }
    }
}
