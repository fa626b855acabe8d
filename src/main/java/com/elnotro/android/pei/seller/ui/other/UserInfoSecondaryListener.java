/*
 * Routes a DialogInterface click to UserInfoActivity.confirmSex, passing the dialog and the which
 * index unchanged. UserInfoPrimaryListener is its counterpart and routes clicks to setSelectedSex.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.content.DialogInterface;

final class UserInfoSecondaryListener implements DialogInterface.OnClickListener {
  private final UserInfoActivity activity;

  private UserInfoSecondaryListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(UserInfoActivity activity) {
    return new UserInfoSecondaryListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.confirmSex(dialog, which);
  }
}
