/*
 * Shows a list of SeniorPic images in a RecyclerView, lets the user preview them all, and lets
 * them delete those marked as removable. The constructor attaches the adapter to the passed
 * RecyclerView and keeps only a weak reference to it. setPics supplies the list, and bindItem
 * loads each image by its full URL and wires the preview and delete buttons. removePic edits that
 * same list in place, hides the RecyclerView once it is empty, and sets the shared
 * OrderChangeFlags.picsChanged flag.
 */
package com.elnotro.android.pei.seller.ui.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnotro.android.pei.upload.ImageUploader;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.model.SeniorPic;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderChangeFlags;
import com.elnotro.android.pei.views.ImageViewActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GallerySeniorPicAdapter extends RecyclerView.Adapter {
    private Context context;

    private WeakReference<RecyclerView> recyclerView;

    private List<SeniorPic> pics;

    /**
     * The RecyclerView must still be reachable when the adapter is built, because get() is called
     * here without a null check.
     */
    public GallerySeniorPicAdapter(Context context, WeakReference<RecyclerView> recyclerView) {
        this.context = context;
        recyclerView.get().setAdapter(this);
        this.recyclerView = recyclerView;
    }

    /**
     * The list is kept, not copied, so removePic also deletes from the caller's list.
     */
    public void setPics(List<SeniorPic> pics) {
        this.pics = pics;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pic, parent, false));
    }

    public void bindItem(ViewHolder holder, int position) {
        holder.ivPic.setOnClickListener(v -> previewImages(position, v));
        ImageLoader.getInstance().displayImage(ImageUploader.toFullUrl(pics.get(position).getImage()), holder.ivPic);
        if (position == 0) {
            holder.itemView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.dp_25), 0, 0, 0);
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }
        // Items whose isShowAble is false hide the delete button. The else branch is needed so
        // that a recycled view does not keep a visible button left over from an earlier item.
        if (pics.get(position).isShowAble()) {
            holder.ibDel.setVisibility(View.VISIBLE);
            holder.ibDel.setOnClickListener(v -> removePic(position, v));
        } else {
            holder.ibDel.setVisibility(View.GONE);
        }
    }

    final void previewImages(int position, View view) {
        Intent intent = new Intent(context, ImageViewActivity.class);
        List<String> list = new ArrayList<>();
        for (SeniorPic pic : pics) {
            list.add(pic.getImage());
        }
        // The stored image values are turned into full URLs before the viewer gets them, the same
        // way bindItem does for each image.
        intent.putExtra("photo_uri", new ArrayList<>(ImageUploader.toFullUrls(list)));
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    private void removePic(int position, View view) {
        pics.remove(position);
        if (recyclerView.get() != null) {
            recyclerView.get().setVisibility(this.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        }
        // Mark the pictures as changed
        OrderChangeFlags.picsChanged = true;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pics == null ? 0 : pics.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_pic)
        ImageView ivPic;
        @Bind(R.id.ib_img_del)
        ImageButton ibDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
