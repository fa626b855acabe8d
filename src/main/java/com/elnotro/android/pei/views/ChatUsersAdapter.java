/*
 * Feeds a RecyclerView with the chat users fetched by ChatUsersController, one item_chat_user row
 * per user. The controller sets the user list and the selected name. Each bind marks the selected
 * user, shows the main badge for non-child users and reads online status from ChatHelper, so a
 * plain notifyDataSetChanged after a status fetch repaints the status labels without new data.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.model.NetChatUser;

import java.util.List;

class ChatUsersAdapter extends RecyclerView.Adapter {
    private List<NetChatUser> users;
    private Context context;
    private String selectedUserName;
    /**
     * Read on every create and bind for the controller's login dialog and selectedUserId.
     */
    final ChatUsersController owner;

    public ChatUsersAdapter(ChatUsersController owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    public ChatUserViewHolder createItem(ViewGroup parent, int type) {
        return new ChatUserViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_user, parent, false), owner.loginDialog);
    }

    public void bindItem(ChatUserViewHolder holder, int position) {
        final NetChatUser user = users.get(position);
        // A null selectedUserName never equals a name, so no row is marked when no filter was
        // given.
        if (user.getChatUserName().equals(selectedUserName)) {
            holder.markView.setVisibility(View.VISIBLE);
        } else {
            holder.markView.setVisibility(View.GONE);
        }
        if (user.isChild()) {
            holder.mainMarkView.setVisibility(View.GONE);
        } else {
            holder.mainMarkView.setVisibility(View.VISIBLE);
        }

        holder.nicknameView.setText(user.getChatNickName());
        holder.headView.loadAvatar(user.getChatAvatar());
        holder.chatUser = user;
        holder.orderId = owner.selectedUserId;
        // Status has three states: null means unknown and hides the label, true shows the online
        // text in orange, false shows the offline text in the hint color.
        Boolean status = ChatHelper.getInstance().getUserStatus(user.getChatUserName());
        holder.statusView.setVisibility(status == null ? View.GONE : View.VISIBLE);
        if (status != null) {
            holder.statusView.setText(status ? context.getString(R.string.brace_online) : context.getString(R.string.brace_offline));
            holder.statusView.setTextColor(status ? context.getResources().getColor(R.color.font_orange):context
            .getResources().getColor(R.color.font_hint));
        }
        holder.currentUserName = this.selectedUserName;
    }

    public void setSelectedUserName(String selectedUserName) {
        this.selectedUserName = selectedUserName;
    }

    public void setUsers(List<NetChatUser> users) {
        // A null list is allowed and counts as zero items; the list is held by reference, so later
        // changes to it show up on the next rebind.
        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ChatUserViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItem(parent, viewType);
    }
}
