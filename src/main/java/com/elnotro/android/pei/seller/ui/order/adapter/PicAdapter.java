/*
 * Shows photo paths in a RecyclerView as a view-only list with no delete button, and opens
 * ImageViewActivity at the tapped index. Unlike GalleryPicAdapter it does not attach itself to a
 * RecyclerView. It passes the paths to the viewer as given, and each row loads its image through
 * LoadingImageView.
 */
package com.elnotro.android.pei.seller.ui.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnotro.android.pei.views.ImageViewActivity;

import java.util.ArrayList;
import java.util.List;

public class PicAdapter extends RecyclerView.Adapter  {

    private Context context;
    private List<String> photoUrls;

    public PicAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is copied into an ArrayList so it can go into the intent as a Serializable extra;
     * position tells the viewer which picture to show first.
     */
    void openPreview(int position, View view) {
        Intent intent = new Intent(context, ImageViewActivity.class);
        intent.putExtra("photo_uri", new ArrayList(photoUrls));
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    public PicAdapter$ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new PicAdapter$ViewHolder(LayoutInflater.from(context).inflate(2130903172, parent, false));
    }

    /**
     * A new listener is made on every bind so it carries this row's current position. Only
     * position 0 gets the left padding, and other rows are reset to zero because recycled views
     * may still carry it.
     */
    public void bindHolder(PicAdapter$ViewHolder vh, int position) {
        vh.ivPic.setOnClickListener(PicClickListener.create(this, position));
        vh.ivPic.loadImage(photoUrls.get(position));
        if (position == 0) {
            vh.itemView.setPadding(context.getResources().getDimensionPixelSize(2131230916), 0, 0, 0);
        } else {
            vh.itemView.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Replaces the list reference and redraws every row; null shows no rows.
     */
    public void setPhotoUrls(List<String> list) {
        photoUrls = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return photoUrls == null ? 0 : photoUrls.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((PicAdapter$ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    static class PicClickListener implements View.OnClickListener {

        PicAdapter adapter;
        int position;

        public PicClickListener(PicAdapter holdAdapter, int position) {
            adapter = holdAdapter;
            this.position = position;
        }

        public static PicClickListener create(PicAdapter adapter, int position) {
            return new PicClickListener(adapter, position);
        }

        @Override
        public void onClick(View v) {
            adapter.openPreview(position, v);
        }
    }
}
