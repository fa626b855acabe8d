/*
 * Screen that shows the notification list in a refreshable, load-more RecyclerView, plus a
 * bottom-sheet popup offering a free call or a real call. onCreateView finds the views, sets up
 * the list and adapter, and attaches the presenter last. The NotificationListView methods below
 * then fill the adapter, toggle content, refresh and load-more state, and open or close the popup.
 * The popup is built on first use and reused. freeCallCount, stored by setFreeCallCount, decides
 * each time the popup opens whether the free-call button is usable. The back key closes a showing
 * popup before it leaves the screen.
 */
package com.elnotro.android.pei.ui.notification;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.BasePresenterActivity;
import com.elnotro.android.pei.util.DividerItemDecoration;
import com.elnotro.android.pei.di.component.ActivityComponent2;
import com.elnotro.android.pei.model.Notification;
import com.elnotro.android.pei.ui.notification.adapter.NotificationAdapter;
import com.elnotro.android.pei.ui.notification.presenter.NotificationPresenter;
import com.elnotro.android.pei.ui.notification.view.NotificationListView;
import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.PullRefreshRecycleView;
import com.elnotro.android.pei.views.WaitingFreeCallView;

import java.util.List;

public class NotificationActivity extends BasePresenterActivity<NotificationPresenter>
        implements NotificationListView {


    ErrorView errorView;

    PullRefreshRecycleView recycleView;
    View contentView;

    TextView clearUnreadButton;

    PopupWindow mPopup;
    View popView;

    View bgView;
    WaitingFreeCallView waitingView;
    LinearLayout llContent;
    Button btnRealCall;
    Button btnFreeCall;
    private NotificationAdapter adapter;

    private int freeCallCount;

    View.OnClickListener clearUnreadListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            presenter.deleteUnread(null);
        }
    };

    /**
     * Shared by all four popup targets. The free-call button switches the sheet to the waiting
     * view and leaves the popup open. The real-call button starts the call and slides the sheet
     * away. Cancel and a tap on the bg_pop backdrop only close it.
     */
    View.OnClickListener popOnClickLister = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (R.id.btn_free_call == v.getId()) {
                showWaiting();
                presenter.makeFreeCall();
            } else if (R.id.btn_real_call == v.getId()) {
                presenter.makeRealCall();
                hidePopupAnimated();
            } else if (R.id.cancel_btn == v.getId()) {
                hidePopupAnimated();
            } else if (R.id.bg_pop == v.getId()) {
                hidePopupAnimated();
            }
        }
    };

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Views must be found before initRefreshListView and setAdapter touch recycleView, and the
        // presenter is attached only after the adapter exists.
        bindViews();
        initRefreshListView();
        adapter = new NotificationAdapter(this);
        recycleView.setAdapter(adapter);
        presenter.attachView(this);
    }

    private void bindViews() {
        errorView = (ErrorView) findViewById(R.id.error_view_notification);
        recycleView = (PullRefreshRecycleView) findViewById(R.id.rv_notification_all);
        contentView = findViewById(R.id.lv_notification_all);
        clearUnreadButton = (TextView) findViewById(R.id.btn_del_unread);
        clearUnreadButton.setOnClickListener(clearUnreadListener);
    }

    private void initRefreshListView() {
        LinearLayoutManager mgr = new LinearLayoutManager(this);
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setHasFixedSize(true);
        recycleView.addItemDecoration(new DividerItemDecoration(this));//add分隔条
        recycleView.setLayoutManager(mgr);
    }

    @Override
    public void onListLoaded(boolean needScrollToTop) {
        recycleView.notifyDataChanged();
        if (needScrollToTop) {
            recycleView.getRecyclerView().scrollToPosition(0);
        }
    }

    @Override
    protected void injectComponent(ActivityComponent2 component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_notification;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.notification);
    }

    @Override
    public void showContent() {
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideContent() {
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingFooter() {
        recycleView.enableLoadMore();
    }

    @Override
    public void hideLoadingFooter() {
        recycleView.disableLoadMore();
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        recycleView.setRefreshEnable(enabled);
    }

    @Override
    public void stopRefreshing() {
        recycleView.stopRefreshing();
    }

    @Override
    public void showNotifications(List<Notification> notifications, List<Integer> leftIcons, List<Integer> content, List<Integer> rightIcons) {
        adapter.setNotifications(notifications, leftIcons, content, rightIcons);

    }

    @Override
    public void updateItems(int pos, int length) {
        adapter.updateItems(pos, length);
    }

    @Override
    public void finishLoadMore() {
        recycleView.finishLoadMore();
    }

    @Override
    public void onBackPressed() {
        if (mPopup != null && mPopup.isShowing()) {
            dismissCallPopup();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showCallPopup(String freeCallTip) {
        // Built once: the layout, popup and child views are kept in fields, so later calls only
        // refresh the button state and replay the opening animation. Until this first call those
        // fields are null, which is why showWaiting and showCallButtons check mPopup first.
        if (mPopup == null) {
            popView = LayoutInflater.from(getBaseContext()).inflate(R.layout.layout_bottom_phone_call, null);
            mPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            waitingView = (WaitingFreeCallView) popView.findViewById(R.id.waiting_view);
            bgView = popView.findViewById(R.id.bg_pop);
            llContent = (LinearLayout) popView.findViewById(R.id.ll_content);
            btnFreeCall = (Button) popView.findViewById(R.id.btn_free_call);
            btnRealCall = (Button) popView.findViewById(R.id.btn_real_call);
            btnFreeCall.setOnClickListener(popOnClickLister);
            btnRealCall.setOnClickListener(popOnClickLister);
            popView.findViewById(R.id.cancel_btn).setOnClickListener(popOnClickLister);
            popView.findViewById(R.id.bg_pop).setOnClickListener(popOnClickLister);

            mPopup.setBackgroundDrawable(null);
            mPopup.setOutsideTouchable(true);
            mPopup.setFocusable(false);
        }

        btnRealCall.setText(freeCallTip);

        // The free call needs both the network and minutes left.
        if (isNetworkAvailable()) {
            btnFreeCall.setEnabled(true);
        } else {
            btnFreeCall.setEnabled(false);
        }
        // This check decides the final state. For example, with the network up but freeCallCount
        // 0, the button ends disabled in the first colour; with a count of 3 and a network, it
        // ends enabled in the second.
        if (freeCallCount <= 0 || !isNetworkAvailable()) {
            btnFreeCall.setTextColor(Color.parseColor("#B6B6B6"));
            btnFreeCall.setEnabled(false);
        } else {
            btnFreeCall.setTextColor(Color.parseColor("#0099cc"));
            btnFreeCall.setEnabled(true);
        }

        // Showing must come first, since showCallButtons acts only on a showing popup; that call
        // also resets a sheet left in waiting mode by an earlier free call. The backdrop then
        // fades from 0 to 1 and the panel slides up from dp_220 below, both over 300 ms.
        mPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        showCallButtons();
        popView.findViewById(R.id.bg_pop).setAlpha(0);
        popView.findViewById(R.id.bg_pop).animate().alpha(1).setDuration(300);
        popView.findViewById(R.id.ll_content).setTranslationY(getResources().getDimensionPixelSize(R.dimen.dp_220));
        popView.findViewById(R.id.ll_content).animate().translationY(0).setDuration(300);
    }


    @Override
    public void setFreeCallCount(Integer freeCallCount) {
        // String.valueOf turns a null Integer into "null", so a null count is stored as 0 and any
        // other value is unboxed as is.
        if(!"null".equals(String.valueOf(freeCallCount))) {
            this.freeCallCount = freeCallCount;
        }else{
            this.freeCallCount = 0;
        }

    }

    @Override
    public void dismissCallPopup() {
        hidePopupAnimated();
    }

    /**
     * Reverses the opening animation. dismiss runs only when the slide-out ends, so isShowing
     * stays true for those 300 ms, and a repeated call starts the animations again from where the
     * views are.
     */
    private void hidePopupAnimated() {
        if (mPopup != null && mPopup.isShowing()) {
            popView.findViewById(R.id.bg_pop).animate().alpha(0f).setDuration(300);
            popView.findViewById(R.id.ll_content).animate().translationY(getResources().getDimensionPixelSize(R.dimen.dp_220)).setDuration(300).withEndAction(mPopup::dismiss);
        }
    }

    /**
     * Swaps the sheet's buttons and backdrop for the waiting view while a free call is set up;
     * does nothing if the popup is not on screen.
     */
    private void showWaiting() {
        if (mPopup != null && mPopup.isShowing()) {
            waitingView.setVisibility(View.VISIBLE);
            bgView.setVisibility(View.GONE);
            llContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCallButtons() {
        if (mPopup != null && mPopup.isShowing()) {
            waitingView.setVisibility(View.GONE);
            bgView.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.VISIBLE);
        }

    }

    /**
     * getActiveNetworkInfo returns null when there is no active network, which counts as
     * unavailable.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivity = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }
}
