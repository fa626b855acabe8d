/*
 * Binds a list of RepairTarget objects to rows that show only the name, reusing the row layout and
 * text view id of the repair type list.
 */
package com.elnotro.android.pei.ui.repair.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.RepairTarget;

import java.util.List;

/**
 * One row per repair target, showing its name.
 */
public class RepairTargetAdapter extends RecyclerView.Adapter<RepairTargetAdapter.ViewHolder> {
    private Context context;
    private List<RepairTarget> list;

    public RepairTargetAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_repair_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.nameView.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A list not yet set counts as empty, so no row is bound before updateData.
        return list == null ? 0 : list.size();
    }

    public void updateData(List<RepairTarget> list) {
        // Replaces the reference without a change notification; the caller must notify the adapter
        // for rows to update.
        this.list = list;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        ViewHolder(View itemView) {
            super(itemView);
            // The view is looked up once per holder and reused on every bind.
            nameView = (TextView) itemView.findViewById(R.id.tv_repair_name);
        }
    }
}
