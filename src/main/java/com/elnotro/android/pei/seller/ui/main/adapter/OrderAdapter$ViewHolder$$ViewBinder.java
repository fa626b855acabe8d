/*
 * Wires an order row's holder in three ways. Required views are looked up and cast into fields.
 * Optional views may be absent from the row layout and then leave their field null. Click targets
 * get debouncing listeners that call methods on the holder. A required lookup fails with a message
 * naming the field and the method when the layout lacks the id, while an optional listener is
 * attached only if its view exists. unbind clears every field that bind assigns; views used only
 * as click targets are not stored, so it has nothing to clear for them.
 */
package com.elnotro.android.pei.seller.ui.main.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.elnotro.android.pei.seller.R;

/**
 * Binds an order row of OrderAdapter. The views marked Nullable in the holder exist in only some
 * of the three row layouts, so they are looked up as optional.
 */
public class OrderAdapter$ViewHolder$$ViewBinder<T extends com.elnotro.android.pei.seller.ui.main.adapter.OrderAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickName'");
    target.tvNickName = finder.castView(view, R.id.tv_nickname, "field 'tvNickName'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType'");
    target.tvOrderType = finder.castView(view, R.id.tv_order_type, "field 'tvOrderType'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo'");
    target.tvOrderNo = finder.castView(view, R.id.tv_order_no, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.ll_salesman, "field 'llSalesman'");
    target.llSalesman = finder.castView(view, R.id.ll_salesman, "field 'llSalesman'");
    view = finder.findRequiredView(source, R.id.tv_salesman_name, "field 'tvSalesmanName'");
    target.tvSalesmanName = finder.castView(view, R.id.tv_salesman_name, "field 'tvSalesmanName'");
    view = finder.findRequiredView(source, R.id.tv_salesman_phone, "field 'tvSalesmanPhone'");
    target.tvSalesmanPhone = finder.castView(view, R.id.tv_salesman_phone, "field 'tvSalesmanPhone'");
    // An optional lookup passes no description because its absence raises no error. castView then
    // stores null, so holder code must check these fields for null before using them.
    view = finder.findOptionalView(source, R.id.goods, null);
    target.goodsLayout = finder.castView(view, R.id.goods, "field 'goodsLayout'");
    view = finder.findOptionalView(source, R.id.tv_summary, null);
    target.tvSummary = finder.castView(view, R.id.tv_summary, "field 'tvSummary'");
    view = finder.findOptionalView(source, R.id.tv_count, null);
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findOptionalView(source, R.id.tv_price_title, null);
    target.tvPriceTitle = finder.castView(view, R.id.tv_price_title, "field 'tvPriceTitle'");
    view = finder.findOptionalView(source, R.id.tv_yuan, null);
    target.tvYuan = finder.castView(view, R.id.tv_yuan, "field 'tvYuan'");
    view = finder.findOptionalView(source, R.id.tv_penny, null);
    target.tvPenny = finder.castView(view, R.id.tv_penny, "field 'tvPenny'");
    view = finder.findOptionalView(source, R.id.order_picture_recyclerview, null);
    target.orderPicView = finder.castView(view, R.id.order_picture_recyclerview, "field 'orderPicView'");
    // The description names both the field and the click method, so a layout without ib_msg
    // reports both uses in one message.
    view = finder.findRequiredView(source, R.id.ib_msg, "field 'ibMsg' and method 'sendMsg'");
    target.ibMsg = finder.castView(view, R.id.ib_msg, "field 'ibMsg'");
    // A debouncing listener ignores a second tap that arrives in quick succession, so one press
    // calls sendMsg only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendMsg();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'sendOrderEvent'");
    target.btnAction = finder.castView(view, R.id.btn_action, "field 'btnAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendOrderEvent();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'cancelOrder'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancelOrder();
      }
    });
    // btnSetPrice may be null. Its listener is attached only when the view exists, so setPrice
    // never runs for rows that lack it.
    view = finder.findOptionalView(source, R.id.btn_set_price, null);
    target.btnSetPrice = finder.castView(view, R.id.btn_set_price, "field 'btnSetPrice'");
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.setPrice();
        }
      });
    }
    // order_content_simple and btn_view_all are not kept in the holder. They serve only as click
    // targets, which is why unbind has no line for them.
    view = finder.findOptionalView(source, R.id.order_content_simple, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.viewDetail();
        }
      });
    }
    view = finder.findOptionalView(source, R.id.btn_view_all, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.viewOrderDetail();
        }
      });
    }
    // ll_msg is required but stored in no field. Its tap calls sendLLMsg, which is separate from
    // the sendMsg behind ibMsg.
    view = finder.findRequiredView(source, R.id.ll_msg, "method 'sendLLMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendLLMsg();
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay on the views, which still call into the
   * holder if they are tapped.
   */
  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.tvNickName = null;
    target.tvCompanyName = null;
    target.tvOrderType = null;
    target.tvState = null;
    target.tvOrderNo = null;
    target.tvDate = null;
    target.llSalesman = null;
    target.tvSalesmanName = null;
    target.tvSalesmanPhone = null;
    target.goodsLayout = null;
    target.tvSummary = null;
    target.tvCount = null;
    target.tvPriceTitle = null;
    target.tvYuan = null;
    target.tvPenny = null;
    target.orderPicView = null;
    target.ibMsg = null;
    target.btnAction = null;
    target.btnCancel = null;
    target.btnSetPrice = null;
  }
}
