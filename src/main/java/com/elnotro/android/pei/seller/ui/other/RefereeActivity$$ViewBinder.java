/*
 * Binds a RefereeActivity's error view and referee title by number. The title is cast to TextView
 * and the error view is kept as a plain View. No click handlers are wired, and unbind nulls both
 * fields.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RefereeActivity$$ViewBinder<T extends com.elnotro.android.pei.seller.ui.other.RefereeActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558579, "field 'errorView'");
    target.errorView = view;
    view = finder.findRequiredView(source, 2131558737, "field 'tvRefereeTitle'");
    target.tvRefereeTitle = finder.castView(view, 2131558737, "field 'tvRefereeTitle'");
  }

  @Override
  public void unbind(T target) {
    target.errorView = null;
    target.tvRefereeTitle = null;
  }
}
