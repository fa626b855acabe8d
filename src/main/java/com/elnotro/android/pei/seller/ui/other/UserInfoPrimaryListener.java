/*
 * Routes a DialogInterface click to UserInfoActivity.setSelectedSex, passing the dialog and the
 * which index unchanged. UserInfoSecondaryListener is its counterpart and routes clicks to
 * confirmSex.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.content.DialogInterface;

final class UserInfoPrimaryListener implements DialogInterface.OnClickListener {
  private final UserInfoActivity activity;

  private UserInfoPrimaryListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(UserInfoActivity activity) {
    return new UserInfoPrimaryListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.setSelectedSex(dialog, which);
  }
}
