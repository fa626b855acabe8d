/*
 * Connects ModifyBindActivity to its layout. bind finds each required view by numeric id and casts
 * it into the activity's code, mobile, email and button fields. It makes the send-code view and
 * the confirm button clickable through the two numbered listener classes. unbind clears all six
 * field references.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnotro.android.pei.views.FloatLabelEditText;

public class ModifyBindActivity$$ViewBinder<T extends ModifyBindActivity> implements ButterKnife.ViewBinder<T> {
  public ModifyBindActivity$$ViewBinder() {
  }

  /**
   * A missing view or a wrong type stops binding with an error naming the description string
   * passed alongside the id.
   */
  public void bind(ButterKnife.Finder finder, T activity, Object source) {
    activity.etVerifyCode = (EditText) finder.castView((View) finder.findRequiredView(source, 2131558666, "field 'etVerifyCode'"), 2131558666, "field 'etVerifyCode'");
    // Looked up once, this view is both the btnVerifyCode field and the sendVerifyCode click
    // target; the confirm button below is handled the same way.
    View view = (View) finder.findRequiredView(source, 2131558667, "field 'btnVerifyCode' and method 'sendVerifyCode'");
    activity.btnVerifyCode = (TextView) finder.castView(view, 2131558667, "field 'btnVerifyCode'");
    view.setOnClickListener(new ModifyBindActivity$$ViewBinder$1(this, activity));
    activity.qaVerifyCode = (TextView) finder.castView((View) finder.findRequiredView(source, 2131558669, "field 'qaVerifyCode'"), 2131558669, "field 'qaVerifyCode'");
    activity.etMobile = (FloatLabelEditText) finder.castView((View) finder.findRequiredView(source, 2131558569, "field 'etMobile'"), 2131558569, "field 'etMobile'");
    activity.etEmail = (FloatLabelEditText) finder.castView((View) finder.findRequiredView(source, 2131558706, "field 'etEmail'"), 2131558706, "field 'etEmail'");
    view = (View) finder.findRequiredView(source, 2131558707, "field 'btnEnsure' and method 'bind'");
    activity.btnEnsure = (Button) finder.castView(view, 2131558707, "field 'btnEnsure'");
    view.setOnClickListener(new ModifyBindActivity$$ViewBinder$2(this, activity));
  }

  public void unbind(T activity) {
    activity.etVerifyCode = null;
    activity.btnVerifyCode = null;
    activity.qaVerifyCode = null;
    activity.etMobile = null;
    activity.etEmail = null;
    activity.btnEnsure = null;
  }
}
