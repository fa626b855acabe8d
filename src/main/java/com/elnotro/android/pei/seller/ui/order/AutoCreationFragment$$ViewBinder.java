/*
 * Wires AutoCreationFragment to its inflated layout. bind() looks up each id in source, casts it
 * to the field's type, stores it, and then attaches the add-photo click listener. unbind() clears
 * the six fields but leaves the listener on the button. The fragment may use these fields only
 * between the two calls.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.elnotro.android.pei.seller.R;

/**
 * Binds the fields of AutoCreationFragment and routes taps on the add-photo button to addPhoto;
 * every id must be in fragment_auto_creation.
 */
public class AutoCreationFragment$$ViewBinder<T extends com.elnotro.android.pei.seller.ui.order.AutoCreationFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from source, and castView throws when the
    // view's class does not match the field. A layout change that drops or retypes a view
    // therefore fails here, at bind time.
    view = finder.findRequiredView(source, R.id.et_goods_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_goods_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_goods_spec, "field 'etSpec'");
    target.etSpec = finder.castView(view, R.id.et_goods_spec, "field 'etSpec'");
    view = finder.findRequiredView(source, R.id.rg_goods_type, "field 'rgType'");
    target.rgType = finder.castView(view, R.id.rg_goods_type, "field 'rgType'");
    view = finder.findRequiredView(source, R.id.number_view, "field 'numberView'");
    target.numberView = finder.castView(view, R.id.number_view, "field 'numberView'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.etPrice = finder.castView(view, R.id.et_price, "field 'etPrice'");
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'rvPic'");
    target.rvPic = finder.castView(view, R.id.rv_pic, "field 'rvPic'");
    view = finder.findRequiredView(source, R.id.ib_upload_pic, "method 'addPhoto'");
    // DebouncingOnClickListener drops repeat taps that arrive before the first one has been
    // handled, so a quick double tap calls addPhoto once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addPhoto();
      }
    });
  }

  @Override public void unbind(T target) {
    target.etName = null;
    target.etSpec = null;
    target.rgType = null;
    target.numberView = null;
    target.etPrice = null;
    target.rvPic = null;
  }
}
