/*
 * Shows each picture string in a LoadingImageView, choosing the source per row by checking the
 * device's file system at bind time. The list arrives through updateData, and no rows are counted
 * before then.
 */
package com.elnotro.android.pei.ui.repair.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.upload.ImageUploader;
import com.elnotro.android.pei.views.LoadingImageView;

import java.util.List;

/**
 * One row per picture: a file just taken (an absolute path) or one on the image server.
 */
public class RepairPicAdapter extends RecyclerView.Adapter<RepairPicAdapter.ViewHolder> {
    private Context context;
    private List<String> pics;

    public RepairPicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_repair_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String pic = pics.get(position);
        // a picked picture is a file on the device, a saved one an object path on the image server
        holder.picView.loadImage(new java.io.File(pic).exists() ? "file://" + pic : ImageUploader.toFullUrl(pic));
    }

    @Override
    public int getItemCount() {
        return pics == null ? 0 : pics.size();
    }

    /**
     * Only stores the list and sends no change notification, so the caller must refresh the
     * RecyclerView itself.
     */
    public void updateData(List<String> pics) {
        this.pics = pics;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LoadingImageView picView;

        ViewHolder(View itemView) {
            super(itemView);
            picView = (LoadingImageView) itemView.findViewById(R.id.liv_repair_pic);
        }
    }
}
