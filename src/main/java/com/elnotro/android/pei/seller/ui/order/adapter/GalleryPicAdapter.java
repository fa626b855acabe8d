/*
 * Shows a list of photo paths in a RecyclerView, one picture with a delete button per row. The
 * constructor attaches the adapter to the referenced RecyclerView at once, and setPhotoUrls
 * supplies the list. The adapter keeps that list itself and removes entries from it when a delete
 * button is tapped. Tapping a picture opens ImageViewActivity with every path expanded to a full
 * URL.
 */
package com.elnotro.android.pei.seller.ui.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnotro.android.pei.seller.ui.order.presenter.AutoOrderPresenter;
import com.elnotro.android.pei.upload.ImageUploader;
import com.elnotro.android.pei.views.ImageViewActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GalleryPicAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<String> photoUrls;

    /**
     * The referenced RecyclerView must still exist when the adapter is built, because get() is
     * used here directly.
     */
    public GalleryPicAdapter(Context context, WeakReference<RecyclerView> recyclerViewRef) {
        this.context = context;
        recyclerViewRef.get().setAdapter(this);
        this.recyclerViewRef = recyclerViewRef;
    }

    /**
     * Held weakly so the adapter does not keep the view alive; removeItem checks get() for null
     * before touching it.
     */
    private WeakReference<RecyclerView> recyclerViewRef;


    /**
     * Removes the entry from the shared list and hides the RecyclerView once no rows remain:
     * deleting the only path gives a count of 0 and GONE. It then sets the presenter flag and
     * redraws. The v argument is not read.
     */
    void removeItem(int position, View v) {
        photoUrls.remove(position);
        if (this.recyclerViewRef.get() != null) {
            this.recyclerViewRef.get().setVisibility(getItemCount() == 0 ? View.GONE : View.VISIBLE);
        }
        // tell the order presenter that the picture list changed
        AutoOrderPresenter.dirty = true;
        // A full refresh is needed because each listener holds the position it was bound with;
        // rebinding gives the remaining rows their new positions.
        notifyDataSetChanged();
    }

    final void openImage(int position, View v) {
        Intent i = new Intent(this.context, ImageViewActivity.class);
        i.putExtra("photo_uri", new ArrayList(ImageUploader.toFullUrls(this.photoUrls)));
        i.putExtra("position", position);
        this.context.startActivity(i);
    }

    /**
     * Fresh listeners carrying this position are made on every bind, and the stored path is
     * expanded to a full URL before the shared ImageLoader loads it. Only row 0 gets the left
     * padding; other rows are reset to zero because a recycled view may still carry it.
     */
    public void bindHolder(GalleryPicAdapter$ViewHolder vh, int position) {
        vh.ivPic.setOnClickListener(GalleryPicClickListener.create(this, position));
        ImageLoader.getInstance().displayImage(ImageUploader.toFullUrl(photoUrls.get(position)), vh.ivPic);
        if (position == 0) {
            vh.itemView.setPadding(this.context.getResources().getDimensionPixelSize(2131230916), 0, 0, 0);
        } else {
            vh.itemView.setPadding(0, 0, 0, 0);
        }
        vh.ibDel.setOnClickListener(GalleryPicActionListener.create(this, position));
    }

    /**
     * Keeps the caller's list itself rather than a copy, so deletions change that list too; null
     * counts as zero rows.
     */
    public void setPhotoUrls(List<String> photoUrls) {
        this.photoUrls = photoUrls;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return photoUrls == null ? 0 : photoUrls.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because newViewHolder is the only source of holders for this adapter.
        bindHolder((GalleryPicAdapter$ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public GalleryPicAdapter$ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new GalleryPicAdapter$ViewHolder(LayoutInflater.from(this.context).inflate(2130903184, parent, false));
    }

    /**
     * Opens the viewer at the position this listener was created with.
     */
    static class GalleryPicClickListener implements View.OnClickListener {

        GalleryPicAdapter adapter;
        int position;

        public GalleryPicClickListener(GalleryPicAdapter holdAdapter, int position) {
            adapter = holdAdapter;
            this.position = position;
        }

        public static GalleryPicClickListener create(GalleryPicAdapter adapter, int position) {
            return new GalleryPicClickListener(adapter, position);
        }

        @Override
        public void onClick(View v) {
            adapter.openImage(position, v);
        }
    }

    /**
     * Removes the row at the position this listener was created with.
     */
    static class GalleryPicActionListener implements View.OnClickListener {

        GalleryPicAdapter adapter;
        int position;

        public GalleryPicActionListener(GalleryPicAdapter holdAdapter, int position) {
            adapter = holdAdapter;
            this.position = position;
        }

        public static GalleryPicActionListener create(GalleryPicAdapter adapter, int position) {
            return new GalleryPicActionListener(adapter, position);
        }

        @Override
        public void onClick(View v) {
            adapter.removeItem(position, v);
        }
    }
}
