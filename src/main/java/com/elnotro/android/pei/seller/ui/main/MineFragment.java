/*
 * Shows the seller's own profile tab. It holds a pull-to-zoom header with the avatar, name and
 * store, order count badges, the assignment status and recommendation entries, and shortcuts that
 * open other screens or switch MainActivity tabs. onCreateView builds the scroll view, binds
 * fields and listeners through ButterKnife, and then attaches the AssignPresenter. The StatsView
 * methods fill the bound views with user, order, assign and recommend data. The settings shortcut
 * starts SettingActivity with request code 1, and an OK result from it makes onActivityResult
 * start LoginActivity.
 */
package com.elnotro.android.pei.seller.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.model.RecommendStatus;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterFragment;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.model.OrderCount;
import com.elnotro.android.pei.seller.ui.main.presenter.AssignPresenter;
import com.elnotro.android.pei.seller.ui.main.view.StatsView;
import com.elnotro.android.pei.seller.ui.other.QcodeActivity;
import com.elnotro.android.pei.seller.ui.other.RefereeActivity;
import com.elnotro.android.pei.seller.ui.other.SettingActivity;
import com.elnotro.android.pei.seller.ui.other.UserInfoActivity;
import com.elnotro.android.pei.ui.subuser.SubUserListActivity;
import com.elnotro.android.pei.ui.user.RecommendSummaryActivity;
import com.elnotro.android.pei.util.ViewUtils;
import com.elnotro.android.pei.views.AvatarPickerPopup;
import com.elnotro.android.pei.views.LoadingImageView;
import com.elnotro.android.pei.views.pullzoom.PullToZoomBase;
import com.elnotro.android.pei.views.pullzoom.PullToZoomScrollViewEx;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

/**
 * Every click handler that casts getActivity to MainActivity needs this fragment to be hosted by
 * MainActivity, or the cast throws ClassCastException.
 */
public class MineFragment extends PresenterFragment<AssignPresenter> implements StatsView {

    /**
     * Supplied when injectComponent runs, and dismissed in onDestroy.
     */
    @Inject
    AvatarPickerPopup viewHelper;

