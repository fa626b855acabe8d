/*
 * Connects InvoiceActivity to its layout. bind finds each required view by numeric id and casts it
 * into the list, no-content, error and loading fields. It then attaches the two numbered listener
 * classes to the add view and the no-choose view. unbind clears the four field references again.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.LoadingView;
import com.elnotro.android.pei.views.NoContentView;

public class InvoiceActivity$$ViewBinder<T extends InvoiceActivity> implements ButterKnife.ViewBinder<T> {
  public InvoiceActivity$$ViewBinder() {
  }

  /**
   * A missing view or a wrong type stops binding with an error naming the description string, e.g.
   * "field 'rvInvoice'".
   */
  public void bind(ButterKnife.Finder finder, T activity, Object source) {
    activity.rvInvoice = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131558688, "field 'rvInvoice'"), 2131558688, "field 'rvInvoice'");
    activity.noContentView = (NoContentView) finder.castView((View) finder.findRequiredView(source, 2131558581, "field 'noContentView'"), 2131558581, "field 'noContentView'");
    activity.errorView = (ErrorView) finder.castView((View) finder.findRequiredView(source, 2131558579, "field 'errorView'"), 2131558579, "field 'errorView'");
    activity.loadingView = (LoadingView) finder.castView((View) finder.findRequiredView(source, 2131558580, "field 'loadingView'"), 2131558580, "field 'loadingView'");
    // These two views are bound for clicks only and get no field.
    View view = (View) finder.findRequiredView(source, 2131558689, "method 'addTempInvoice'");
    view.setOnClickListener(new InvoiceActivity$$ViewBinder$1(this, activity));
    view = (View) finder.findRequiredView(source, 2131558687, "method 'noChoose'");
    view.setOnClickListener(new InvoiceActivity$$ViewBinder$2(this, activity));
  }

  public void unbind(T activity) {
    activity.rvInvoice = null;
    activity.noContentView = null;
    activity.errorView = null;
    activity.loadingView = null;
  }
}
