/*
 * Connects each annotated field of LogisticsOrderActivity to its view in the inflated layout, and
 * connects the submit button to the activity's submit method. bind runs through the view IDs in a
 * fixed order: it looks up each required view, casts it to the field's type and assigns it to the
 * target. unbind clears the same fields afterwards. The quoted field or method description is the
 * text used in the error thrown when a view is missing or has the wrong type.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnotro.android.pei.seller.R;

public class LogisticsOrderActivity$$ViewBinder<T extends LogisticsOrderActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the ID is absent, so a layout change that drops any of
    // these views breaks binding rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.errorView = finder.castView(view, R.id.error_view, "field 'errorView'");
    view = finder.findRequiredView(source, R.id.et_vip, "field 'etVip'");
    target.etVip = finder.castView(view, R.id.et_vip, "field 'etVip'");
    view = finder.findRequiredView(source, R.id.et_sender, "field 'etSender'");
    target.etSender = finder.castView(view, R.id.et_sender, "field 'etSender'");
    view = finder.findRequiredView(source, R.id.et_sender_tel, "field 'etSenderTel'");
    target.etSenderTel = finder.castView(view, R.id.et_sender_tel, "field 'etSenderTel'");
    view = finder.findRequiredView(source, R.id.et_receiver, "field 'etReceiver'");
    target.etReceiver = finder.castView(view, R.id.et_receiver, "field 'etReceiver'");
    view = finder.findRequiredView(source, R.id.et_receiver_tel, "field 'etReceiverTel'");
    target.etReceiverTel = finder.castView(view, R.id.et_receiver_tel, "field 'etReceiverTel'");
    view = finder.findRequiredView(source, R.id.number_view, "field 'numberView'");
    target.numberView = finder.castView(view, R.id.number_view, "field 'numberView'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.etPrice = finder.castView(view, R.id.et_price, "field 'etPrice'");
    // The layout ID et_remark feeds the field etMark, so renaming either side must keep this
    // pairing.
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etMark'");
    target.etMark = finder.castView(view, R.id.et_remark, "field 'etMark'");
    view = finder.findRequiredView(source, R.id.tv_logistics_company_name, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.tv_logistics_company_name, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.tv_selected_by_buyer, "field 'selectedByBuyer'");
    target.selectedByBuyer = finder.castView(view, R.id.tv_selected_by_buyer, "field 'selectedByBuyer'");
    view = finder.findRequiredView(source, R.id.sp_initial_stop, "field 'spInitialStop'");
    target.spInitialStop = finder.castView(view, R.id.sp_initial_stop, "field 'spInitialStop'");
    view = finder.findRequiredView(source, R.id.sp_target_stop, "field 'spTargetStop'");
    target.spTargetStop = finder.castView(view, R.id.sp_target_stop, "field 'spTargetStop'");
    // The button is only looked up, not stored; the listener is the sole link to the activity.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap triggers submit
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.submit();
      }
    });
  }

  /**
   * Clears every field bound above so the activity no longer holds view references; the click
   * listener set on the submit button is left in place.
   */
  @Override public void unbind(T target) {
    target.errorView = null;
    target.etVip = null;
    target.etSender = null;
    target.etSenderTel = null;
    target.etReceiver = null;
    target.etReceiverTel = null;
    target.numberView = null;
    target.etPrice = null;
    target.etMark = null;
    target.companyName = null;
    target.selectedByBuyer = null;
    target.spInitialStop = null;
    target.spTargetStop = null;
  }
}
