/*
 * Backs the scope list of ScopeSelectDialog. setScopes swaps the whole list and refreshes the
 * ListView, and getView reuses row views through the ScopeViewHolder kept in each view's tag. A
 * null list reads as empty.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.Scope;

import java.util.List;

class ScopeAdapter extends BaseAdapter {

    private List<Scope> scopes;

    final ScopeSelectDialog owner;

    private Context context;

    public ScopeAdapter(ScopeSelectDialog owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    /**
     * Throws for a position outside the list, and for any position while the list is null. For
     * example, with three scopes only positions 0 to 2 are valid, so callers must stay below
     * getCount.
     */
    public Scope getScope(int position) {
        return scopes.get(position);
    }

    public void setScopes(List<Scope> scopes) {
        this.scopes = scopes;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return scopes == null ? 0 : scopes.size();
    }

    @Override
    public Object getItem(int i) {
        return getScope(i);
    }

    @Override
    public long getItemId(int i) {
        // Item ids come from the Scope's own id, not from its position.
        return getScope(i).getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ScopeViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_area, viewGroup, false);
            holder = new ScopeViewHolder(this, view);
            view.setTag(holder);
        } else {
            // For a recycled row, the holder stored in its tag is reused instead of looking the
            // TextView up again.
            holder = (ScopeViewHolder) view.getTag();
        }

        holder.nameView.setText(getScope(i).getName());
        return view;
    }
}
