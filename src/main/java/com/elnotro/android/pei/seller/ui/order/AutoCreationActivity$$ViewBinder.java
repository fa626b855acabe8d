/*
 * Wires the activity's views and click handlers. bind looks up each required view in the source
 * and assigns it to the target's field. Where a click method is declared, bind attaches a listener
 * that calls that method. unbind clears the fields once the screen is torn down.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class AutoCreationActivity$$ViewBinder<T extends AutoCreationActivity> implements ViewBinder<T> {
  /**
   * The single local view is reused for every lookup, so each listener set right after a lookup
   * attaches to the view just found.
   */
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the view is absent; the text names the field and method for that
    // error message.
    view = (View) finder.findRequiredView(source, 2131558622, "field 'ibLeft' and method 'showPrevious'");
    target.ibLeft = finder.castView(view, 2131558622, "field 'ibLeft'");
    // DebouncingOnClickListener ignores clicks that come before the previous one has been handled,
    // so a quick double tap calls the method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPrevious();
      }
    });
    view = (View) finder.findRequiredView(source, 2131558624, "field 'ibRight' and method 'showNext'");
    target.ibRight = finder.castView(view, 2131558624, "field 'ibRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNext();
      }
    });
    target.viewPager = finder.castView((View) finder.findRequiredView(source, 2131558589, "field 'viewPager'"), 2131558589, "field 'viewPager'");
    target.ivAvatar = finder.castView((View) finder.findRequiredView(source, 2131558619, "field 'ivAvatar'"), 2131558619, "field 'ivAvatar'");
    target.tvNickName = finder.castView((View) finder.findRequiredView(source, 2131558620, "field 'tvNickName'"), 2131558620, "field 'tvNickName'");
    target.tvPageIndex = finder.castView((View) finder.findRequiredView(source, 2131558623, "field 'tvPageIndex'"), 2131558623, "field 'tvPageIndex'");
    view = (View) finder.findRequiredView(source, 2131558618, "field 'btnDelete' and method 'deleteCart'");
    target.btnDelete = finder.castView(view, 2131558618, "field 'btnDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteCart();
      }
    });
    // The add and submit buttons only get click handlers; no field holds them, so unbind has
    // nothing to clear for them.
    view = (View) finder.findRequiredView(source, 2131558621, "method 'addNewCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewCart();
      }
    });
    view = (View) finder.findRequiredView(source, 2131558625, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  /**
   * Nulls only the fields set in bind, so the activity stops referencing those views; the click
   * listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.ibLeft = null;
    target.ibRight = null;
    target.viewPager = null;
    target.ivAvatar = null;
    target.tvNickName = null;
    target.tvPageIndex = null;
    target.btnDelete = null;
  }
}
