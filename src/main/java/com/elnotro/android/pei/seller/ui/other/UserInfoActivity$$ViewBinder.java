/*
 * Connects UserInfoActivity to its layout. bind resolves each required view by resource ID, stores
 * nine of them in the target's fields, and attaches six debounced click listeners, each calling
 * one UserInfoActivity method. unbind nulls those nine fields and leaves the listeners on their
 * views.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.LoadingImageView;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // Each lookup fails with its description string if the view is absent, and castView checks the
    // type before the field is assigned.
    target.ivAvatar = ((LoadingImageView)finder.castView(finder.findRequiredView(source, 2131558619, "field 'ivAvatar'"), 2131558619, "field 'ivAvatar'"));
    // A view that is both a field and a click target is looked up once into this shared local. The
    // local is cast into the field, then given its listener, and then reused for the next such
    // view.
    View view = finder.findRequiredView(source, 2131558779, "field 'tvSex' and method 'updateSex'");
    target.tvSex = ((TextView)finder.castView(view, 2131558779, "field 'tvSex'"));
    view.setOnClickListener(new UserInfoActivity$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, 2131558620, "field 'tvNickName' and method 'updateNickName'");
    target.tvNickName = ((TextView)finder.castView(view, 2131558620, "field 'tvNickName'"));
    view.setOnClickListener(new UserInfoActivity$$ViewBinder$2(this, target));
    view = finder.findRequiredView(source, 2131558778, "field 'tvFullName' and method 'updateFullName'");
    target.tvFullName = ((TextView)finder.castView(view, 2131558778, "field 'tvFullName'"));
    view.setOnClickListener(new UserInfoActivity$$ViewBinder$3(this, target));
    // Views without a handler are only stored, while the two click-only views at the end get a
    // listener and are never kept in a field.
    target.errorView = ((ErrorView)finder.castView(finder.findRequiredView(source, 2131558579, "field 'errorView'"), 2131558579, "field 'errorView'"));
    target.llActivate = ((LinearLayout)finder.castView(finder.findRequiredView(source, 2131558780, "field 'llActivate'"), 2131558780, "field 'llActivate'"));
    view = finder.findRequiredView(source, 2131558782, "field 'tvChatActivate' and method 'activateChat'");
    target.tvChatActivate = ((TextView)finder.castView(view, 2131558782, "field 'tvChatActivate'"));
    view.setOnClickListener(new UserInfoActivity$$ViewBinder$4(this, target));
    target.tvActivateTitle = ((TextView)finder.castView(finder.findRequiredView(source, 2131558781, "field 'tvActivateTitle'"), 2131558781, "field 'tvActivateTitle'"));
    target.tvUserName = ((TextView)finder.castView(finder.findRequiredView(source, 2131558777, "field 'tvUserName'"), 2131558777, "field 'tvUserName'"));
    ((View)finder.findRequiredView(source, 2131558679, "method 'uploadPic'")).setOnClickListener(new UserInfoActivity$$ViewBinder$5(this, target));
    ((View)finder.findRequiredView(source, 2131558783, "method 'showAccountSecurity'")).setOnClickListener(new UserInfoActivity$$ViewBinder$6(this, target));
  }

  @Override
  public void unbind(T target)
  {
    target.ivAvatar = null;
    target.tvSex = null;
    target.tvNickName = null;
    target.tvFullName = null;
    target.errorView = null;
    target.llActivate = null;
    target.tvChatActivate = null;
    target.tvActivateTitle = null;
    target.tvUserName = null;
  }
}
