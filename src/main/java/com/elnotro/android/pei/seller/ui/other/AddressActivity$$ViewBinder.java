/*
 * Links AddressActivity's list, empty, error and loading view fields to its layout by id, and
 * wires one view's clicks to addTempAddress; unbind clears the four fields.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.LoadingView;
import com.elnotro.android.pei.views.NoContentView;

public class AddressActivity$$ViewBinder<T extends AddressActivity>
  implements ViewBinder<T>
{
  @Override
  public void bind(Finder finder, T target, Object source)
  {
    // Each lookup is required, so a layout without any one of these ids makes bind fail instead of
    // leaving a field null.
    target.rvAddress = ((RecyclerView)finder.castView(finder.findRequiredView(source, 2131558578, "field 'rvAddress'"), 2131558578, "field 'rvAddress'"));
    target.noContentView = ((NoContentView)finder.castView(finder.findRequiredView(source, 2131558581, "field 'noContentView'"), 2131558581, "field 'noContentView'"));
    target.errorView = ((ErrorView)finder.castView(finder.findRequiredView(source, 2131558579, "field 'errorView'"), 2131558579, "field 'errorView'"));
    target.loadingView = ((LoadingView)finder.castView(finder.findRequiredView(source, 2131558580, "field 'loadingView'"), 2131558580, "field 'loadingView'"));
    ((View)finder.findRequiredView(source, 2131558582, "method 'addTempAddress'")).setOnClickListener(new AddressActivity$$ViewBinder$1(this, target));
  }

  @Override
  public void unbind(T target)
  {
    // The click listener from bind stays on its view; only the field references are dropped.
    target.rvAddress = null;
    target.noContentView = null;
    target.errorView = null;
    target.loadingView = null;
  }
}
