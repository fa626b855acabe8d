/*
 * Shows a list of photo URL strings in a RecyclerView, each item a LoadingImageView, and tapping
 * one opens ImageViewActivity on the whole list at that index. setPhotos replaces the list and
 * redraws. RecyclerView then calls onCreateViewHolder and onBindViewHolder, which only hand off to
 * newViewHolder and bindItem.
 */
package com.elnotro.android.pei.seller.ui.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.views.ImageViewActivity;
import com.elnotro.android.pei.views.LoadingImageView;

import java.util.ArrayList;
import java.util.List;

public class EvaluatePicAdapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * The list is held by reference, not copied. It is null until setPhotos is called, and
     * getItemCount treats null as zero items.
     */
    private List<String> photos;

    public EvaluatePicAdapter(Context context) {
        this.context = context;
    }

    public void setPhotos(List<String> list) {
        this.photos = list;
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
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_auto_pic, parent, false));
    }

    /**
     * The first item gets a dp_25 left padding as a leading inset. Every other item has its
     * padding reset to zero. The reset is needed because RecyclerView reuses item views, and a
     * view that was once at position 0 would otherwise keep the inset.
     */
    public void bindItem(ViewHolder holder, int position) {
        holder.ivPic.setOnClickListener(v -> openImageViewer(position, v));
        holder.ivPic.loadImage(photos.get(position));
        if (position == 0) {
            holder.itemView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.dp_25), 0, 0, 0);
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }
    }

    private void openImageViewer(int position, View view) {
        Intent intent = new Intent(context, ImageViewActivity.class);
        intent.putExtra("isHideShare", true);
        // The photos are copied into an ArrayList so they can go into the Intent as a Serializable
        // extra, whatever List type setPhotos received.
        intent.putExtra("photo_uri", new ArrayList<>(photos));
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return photos == null ? 0 : photos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_pic)
        LoadingImageView ivPic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
