/*
 * Binds a list of RepairType objects to rows that each show the type's name in one text view.
 */
package com.elnotro.android.pei.ui.repair.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.RepairType;

import java.util.List;

/**
 * One row per repair type, showing its name.
 */
public class RepairTypeAdapter extends RecyclerView.Adapter<RepairTypeAdapter.ViewHolder> {
    private Context context;
    private List<RepairType> list;

    public RepairTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_repair_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes the stored list directly, so the list must not shrink between a
        // count and a bind without a notification.
        holder.nameView.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A missing list reports zero rows, so nothing is bound before updateData.
        return list == null ? 0 : list.size();
    }

    public void updateData(List<RepairType> list) {
        // Swaps the reference only; nothing is redrawn until the caller notifies the adapter.
        this.list = list;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once when the holder is created, then reused for each name bound.
            nameView = (TextView) itemView.findViewById(R.id.tv_repair_name);
        }
    }
}
