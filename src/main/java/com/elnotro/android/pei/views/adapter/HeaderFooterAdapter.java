/*
 * Wraps a subclass's content rows in a RecyclerView adapter that can add one header row before
 * them and one footer row after them. Positions map to view type 1 (header), 2 (footer) or 0
 * (content). onCreateViewHolder and onBindViewHolder pass through createWrapper and bindWrapper,
 * which wrap each content holder in a WrapperViewHolder. They also shift positions past the header
 * before calling the subclass's createContentHolder and bindContent. Header and footer views are
 * hidden when their rows are created and shown when bound.
 */
package com.elnotro.android.pei.views.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class HeaderFooterAdapter<VH extends BaseHolder> extends RecyclerView.Adapter {

    public Context context;

    protected boolean hasHeader = false;
    protected boolean hasFooter = false;
    protected View headerView;
    protected View footerView;

    public HeaderFooterAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Example: header and footer both on with 3 content items gives 5 rows.
        return (hasHeader ? 1 : 0) + (hasFooter ? 1 : 0) + getContentCount();
    }

    public abstract int getContentCount();

    @Override
    public int getItemViewType(int position) {
        // In that example position 0 is type 1, position 4 is type 2, and positions 1 to 3 are
        // type 0; with no content but both flags on, the header takes position 0 and the footer
        // position 1.
        int res = 0;
        if (hasHeader && position == 0) {
            res = 1;
        } else if (hasFooter && position == getItemCount() - 1) {
            res = 2;
        }
        return res;
    }

    public abstract VH createContentHolder(ViewGroup parent);

    public WrapperViewHolder<VH> createWrapper(ViewGroup parent,
                                               int viewType) {
        // The footer or header view must be set before its row is created, since it is used here
        // directly.
        if (viewType == 2) {
            footerView.setVisibility(View.GONE);
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new WrapperViewHolder(footerView);
        }
        if (viewType == 1) {
            headerView.setVisibility(View.GONE);
            headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new WrapperViewHolder(headerView);
        }
        return new WrapperViewHolder(createContentHolder(parent));
    }

    public abstract void bindContent(VH holder, int position);

    public void bindWrapper(WrapperViewHolder<VH> holder, int position) {
        int itemCount = getItemCount();
        int contentStart = hasHeader ? 1 : 0;
        int contentEnd = hasFooter ? itemCount - 1 : itemCount;
        // With a header, a footer and 5 rows, contentStart is 1 and contentEnd is 4, so positions
        // 1 to 3 map to content indices 0 to 2.
        if (position >= contentStart && position < contentEnd) {
            bindContent(holder.content, position - contentStart);
        } else {
            if (getItemCount() > 0) {
                // Shows the header or footer, which createWrapper hid.
                holder.itemView.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindWrapper((WrapperViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createWrapper(viewGroup, i);
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
        // Refreshing makes RecyclerView reread the row count and view types with the new flag.
        notifyDataSetChanged();
    }

    public View getFooterView() {
        return footerView;
    }

    public View getHeaderView() {
        return headerView;
    }
}
