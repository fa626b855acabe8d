/*
 * Binds a NickNameActivity's views from a source. It looks up three required views by number and
 * casts each into the matching target field. Clicks on the save button are routed to target.save()
 * through a debouncing listener. unbind nulls the same three fields, so the activity keeps no
 * views afterward.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class NickNameActivity$$ViewBinder<T extends com.elnotro.android.pei.seller.ui.other.NickNameActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558684, "field 'etNickName'");
    target.etNickName = finder.castView(view, 2131558684, "field 'etNickName'");
    view = finder.findRequiredView(source, 2131558574, "field 'btnSave' and method 'save'");
    target.btnSave = finder.castView(view, 2131558574, "field 'btnSave'");
    // Clicks pass through DebouncingOnClickListener, which drops near-simultaneous repeat taps
    // before they reach save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = finder.findRequiredView(source, 2131558713, "field 'tvHint'");
    target.tvHint = finder.castView(view, 2131558713, "field 'tvHint'");
  }

  @Override
  public void unbind(T target) {
    target.etNickName = null;
    target.btnSave = null;
    target.tvHint = null;
  }
}
