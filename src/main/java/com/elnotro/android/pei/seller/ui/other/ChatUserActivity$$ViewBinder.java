/*
 * Connects ChatUserActivity to its layout. bind finds each required view by numeric id, casts it
 * into the activity's package-private fields, and attaches one numbered listener class per
 * clickable view. unbind drops the field references again. Clicks flow from the views through the
 * three listener classes back into the activity's own methods.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.LoadingImageView;

public class ChatUserActivity$$ViewBinder<T extends ChatUserActivity> implements ButterKnife.ViewBinder<T> {
  public ChatUserActivity$$ViewBinder() {
  }

  public void bind(ButterKnife.Finder finder, T activity, Object source) {
    activity.ivAvatar = (LoadingImageView) finder.castView((View) finder.findRequiredView(source, 2131558619, "field 'ivAvatar'"), 2131558619, "field 'ivAvatar'");
    // The nickname view is looked up once and serves both as the tvNickName field and as the click
    // target for updateNickName.
    View view = (View) finder.findRequiredView(source, 2131558620, "field 'tvNickName' and method 'updateNickName'");
    activity.tvNickName = (TextView) finder.castView(view, 2131558620, "field 'tvNickName'");
    view.setOnClickListener(new ChatUserActivity$$ViewBinder$1(this, activity));
    activity.errorView = (ErrorView) finder.castView((View) finder.findRequiredView(source, 2131558579, "field 'errorView'"), 2131558579, "field 'errorView'");
    activity.tvMobile = (TextView) finder.castView((View) finder.findRequiredView(source, 2131558680, "field 'tvMobile'"), 2131558680, "field 'tvMobile'");
    // The uploadPic and logout views get listeners only and no field.
    view = (View) finder.findRequiredView(source, 2131558679, "method 'uploadPic'");
    view.setOnClickListener(new ChatUserActivity$$ViewBinder$2(this, activity));
    view = (View) finder.findRequiredView(source, 2131558681, "method 'logout'");
    view.setOnClickListener(new ChatUserActivity$$ViewBinder$3(this, activity));
  }

  public void unbind(T activity) {
    activity.ivAvatar = null;
    activity.tvNickName = null;
    activity.errorView = null;
    activity.tvMobile = null;
  }
}
