/*
 * Feeds a list of recommendation items into the content rows of a header/footer adapter, inflating
 * one row layout per item and filling in its name, completed count and status icon. The base
 * adapter calls getContentCount and the create and bind hooks for content rows. setItems swaps in
 * a new list reference and asks for a full redraw. The list is kept by reference, so later changes
 * made to it elsewhere show up only after the next change notification.
 */
package com.elnotro.android.pei.ui.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.RecommendItem;
import com.elnotro.android.pei.views.adapter.BaseHolder;
import com.elnotro.android.pei.views.adapter.HeaderFooterAdapter;

import java.util.List;

public class RecommendAdapter extends HeaderFooterAdapter {
    private List<RecommendItem> items;

    public RecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public int getContentCount() {
        // A null list counts as zero rows, so the adapter can be drawn before setItems is first
        // called.
        return items == null ? 0 : items.size();
    }

    @Override
    public BaseHolder createContentHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    public RecommendViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend, parent, false);
        return new RecommendViewHolder(view);
    }

    /**
     * The name falls back from name to nickname to user name. If all three are null, the text view
     * keeps whatever text a recycled row held before.
     */
    public void bindItem(RecommendViewHolder mHolder, int position) {
        RecommendItem item = items.get(position);
        if (item.getName() != null) {
            mHolder.nameView.setText(item.getName());
        } else {
            if (item.getNickName() != null) {
                mHolder.nameView.setText(item.getNickName());
            } else if (item.getUserName() != null) {
                mHolder.nameView.setText(item.getUserName());
            }
        }
        mHolder.completeCountView.setText(context.getString(R.string.format_count, item.getCompleteCount()));
        // The wait icon is the default. Status 2 shows complete, 1 shows suspend, and -1 or any
        // value not listed keeps the wait icon.
        int res = R.drawable.ic_recommend_wait;
        switch (item.getStatus()) {
            case 2: {
                res = R.drawable.ic_recommend_complete;
                break;
            }
            case 1: {
                res = R.drawable.ic_recommend_suspend;
                break;
            }
            case -1: {
                res = R.drawable.ic_recommend_wait;
                break;
            }
        }
        mHolder.statusView.setImageResource(res);
    }

    @Override
    public void bindContent(BaseHolder holder, int position) {
        // The cast holds because createContentHolder always builds a RecommendViewHolder.
        bindItem((RecommendViewHolder) holder, position);
    }

    public void setItems(List<RecommendItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
