/*
 * RecyclerView adapter over a caller-owned NetChatUser list. Each bind writes the row's user into
 * its ViewHolder. The click listener, created once per holder, reads that field when tapped and
 * posts it on the app EventBus. Row text comes from EaseUserUtils, and the status label from
 * ChatHelper's cached user status.
 */
package com.elnotro.android.pei.seller.ui.chat.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.chat.utils.EaseUserUtils;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.payload.ChatUserHolder;
import com.elnotro.android.pei.seller.R;

import java.util.List;

/**
 * The other chat users of the store in the chat screen's bottom list: name and online state. A tap
 * posts the user as a ChatUserHolder, which switches the chat to them.
 */
public class ChatUserBottomAdapter extends RecyclerView.Adapter<ChatUserBottomAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference, not copied. After the caller changes the list, it must notify the
     * adapter, or counts and binds go out of step.
     */
    private final List<NetChatUser> users;

    public ChatUserBottomAdapter(Context context, List<NetChatUser> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_user_bottom, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NetChatUser user = users.get(position);
        // This must be set on every bind. A recycled holder keeps its one listener, which reads
        // user at tap time, so a rebound row's clicks go to the new user.
        holder.user = user;
        holder.nickname.setText(EaseUserUtils.getSuitableChatName(user));
        // A null status is not known yet: no label until the status lookup ends.
        Boolean status = ChatHelper.getInstance().getUserStatus(user.getChatUserName());
        holder.status.setText(status == null ? "" : context.getString(status ? R.string.brace_online : R.string.brace_offline));
        // Only a known online status is orange; offline and unknown both use the hint colour.
        // Boolean.TRUE.equals compares without unboxing, so a null status does not throw.
        holder.status.setTextColor(context.getResources().getColor(Boolean.TRUE.equals(status) ? R.color.font_orange : R.color.font_hint));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nickname;
        final TextView status;
        /**
         * Null until the holder's first bind, then replaced on each rebind.
         */
        NetChatUser user;

        ViewHolder(View itemView) {
            super(itemView);
            nickname = (TextView) itemView.findViewById(R.id.tv_nickname);
            status = (TextView) itemView.findViewById(R.id.tv_status);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's current user at click time, not the one present when the
                    // listener was created.
                    EventBus.getInstance().post(new ChatUserHolder(user));
                }
            });
        }
    }
}
