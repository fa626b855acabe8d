/*
 * Binds OrderDetailActivity. bind() finds every view by id in source, casts it and stores it on
 * the target. It gathers the five status-step views into one list and attaches debounced click
 * listeners that forward to the activity's five handlers. unbind() clears the same fields, while
 * the click listeners stay on the views. The activity may use its fields only between the two
 * calls.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.elnotro.android.pei.seller.R;

/**
 * Binds the fields and click handlers of OrderDetailActivity; every id must be in
 * activity_order_detail.
 */
public class OrderDetailActivity$$ViewBinder<T extends com.elnotro.android.pei.seller.ui.order.OrderDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is absent, and castView throws when the view's class does
    // not match the field's type, so a layout edit shows up as a crash in bind.
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_order_status, "field 'tvStatus'");
    // The list order is fixed: index 0 submit, 1 check, 2 pay, 3 deliver, 4 complete. The step
    // helpers in the activity select or hide views by this index; for example, index 1 is the
    // check step.
    target.steps = Finder.listOf(
        finder.<View>findRequiredView(source, R.id.state_submit, "field 'steps'"),
        finder.<View>findRequiredView(source, R.id.state_check, "field 'steps'"),
        finder.<View>findRequiredView(source, R.id.state_pay, "field 'steps'"),
        finder.<View>findRequiredView(source, R.id.state_deliver, "field 'steps'"),
        finder.<View>findRequiredView(source, R.id.state_complete, "field 'steps'"));
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.goods_container, "field 'goodsContainer'");
    target.goodsContainer = finder.castView(view, R.id.goods_container, "field 'goodsContainer'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_yuan, "field 'tvYuan'");
    target.tvYuan = finder.castView(view, R.id.tv_yuan, "field 'tvYuan'");
    view = finder.findRequiredView(source, R.id.tv_penny, "field 'tvPenny'");
    target.tvPenny = finder.castView(view, R.id.tv_penny, "field 'tvPenny'");
    view = finder.findRequiredView(source, R.id.tv_seller_note, "field 'tvNote'");
    target.tvNote = finder.castView(view, R.id.tv_seller_note, "field 'tvNote'");
    view = finder.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo'");
    target.tvOrderNo = finder.castView(view, R.id.tv_order_no, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, R.id.tv_order_date, "field 'tvOrderDate'");
    target.tvOrderDate = finder.castView(view, R.id.tv_order_date, "field 'tvOrderDate'");
    view = finder.findRequiredView(source, R.id.tv_deliver, "field 'tvDeliver'");
    target.tvDeliver = finder.castView(view, R.id.tv_deliver, "field 'tvDeliver'");
    // One lookup serves both the field and the click handler, and the description names both uses,
    // so a missing id reports them together.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'cancelOrder'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    // DebouncingOnClickListener ignores taps that arrive before an earlier one has been handled,
    // so a double tap on cancel calls cancelOrder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancelOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_set_price, "field 'btnSetPrice' and method 'setPrice'");
    target.btnSetPrice = finder.castView(view, R.id.btn_set_price, "field 'btnSetPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setPrice();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'orderAction'");
    target.btnAction = finder.castView(view, R.id.btn_action, "field 'btnAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.orderAction();
      }
    });
    // The call and message buttons are bound for clicks only and get no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ib_call, "method 'callBuyer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.callBuyer();
      }
    });
    view = finder.findRequiredView(source, R.id.ib_msg, "method 'contactBuyer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.contactBuyer();
      }
    });
  }

  /**
   * Only the fields are nulled. The click listeners still capture target, so the views keep it
   * reachable until they are released.
   */
  @Override public void unbind(T target) {
    target.tvStatus = null;
    target.steps = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.goodsContainer = null;
    target.tvCount = null;
    target.tvYuan = null;
    target.tvPenny = null;
    target.tvNote = null;
    target.tvOrderNo = null;
    target.tvOrderDate = null;
    target.tvDeliver = null;
    target.btnCancel = null;
    target.btnSetPrice = null;
    target.btnAction = null;
  }
}
