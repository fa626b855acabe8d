/*
 * Binds a RecommenderNameActivity. The name field is looked up by number and cast into
 * etRecommderName. A second view, which gets no field, sends debounced clicks to save. unbind
 * nulls only the name field, since that is the only field set.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class RecommenderNameActivity$$ViewBinder<T extends com.elnotro.android.pei.seller.ui.other.RecommenderNameActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558739, "field 'etRecommderName'");
    target.etRecommderName = finder.castView(view, 2131558739, "field 'etRecommderName'");
    // The same number the activity's @OnClick on save uses; only the click is bound here.
    view = finder.findRequiredView(source, 2131558625, "method 'save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etRecommderName = null;
  }
}
