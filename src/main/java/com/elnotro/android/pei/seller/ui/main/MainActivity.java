package com.elnotro.android.pei.seller.ui.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.model.PushMessageOrder;
import com.elnotro.android.pei.payload.PushOrderHolder;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.chat.ChatActivity;
import com.elnotro.android.pei.seller.ui.main.presenter.SellerHomePresenter;
import com.elnotro.android.pei.seller.ui.main.view.AlertView;
import com.elnotro.android.pei.seller.ui.order.OrderDetailActivity;
import com.elnotro.android.pei.views.AvatarPickerPopup;
import com.elnotro.android.pei.views.PushMessageToast;

import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;
import cn.pedant.SweetAlert.SweetAlertDialog;
import rx.Observable;
import rx.functions.Action1;

/**
 * The main screen: tabs 0 workbench, 1 orders, 2 messages, 3 mine and 4 store, each a fragment
 * made when first shown and then hidden and shown. A new-order push while it is open shows a
 * toast that opens the order; "extra_user_id" (the sender of a clicked chat push) opens that chat.
 */
public class MainActivity extends PresenterActivity<SellerHomePresenter> implements AlertView, EMEventListener {

    /**
     * The chat activation dialog, shown instead of a chat while not logged in to chat.
     */
    AvatarPickerPopup loadingDialog;

    List<Button> tabs;
    TextView tvUnreadMsg;
    private final Fragment[] fragments = new Fragment[5];
    private int currentTab = -1;
    private Observable<PushOrderHolder> pushOrderEvents;
    private PushMessageToast pushMessageToast;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        tabs = Arrays.asList((Button) findViewById(R.id.btn_workbench), (Button) findViewById(R.id.btn_order),
                (Button) findViewById(R.id.btn_conversation), (Button) findViewById(R.id.btn_mine),
                (Button) findViewById(R.id.btn_home));
        tvUnreadMsg = (TextView) findViewById(R.id.tv_unread_msg);
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            tabs.get(i).setOnClickListener(v -> clickTab(index));
        }
        String userId = getIntent().getStringExtra("extra_user_id");
        clickTab(userId != null ? 2 : 0);
        if (userId != null) {
            openChat(userId);
        }
        pushOrderEvents = EventBus.getInstance().observeClass(PushOrderHolder.class);
        pushOrderEvents.subscribe(new Action1<PushOrderHolder>() {
            @Override
            public void call(PushOrderHolder holder) {
                showPushOrder(holder.getOrder());
            }
        });
        presenter.attachView(this);
    }

    private void openChat(String userId) {
        if (ChatHelper.getInstance().isLoggedIn()) {
            startActivity(new Intent(this, ChatActivity.class).putExtra("extra_user_id", userId));
        } else {
            loadingDialog.show();
        }
    }

    void showPushOrder(final PushMessageOrder order) {
        if (pushMessageToast == null) {
            pushMessageToast = new PushMessageToast();
        }
        pushMessageToast.showMessage(order);
        pushMessageToast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-numeric order id opens nothing.
                try {
                    startActivity(new Intent(MainActivity.this, OrderDetailActivity.class)
                            .putExtra("extra_order_id", Long.parseLong(order.getOrderId())));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void clickTab(int index) {
        ButterKnife.apply(tabs, ButtonApplier.getInstance());
        tabs.get(index).setSelected(true);
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
        }
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            transaction.add(R.id.fragment_container, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commit();
        currentTab = index;
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new WorkbenchFragment();
            case 1:
                return new OrderFragment();
            case 2:
                return new ConversationFragment();
            case 3:
                return new MineFragment();
            default:
                return new MainTabFragment();
        }
    }

    /**
     * Opens the orders tab on the given status filter.
     */
    public void showOrderTab(int status) {
        if (fragments[1] == null) {
            fragments[1] = newTab(1);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragments[1])
                    .hide(fragments[1]).commit();
        }
        ((OrderFragment) fragments[1]).pendingIndex = status;
        clickTab(1);
    }

    public static void deselectButton(Button button, int index) {
        button.setSelected(false);
    }

    /**
     * Refreshes the badge of one tab; only the messages tab (2) has one, the unread chat count.
     */
    public void updateUnreadBadge(int position) {
        if (position == 2) {
            int unread = 0;
            for (EMConversation conversation : EMChatManager.getInstance().getAllConversations().values()) {
                unread += conversation.getUnreadMsgCount();
            }
            showBadge(unread);
        }
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        runOnUiThread(MainStateRunnable.create(this, 2));
    }

    @Override
    public void showBadge(int badge) {
        tvUnreadMsg.setVisibility(badge > 0 ? View.VISIBLE : View.GONE);
        tvUnreadMsg.setText(String.valueOf(badge));
    }

    @Override
    public void showAlert(String title, String content, SweetAlertDialog.OnSweetClickListener listener,
                          DialogInterface.OnDismissListener onDismissListener) {
        showAlertDialog(title, content, listener);
    }

    void dismissAndFinish(SweetAlertDialog dialog) {
        dialog.dismiss();
        finish();
    }

    @Override
    public void onBackPressed() {
        showAlertDialog(getString(R.string.dialog_default_title), getString(R.string.main_exit),
                SweetAlertClickListener.create(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        EMChatManager.getInstance().registerEventListener(this,
                new EMNotifierEvent.Event[]{EMNotifierEvent.Event.EventNewMessage, EMNotifierEvent.Event.EventOfflineMessage});
        updateUnreadBadge(2);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EMChatManager.getInstance().unregisterEventListener(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getInstance().unregisterClass(PushOrderHolder.class, pushOrderEvents);
        if (loadingDialog != null) {
            loadingDialog.release();
        }
        super.onDestroy();
    }
}
