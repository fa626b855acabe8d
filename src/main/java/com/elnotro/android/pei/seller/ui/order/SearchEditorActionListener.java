/*
 * Editor-action listener for a TextView that hands every IME action to
 * OrderSearchActivity.onSearchEditorAction.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
  private final OrderSearchActivity activity;

  private SearchEditorActionListener(OrderSearchActivity activity) {
    this.activity = activity;
  }

  public static TextView.OnEditorActionListener create(OrderSearchActivity activity) {
    return new SearchEditorActionListener(activity);
  }

  @Override
  public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    // The activity's return value is returned unchanged; under the TextView contract, true marks
    // the action as handled, so the default IME handling is skipped.
    return activity.onSearchEditorAction(textView, i, keyEvent);
  }
}
