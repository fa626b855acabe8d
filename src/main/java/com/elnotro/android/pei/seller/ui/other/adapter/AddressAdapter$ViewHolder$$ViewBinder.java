/*
 * Fills the fields of an address row's ViewHolder from its layout and clears them again. The
 * holder's constructor calls ButterKnife.bind, which ends in bind here.
 */
package com.elnotro.android.pei.seller.ui.other.adapter;

import android.view.View;

import com.elnotro.android.pei.seller.R;

import butterknife.ButterKnife;

// ButterKnife finds this binder by the holder's class name
public class AddressAdapter$ViewHolder$$ViewBinder<T extends AddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by id in source. findRequiredView fails with the quoted field name when the
   * id is missing. castView converts the view to the field's declared type, so a layout view of
   * another type fails during binding.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.ivSelect = finder.castView((View) finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'"), R.id.iv_select, "field 'ivSelect'");
    target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvPhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    target.tvDefault = finder.castView((View) finder.findRequiredView(source, R.id.tv_default, "field 'tvDefault'"), R.id.tv_default, "field 'tvDefault'");
    target.tvArea = finder.castView((View) finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'"), R.id.tv_area, "field 'tvArea'");
    target.tvAreaInfo = finder.castView((View) finder.findRequiredView(source, R.id.tv_area_info, "field 'tvAreaInfo'"), R.id.tv_area_info, "field 'tvAreaInfo'");
    target.ibEdit = finder.castView((View) finder.findRequiredView(source, R.id.ib_edit, "field 'ibEdit'"), R.id.ib_edit, "field 'ibEdit'");
    target.ibRight = finder.castView((View) finder.findRequiredView(source, R.id.ib_right, "field 'ibRight'"), R.id.ib_right, "field 'ibRight'");
    // itemContent is declared as a plain View, so it needs no cast.
    target.itemContent = finder.findRequiredView(source, R.id.item_content, "field 'itemContent'");
  }

  /**
   * Nulls each of the nine fields set in bind, so the holder stops pointing at the row's views.
   */
  @Override public void unbind(T target) {
    target.ivSelect = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvDefault = null;
    target.tvArea = null;
    target.tvAreaInfo = null;
    target.ibEdit = null;
    target.ibRight = null;
    target.itemContent = null;
  }
}
