/*
 * Turns a RadioGroup checked-change callback into a call to
 * InvoiceTempAddActivity.onCheckedChanged, passing the group and checked id through unchanged;
 * only create can build it, since the constructor is private.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.widget.RadioGroup;

final class InvoiceCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
  private final InvoiceTempAddActivity activity;

  private InvoiceCheckedChangeListener(InvoiceTempAddActivity activity) {
    this.activity = activity;
  }

  public static RadioGroup.OnCheckedChangeListener create(InvoiceTempAddActivity activity) {
    return new InvoiceCheckedChangeListener(activity);
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    activity.onCheckedChanged(group, checkedId);
  }
}
