/*
 * Fills the two view fields of a GalleryPicAdapter$ViewHolder from a source view, and clears them
 * again on unbind.
 */
package com.elnotro.android.pei.seller.ui.order.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class GalleryPicAdapter$ViewHolder$$ViewBinder<T extends GalleryPicAdapter$ViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    // findRequiredView throws if the id is absent from the source, so the item layout must contain
    // both views; castView then checks each view's type.
    holder.ivPic = ((ImageView)finder.castView(finder.findRequiredView(source, 2131559013, "field 'ivPic'"), 2131559013, "field 'ivPic'"));
    holder.ibDel = ((ImageButton)finder.castView(finder.findRequiredView(source, 2131559046, "field 'ibDel'"), 2131559046, "field 'ibDel'"));
  }

  @Override
  public void unbind(T holder)
  {
    holder.ivPic = null;
    holder.ibDel = null;
  }
}
