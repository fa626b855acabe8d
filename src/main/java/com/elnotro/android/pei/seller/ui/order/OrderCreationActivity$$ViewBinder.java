/*
 * Connects an OrderCreationActivity instance to the views of its layout. bind looks up each
 * required view by its numeric id through the Finder and casts it into the matching field of the
 * target. For five of the views it also installs a DebouncingOnClickListener that forwards taps to
 * a method on the target. unbind sets the twelve view fields back to null.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class OrderCreationActivity$$ViewBinder<T extends com.elnotro.android.pei.seller.ui.order.OrderCreationActivity>
    implements ViewBinder<T> {
  /**
   * findRequiredView fails when a listed view is absent from the source, so each of these views
   * must exist in the layout. The quoted description only feeds that error message.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558714, "field 'buyerHead'");
    target.buyerHead = finder.castView(view, 2131558714, "field 'buyerHead'");
    view = finder.findRequiredView(source, 2131558715, "field 'buyerName'");
    target.buyerName = finder.castView(view, 2131558715, "field 'buyerName'");
    view = finder.findRequiredView(source, 2131558716, "field 'chatPop'");
    target.chatPop = finder.castView(view, 2131558716, "field 'chatPop'");
    view = finder.findRequiredView(source, 2131558717, "field 'priceNumber'");
    target.priceNumber = finder.castView(view, 2131558717, "field 'priceNumber'");
    // A single lookup serves both the field and the click handler: the listener below goes on the
    // same view that was just cast into priceInputButton.
    view = finder.findRequiredView(source, 2131558718, "field 'priceInputButton' and method 'editPrice'");
    target.priceInputButton = finder.castView(view, 2131558718, "field 'priceInputButton'");
    // DebouncingOnClickListener ignores clicks that follow too closely after an accepted one, so a
    // quick double tap reaches editPrice once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editPrice();
      }
    });
    view = finder.findRequiredView(source, 2131558720, "field 'logisticsSpinner'");
    target.logisticsSpinner = finder.castView(view, 2131558720, "field 'logisticsSpinner'");
    view = finder.findRequiredView(source, 2131558721, "field 'rlAddress' and method 'clickAddress'");
    target.rlAddress = finder.castView(view, 2131558721, "field 'rlAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickAddress();
      }
    });
    view = finder.findRequiredView(source, 2131558722, "field 'defaultAddressName'");
    target.defaultAddressName = finder.castView(view, 2131558722, "field 'defaultAddressName'");
    view = finder.findRequiredView(source, 2131558723, "field 'rlInvoice' and method 'clickInvoice'");
    target.rlInvoice = finder.castView(view, 2131558723, "field 'rlInvoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickInvoice();
      }
    });
    view = finder.findRequiredView(source, 2131558724, "field 'defaultInvoiceName'");
    target.defaultInvoiceName = finder.castView(view, 2131558724, "field 'defaultInvoiceName'");
    view = finder.findRequiredView(source, 2131558726, "field 'rvPic'");
    target.rvPic = finder.castView(view, 2131558726, "field 'rvPic'");
    view = finder.findRequiredView(source, 2131558719, "field 'etcContent'");
    target.etcContent = finder.castView(view, 2131558719, "field 'etcContent'");
    // Views bound only for a click handler get no target field, which is why unbind clears fewer
    // views than bind looks up.
    view = finder.findRequiredView(source, 2131558625, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit();
      }
    });
    view = finder.findRequiredView(source, 2131558727, "method 'uploadPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.uploadPic();
      }
    });
  }

  /**
   * Only the field references are cleared, so the target no longer holds its views; the click
   * listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.buyerHead = null;
    target.buyerName = null;
    target.chatPop = null;
    target.priceNumber = null;
    target.priceInputButton = null;
    target.logisticsSpinner = null;
    target.rlAddress = null;
    target.defaultAddressName = null;
    target.rlInvoice = null;
    target.defaultInvoiceName = null;
    target.rvPic = null;
    target.etcContent = null;
  }
}
