/*
 * Text watcher shared by the email, mobile and verification-code fields. After every edit, it
 * enables the confirm button only when the code and the field used by the current mode are both
 * non-blank after trimming.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class ModifyBindActivity$1 implements TextWatcher {
  final ModifyBindActivity activity;

  ModifyBindActivity$1(ModifyBindActivity activity) {
    this.activity = activity;
  }

  public void afterTextChanged(Editable editable) {
    // mode 0 checks the mobile number (getSubtitle) and any other mode checks the email (getHint);
    // both cases also need the code from getTitleText.
    if (this.activity.mode == 0) {
      this.activity.btnEnsure.setEnabled(!(TextUtils.isEmpty(this.activity.getSubtitle()) || TextUtils.isEmpty(this.activity.getTitleText())));
    } else {
      this.activity.btnEnsure.setEnabled(!(TextUtils.isEmpty(this.activity.getHint()) || TextUtils.isEmpty(this.activity.getTitleText())));
    }
  }

  public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
  }

  public void onTextChanged(CharSequence sequence, int start, int before, int count) {
  }
}
