/*
 * Connects a MineFragment to its inflated layout. bind looks up each required view by id under
 * source, stores it in the fragment's matching field, and attaches one debounced click listener
 * per clickable view; each listener forwards to one fragment method. unbind clears the stored
 * fields again. findRequiredView fails with a message naming the field or method when an id is
 * absent, so the layout must contain every id listed in bind.
 */
package com.elnotro.android.pei.seller.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.views.LoadingImageView;

/**
 * The type parameter lets the same binder fill any MineFragment subclass, because it only writes
 * fields and calls methods declared on MineFragment.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
    public MineFragment$$ViewBinder() {
    }

    /**
     * Each lookup passes a description that findRequiredView uses in its error when the id is
     * missing from source, so every id below must exist in the layout. Seven views (iv_setting,
     * iv_msg, btn_qrcode, btn_order, btn_un_paied, btn_un_receive, btn_return) get only a listener
     * and no field.
     */
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        (target.btnReferee = (View) finder.findRequiredView(source, R.id.btn_referee, "field 'btnReferee' and method 'showReferee'")).setOnClickListener(new MineFragment$$ViewBinder$1(this, target));
        // The view is kept in a local because this one view becomes the ivAvatar field and also
        // gets the showUserInfo listener.
        view = (View) finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'showUserInfo'");
        // castView reports a view of the wrong type using the field description.
        target.ivAvatar = (LoadingImageView) finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
        view.setOnClickListener(new MineFragment$$ViewBinder$5(this, target));
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        // The count badges use the ids tv_un_paied, tv_un_receive and tv_return. These are
        // separate from btn_un_paied, btn_un_receive and btn_return, the click targets bound at
        // the end of this method.
        target.tvUnPaiedCnt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_un_paied, "field 'tvUnPaiedCnt'"), R.id.tv_un_paied, "field 'tvUnPaiedCnt'");
        target.tvUnReceiveCnt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_un_receive, "field 'tvUnReceiveCnt'"), R.id.tv_un_receive, "field 'tvUnReceiveCnt'");
        target.tvReturnCnt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_return, "field 'tvReturnCnt'"), R.id.tv_return, "field 'tvReturnCnt'");
        target.tvAssignedStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_assigned_status, "field 'tvAssignedStatus'"), R.id.tv_assigned_status, "field 'tvAssignedStatus'");
        (target.btnAssigned = (View) finder.findRequiredView(source, R.id.btn_assigned, "field 'btnAssigned' and method 'showAssignHint'")).setOnClickListener(new MineFragment$$ViewBinder$6(this, target));
        target.tvRecommendCnt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_recommend_cnt, "field 'tvRecommendCnt'"), R.id.tv_recommend_cnt, "field 'tvRecommendCnt'");
        (target.btnRecommend = (View) finder.findRequiredView(source, R.id.btn_recommend, "field 'btnRecommend' and method 'showRecommendSummary'")).setOnClickListener(new MineFragment$$ViewBinder$7(this, target));
        (target.btnSubUser = (View) finder.findRequiredView(source, R.id.btn_sub_user, "field 'btnSubUser' and method 'showSubUserList'")).setOnClickListener(new MineFragment$$ViewBinder$8(this, target));
        target.tvStoreName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName'"), R.id.tv_store_name, "field 'tvStoreName'");
        ((View) finder.findRequiredView(source, R.id.iv_setting, "method 'showSetting'")).setOnClickListener(new MineFragment$$ViewBinder$9(this, target));
        ((View) finder.findRequiredView(source, R.id.iv_msg, "method 'showMsg'")).setOnClickListener(new MineFragment$$ViewBinder$10(this, target));
        ((View) finder.findRequiredView(source, R.id.btn_qrcode, "method 'showQcode'")).setOnClickListener(new MineFragment$$ViewBinder$11(this, target));
        ((View) finder.findRequiredView(source, R.id.btn_order, "method 'showOrder'")).setOnClickListener(new MineFragment$$ViewBinder$12(this, target));
        ((View) finder.findRequiredView(source, R.id.btn_un_paied, "method 'showUnpaied'")).setOnClickListener(new MineFragment$$ViewBinder$2(this, target));
        ((View) finder.findRequiredView(source, R.id.btn_un_receive, "method 'showUnReceived'")).setOnClickListener(new MineFragment$$ViewBinder$3(this, target));
        ((View) finder.findRequiredView(source, R.id.btn_return, "method 'showSendBack'")).setOnClickListener(new MineFragment$$ViewBinder$4(this, target));
    }

    /**
     * Clears the twelve fields that bind set, but leaves every click listener on its view.
     */
    public void unbind(T target) {
        target.btnReferee = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvUnPaiedCnt = null;
        target.tvUnReceiveCnt = null;
        target.tvReturnCnt = null;
        target.tvAssignedStatus = null;
        target.btnAssigned = null;
        target.tvRecommendCnt = null;
        target.btnRecommend = null;
        target.btnSubUser = null;
        target.tvStoreName = null;
    }
}