    /**
     * These fields stay null until ButterKnife.bind runs near the end of onCreateView.
     */
    @Bind(R.id.iv_avatar)
    LoadingImageView ivAvatar;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_un_paied)
    TextView tvUnPaiedCnt;
    @Bind(R.id.tv_un_receive)
    TextView tvUnReceiveCnt;
    @Bind(R.id.tv_return)
    TextView tvReturnCnt;
    @Bind(R.id.tv_assigned_status)
    TextView tvAssignedStatus;
    @Bind(R.id.btn_assigned)
    View btnAssigned;
    @Bind(R.id.tv_recommend_cnt)
    TextView tvRecommendCnt;
    @Bind(R.id.btn_recommend)
    View btnRecommend;
    @Bind(R.id.btn_sub_user)
    View btnSubUser;
    @Bind(R.id.tv_store_name)
    TextView tvStoreName;
    @Bind(R.id.btn_referee)
    View btnReferee;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.fragment_mine;
    }

    /**
     * Returns false; onCreateView binds the views itself once the three inflated layouts are
     * inside the scroll view.
     */
    @Override
    protected boolean needViewInjection() {
        return false;
    }

    @Override
    protected String getFragmentName() {
        return getString(R.string.label_tab_me);
    }

    /**
     * Only request code 1 with RESULT_OK does anything: the settings screen from showSetting
     * finished OK, so LoginActivity starts under request code 2. Any other code or result is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            if (1 == requestCode) {
                startActivityForResult(new Intent(getActivity(), LoginActivity.class), 2);
            }
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        PullToZoomScrollViewEx ptzScrollView = (PullToZoomScrollViewEx) rootView.findViewById(R.id.main);
        ptzScrollView.setHeaderView(inflater.inflate(R.layout.view_me_header, null));
        ptzScrollView.setZoomView(inflater.inflate(R.layout.view_me_zoom, null));
        ptzScrollView.setScrollContentView(inflater.inflate(R.layout.view_me_content, null));
        // The header height and the base avatar size, both in pixels, drive the avatar scaling in
        // the zoom listener below.
        final int headerViewHeight = getResources().getDimensionPixelSize(R.dimen.me_header_height);
        final int ivAvatarWidth = getResources().getDimensionPixelSize(R.dimen.me_header_avatar);
        // The header spans the full screen width.
        ptzScrollView.setHeaderViewSize(ViewUtils.getScreenWidth(getActivity()), headerViewHeight);
        ptzScrollView.setOnPullZoomListener(new PullToZoomBase.OnPullZoomListener() {
            @Override
            public void onPullZooming(int newScrollValue) {
                // Positive scroll values are ignored, so only a pull (a value of zero or below)
                // changes the avatar size.
                if (newScrollValue > 0) return;

                ViewGroup.LayoutParams params = ivAvatar.getLayoutParams();
                // Scales the avatar by pull distance over header height, plus one. With a 300px
                // header, an 80px avatar and a value of -150, (150/300 + 1) * 80 gives a 120px
                // square; a value of 0 gives back 80px.
                params.width = params.height = (int) (((float) Math.abs(newScrollValue) / headerViewHeight + 1.0F) * ivAvatarWidth);
            }

            @Override
            public void onPullZoomEnd() {
                ViewGroup.LayoutParams params = ivAvatar.getLayoutParams();
                // Restores the base square size once the pull ends.
                params.width = params.height = ivAvatarWidth;
            }
        });

        // Runs after the header, zoom and content views are added, so the binder can find their
        // ids under ptzScrollView.
        ButterKnife.bind(this, ptzScrollView);

        // Attached last, because every StatsView method below writes to the fields just bound.
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        viewHelper.dismiss();
    }

    /**
     * Passes 6 to showOrderTab; the other order shortcuts below pass 2, 1 and 0.
     */
    @OnClick(R.id.btn_return)
    protected void showSendBack() {
        ((MainActivity) getActivity()).showOrderTab(6);
    }

    @OnClick(R.id.btn_un_receive)
    protected void showUnReceived() {
        ((MainActivity) getActivity()).showOrderTab(2);
    }

    @OnClick(R.id.btn_un_paied)
    protected void showUnpaied() {
        ((MainActivity) getActivity()).showOrderTab(1);
    }

    @OnClick(R.id.iv_avatar)
    protected void showUserInfo() {
        startActivity(new Intent(getActivity(), UserInfoActivity.class));
    }

    @OnClick(R.id.btn_assigned)
    protected void showAssignHint() {
        presenter.openAssignInfoIfNeeded();
    }

    @OnClick(R.id.btn_recommend)
    protected void showRecommendSummary() {
        startActivity(new Intent(getActivity(), RecommendSummaryActivity.class));
    }

    @OnClick(R.id.btn_referee)
    protected void showReferee() {
        startActivity(new Intent(getActivity(), RefereeActivity.class));
    }

    @OnClick(R.id.btn_sub_user)
    protected void showSubUserList() {
        startActivity(new Intent(getActivity(), SubUserListActivity.class));
    }

    /**
     * Request code 1 is the one that onActivityResult reacts to.
     */
    @OnClick(R.id.iv_setting)
    protected void showSetting() {
        startActivityForResult(new Intent(getActivity(), SettingActivity.class), 1);
    }

    /**
     * Calls MainActivity's clickTab with 2 instead of showOrderTab.
     */
    @OnClick(R.id.iv_msg)
    protected void showMsg() {
        ((MainActivity) getActivity()).clickTab(2);
    }

    @OnClick(R.id.btn_qrcode)
    protected void showQcode(){
        startActivity(new Intent(getActivity(), QcodeActivity.class));
    }

    @OnClick(R.id.btn_order)
    public void showOrder() {
        ((MainActivity) getActivity()).showOrderTab(0);
    }

    @Override
    public void showUserStats(User user) {
        // Loads the avatar and gives its circle image a border of 3dp, converted to pixels.
        ivAvatar.loadImage(user.getAvatar());
        ((CircleImageView) ivAvatar.getImageView())
                .setBorderWidth((int) ViewUtils.dpToPx(getActivity(), 3));
        // Falls back to the user name only when the nickname is null; an empty nickname is still
        // shown.
        tvName.setText(user.getNickName() != null ? user.getNickName() : user.getUserName());
        tvStoreName.setVisibility(View.VISIBLE);
        // The store name wins over the factory name; when both are null or empty the line is
        // hidden.
        if (!TextUtils.isEmpty(user.getStoreName())) {
            tvStoreName.setText(user.getStoreName());
        } else if (!TextUtils.isEmpty(user.getFactoryName())) {
            tvStoreName.setText(user.getFactoryName());
        } else {
            tvStoreName.setVisibility(View.GONE);
        }

        // 子账号隐藏子账号和分配入口
        if (user.isChild()) {
            // Child accounts stop here, so the store line keeps whatever the checks above set, and
            // the user type is never read.
            btnSubUser.setVisibility(View.GONE);
            btnAssigned.setVisibility(View.GONE);
            return;
        }

        // Standard users lose the store line and the sub-user entry, but btnAssigned keeps its
        // current visibility. Any other type shows both entries.
        if (user.getUserType().equals("standard")) {
            tvStoreName.setVisibility(View.GONE);
            btnSubUser.setVisibility(View.GONE);
        } else {
            btnSubUser.setVisibility(View.VISIBLE);
            btnAssigned.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showOrderCount(OrderCount orderCount) {
        // Badges hide at zero or below, but their text is still set, so a count of 0 leaves a
        // hidden badge reading 0.
        tvUnReceiveCnt.setVisibility(orderCount.getUnsendCount() > 0 ? View.VISIBLE : View.GONE);
        tvUnReceiveCnt.setText(String.valueOf(orderCount.getUnsendCount()));
        tvUnPaiedCnt.setVisibility(orderCount.getUnpaiedCount() > 0 ? View.VISIBLE : View.GONE);
        tvUnPaiedCnt.setText(String.valueOf(orderCount.getUnpaiedCount()));
    }

    @Override
    public void showAssignInfo(AssignInfo assignInfo) {
        // Made visible every time, so for a child account the button shows or not depending on
        // which of showUserStats and showAssignInfo ran last.
        btnAssigned.setVisibility(View.VISIBLE);
        // Statuses other than 1 and 2 leave the status text empty, while the button stays
        // visible.
        String status = "";
        switch (assignInfo.getStatus()) {
            case 1:
                status = getString(R.string.tip_wait_apply);
                break;
            case 2:
                status = getString(R.string.tip_wait_manual);
                break;
        }
        tvAssignedStatus.setText(status);
    }

    @Override
    public void showRecommendStatus(RecommendStatus recommendStatus) {
        // The badge shows the total only when it is above zero.
        tvRecommendCnt.setVisibility(recommendStatus.getTotalNum() > 0 ? View.VISIBLE : View.GONE);
        tvRecommendCnt.setText(String.valueOf(recommendStatus.getTotalNum()));
        // One recommendEnable flag controls both the recommend entry and the referee entry.
        btnRecommend.setVisibility(recommendStatus.getRecommendEnable() ? View.VISIBLE : View.GONE);
        btnReferee.setVisibility(recommendStatus.getRecommendEnable() ? View.VISIBLE : View.GONE);
    }
}
