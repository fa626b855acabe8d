/*
 * Fills the fields of an invoice row's ViewHolder from its layout and clears them again. The
 * holder's constructor calls ButterKnife.bind, which ends in bind here.
 */
package com.elnotro.android.pei.seller.ui.other.adapter;

import android.view.View;

import com.elnotro.android.pei.seller.R;

import butterknife.ButterKnife;

// ButterKnife finds this binder by the holder's class name
public class InvoiceAdapter$ViewHolder$$ViewBinder<T extends InvoiceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted field name when the id is missing from source. castView
   * converts the view to the field's declared type, for example ImageButton for ibEdit.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.ivSelect = finder.castView((View) finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'"), R.id.iv_select, "field 'ivSelect'");
    target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvType = finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
    target.tvDefault = finder.castView((View) finder.findRequiredView(source, R.id.tv_default, "field 'tvDefault'"), R.id.tv_default, "field 'tvDefault'");
    // itemContent is a plain View, so it is stored without a cast.
    target.itemContent = finder.findRequiredView(source, R.id.item_content, "field 'itemContent'");
    target.ibRight = finder.castView((View) finder.findRequiredView(source, R.id.ib_right, "field 'ibRight'"), R.id.ib_right, "field 'ibRight'");
    target.ibEdit = finder.castView((View) finder.findRequiredView(source, R.id.ib_edit, "field 'ibEdit'"), R.id.ib_edit, "field 'ibEdit'");
  }

  /**
   * Nulls each of the seven fields set in bind.
   */
  @Override public void unbind(T target) {
    target.ivSelect = null;
    target.tvName = null;
    target.tvType = null;
    target.tvDefault = null;
    target.itemContent = null;
    target.ibRight = null;
    target.ibEdit = null;
  }
}
