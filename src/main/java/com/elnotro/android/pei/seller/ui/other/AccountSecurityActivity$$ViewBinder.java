/*
 * Links AccountSecurityActivity's view fields and click handlers to its layout. bind looks up each
 * required view by id, casts it into the matching field and attaches the numbered click listeners.
 * unbind then clears the fields.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AccountSecurityActivity$$ViewBinder<T extends AccountSecurityActivity>
  implements ViewBinder<T>
{
  @Override
  public void bind(Finder finder, T target, Object source)
  {
    // findRequiredView fails instead of returning null when an id is absent, so every view listed
    // here must exist in the layout.
    target.rlPhone = ((RelativeLayout)finder.castView(finder.findRequiredView(source, 2131558557, "field 'rlPhone'"), 2131558557, "field 'rlPhone'"));
    target.tvMobile = ((TextView)finder.castView(finder.findRequiredView(source, 2131558559, "field 'tvMobile'"), 2131558559, "field 'tvMobile'"));
    target.tvEmail = ((TextView)finder.castView(finder.findRequiredView(source, 2131558562, "field 'tvEmail'"), 2131558562, "field 'tvEmail'"));
    // One view serves as both the btnMobile field and the bindPhone click target, so it is looked
    // up once and reused for both.
    View view = finder.findRequiredView(source, 2131558560, "field 'btnMobile' and method 'bindPhone'");
    target.btnMobile = ((Button)finder.castView(view, 2131558560, "field 'btnMobile'"));
    view.setOnClickListener(new AccountSecurityActivity$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, 2131558563, "field 'btnEmail' and method 'bindEmail'");
    target.btnEmail = ((Button)finder.castView(view, 2131558563, "field 'btnEmail'"));
    view.setOnClickListener(new AccountSecurityActivity$$ViewBinder$2(this, target));
    ((View)finder.findRequiredView(source, 2131558565, "method 'modifyPwd'")).setOnClickListener(new AccountSecurityActivity$$ViewBinder$3(this, target));
  }

  @Override
  public void unbind(T target)
  {
    // Only the field references are cleared; the listeners set in bind stay on their views.
    target.rlPhone = null;
    target.tvMobile = null;
    target.tvEmail = null;
    target.btnMobile = null;
    target.btnEmail = null;
  }
}
