/*
 * Supplies Area rows to a list widget: setAreas swaps the backing list and asks for a redraw,
 * getCount reports its size, and getView fills one item_area row per position with that area's
 * name. Each recycled row keeps its AreaHolder in the view tag, so the holder is built once per
 * inflated row.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.Area;

import java.util.List;

class ItemHost extends BaseAdapter {

    final AddressDialog dialog;

    public ItemHost(AddressDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;

    }

    public Area getAreaAt(int position){
        return areas.get(position);
    }

    /**
     * Null until setAreas runs; getCount treats null as zero rows, so no positions are requested
     * before data arrives.
     */
    private List<Area> areas;

    public void setAreas(List<Area> areas){
        this.areas = areas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return areas == null ? 0 : areas.size();
    }

    @Override
    public Object getItem(int position) {
        return getAreaAt(position);
    }

    @Override
    public long getItemId(int position) {
        return getAreaAt(position).getAreaId();
    }


    private Context context;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        AreaHolder holder =null;
        // Only a new row is inflated and given a holder; a recycled row's tag is taken to be the
        // AreaHolder stored here.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_area, parent, false);
            holder = new AreaHolder(this, convertView);
            convertView.setTag(holder);
        }else{
            holder = (AreaHolder) convertView.getTag();
        }
        holder.areaText.setText(getAreaAt(position).getAreaName());
        return convertView;
    }
}
