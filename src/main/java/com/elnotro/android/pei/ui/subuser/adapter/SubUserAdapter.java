/*
 * Binds a list of SubUser records to the content rows of a header/footer adapter, with one
 * SubUserViewHolder per row. setUsers replaces the list and the selected index, then redraws
 * everything. bindSubUser styles each row from the user's enabled flag and shows the divider only
 * on the selected row. Each bind also stores the user and the index on the holder, and the
 * holder's click listener reads them when a row action is tapped.
 */
package com.elnotro.android.pei.ui.subuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.SubUser;
import com.elnotro.android.pei.views.adapter.BaseHolder;
import com.elnotro.android.pei.views.adapter.HeaderFooterAdapter;

import java.util.List;

public class SubUserAdapter extends HeaderFooterAdapter {
    /**
     * Null until setUsers is first called; getContentCount treats null as zero rows.
     */
    private List<SubUser> subUsers;
    /**
     * Row index whose divider is shown; an index outside the list, such as -1, leaves every
     * divider hidden.
     */
    private int selectedPosition;

    public SubUserAdapter(Context context) {
        super(context);
    }

    @Override
    public int getContentCount() {
        return this.subUsers == null ? 0 : this.subUsers.size();
    }

    @Override
    public BaseHolder createContentHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    public SubUserViewHolder createViewHolder(ViewGroup parent) {
        return new SubUserViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sub_user, parent, false));
    }

    /**
     * Holders are recycled, so each branch sets visibility and colour in both directions. With
     * setUsers(list, 2), only the third row shows its divider.
     */
    public void bindSubUser(SubUserViewHolder holder, int position) {
        SubUser user = subUsers.get(position);
        if (position == selectedPosition) {
            holder.dividerView.setVisibility(View.VISIBLE);
        } else {
            holder.dividerView.setVisibility(View.GONE);
        }
        holder.avatarView.loadAvatar(user.getAvatar());
        holder.phoneView.setText(user.getMobile());
        holder.fullNameView.setText(user.getFullName());
        holder.nicknameView.setText(user.getNickName());
        // Enabled users get full opacity, black text and the disable action. Disabled users are
        // dimmed to half alpha with grey text and offer the enable action instead.
        if (user.isEnable()) {
            holder.avatarView.setAlpha(1f);
            holder.phoneView.setTextColor(context.getResources().getColor(R.color.font_black));
            holder.fullNameView.setTextColor(context.getResources().getColor(R.color.font_black));
            holder.nicknameView.setTextColor(context.getResources().getColor(R.color.font_black));
            holder.enableView.setVisibility(View.GONE);
            holder.disableView.setVisibility(View.VISIBLE);
        } else {
            holder.avatarView.setAlpha(0.5f);
            holder.phoneView.setTextColor(context.getResources().getColor(R.color.font_dark_gray));
            holder.fullNameView.setTextColor(context.getResources().getColor(R.color.font_dark_gray));
            holder.nicknameView.setTextColor(context.getResources().getColor(R.color.font_dark_gray));
            holder.enableView.setVisibility(View.VISIBLE);
            holder.disableView.setVisibility(View.GONE);
        }
        // Overwritten on every bind, so a recycled holder's listener posts the user that is shown
        // now rather than an earlier one.
        holder.user = user;
        holder.position = position;
    }

    @Override
    public void bindContent(BaseHolder holder, int position) {
        bindSubUser((SubUserViewHolder) holder, position);
    }

    public void setUsers(List<SubUser> subUsers, int selectedPosition) {
        this.subUsers = subUsers;
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
