/*
 * List adapter that shows StoreType names in item_area rows: setStoreTypes swaps the list and
 * redraws, getItemId reports each type's id, and getView recycles rows with a StoreTypeViewHolder
 * kept in the view tag.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.StoreType;

import java.util.List;

class StoreTypeAdapter extends BaseAdapter {

    final StoreTypePopup popup;

    public StoreTypeAdapter(StoreTypePopup popup, Context context) {
        this.popup = popup;
        this.context = context;

    }

    public StoreType getStoreTypeAt(int position){
        return storeTypes.get(position);
    }

    /**
     * Null means no rows; StoreTypePopup sets null here while a fresh load is pending.
     */
    private List<StoreType> storeTypes;
    public void setStoreTypes(List<StoreType> areas){
        this.storeTypes = areas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return storeTypes == null ? 0 : storeTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return getStoreTypeAt(position);
    }

    @Override
    public long getItemId(int position) {
        // getItem and getItemId index straight into the list, so position must be below getCount.
        return getStoreTypeAt(position).getId();
    }


    private Context context;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        StoreTypeViewHolder holder =null;
        // Only new rows are inflated and given a holder; recycled rows reuse the holder in their
        // tag, so the text view is looked up once per row.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_area, parent, false);
            holder = new StoreTypeViewHolder(this, convertView);
            convertView.setTag(holder);
        }else{
            holder = (StoreTypeViewHolder) convertView.getTag();
        }
        holder.nameView.setText(getStoreTypeAt(position).getName());
        return convertView;
    }
}
