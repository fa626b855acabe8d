/*
 * Wires a QcodeActivity to its views. Five required views are looked up by number and stored: four
 * are cast to their field types, and errorView is kept as a plain View. Clicks on the add-referee
 * text call addReferee through a debouncing listener. unbind nulls all five fields.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class QcodeActivity$$ViewBinder<T extends com.elnotro.android.pei.seller.ui.other.QcodeActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558738, "field 'ivQcode'");
    target.ivQcode = finder.castView(view, 2131558738, "field 'ivQcode'");
    view = finder.findRequiredView(source, 2131558579, "field 'errorView'");
    // No cast is needed, because the field is declared as View.
    target.errorView = view;
    view = finder.findRequiredView(source, 2131558713, "field 'tvHint'");
    target.tvHint = finder.castView(view, 2131558713, "field 'tvHint'");
    view = finder.findRequiredView(source, 2131558737, "field 'tvRefereeTitle'");
    target.tvRefereeTitle = finder.castView(view, 2131558737, "field 'tvRefereeTitle'");
    // The description names both a field and a method, because this one view gets a field and a
    // click handler.
    view = finder.findRequiredView(source, 2131558736, "field 'tvAddReferee' and method 'addReferee'");
    target.tvAddReferee = finder.castView(view, 2131558736, "field 'tvAddReferee'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addReferee();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivQcode = null;
    target.errorView = null;
    target.tvHint = null;
    target.tvRefereeTitle = null;
    target.tvAddReferee = null;
  }
}
