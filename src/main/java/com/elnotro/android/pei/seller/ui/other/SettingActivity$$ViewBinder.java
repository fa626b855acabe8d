/*
 * Connects SettingActivity to its layout. bind looks up each required view by resource ID, stores
 * the two version TextViews in the target's fields, and gives four views a debounced listener that
 * each calls one SettingActivity method. unbind clears only the two stored fields.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SettingActivity$$ViewBinder<T extends SettingActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView fails with the given description if the view is absent, and castView checks
    // the type before the field is set.
    target.tvCurrentVersion = ((TextView)finder.castView(finder.findRequiredView(source, 2131558767, "field 'tvCurrentVersion'"), 2131558767, "field 'tvCurrentVersion'"));
    target.tvApkNew = ((TextView)finder.castView(finder.findRequiredView(source, 2131558768, "field 'tvApkNew'"), 2131558768, "field 'tvApkNew'"));
    ((View)finder.findRequiredView(source, 2131558763, "method 'clearImageCache'")).setOnClickListener(new SettingActivity$$ViewBinder$1(this, target));
    ((View)finder.findRequiredView(source, 2131558681, "method 'logOut'")).setOnClickListener(new SettingActivity$$ViewBinder$2(this, target));
    ((View)finder.findRequiredView(source, 2131558765, "method 'getNewVersion'")).setOnClickListener(new SettingActivity$$ViewBinder$3(this, target));
    ((View)finder.findRequiredView(source, 2131558764, "method 'showAboutUs'")).setOnClickListener(new SettingActivity$$ViewBinder$4(this, target));
  }

  @Override
  public void unbind(T target)
  {
    target.tvCurrentVersion = null;
    target.tvApkNew = null;
  }
}
