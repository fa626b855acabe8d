/*
 * Backs a swipeable RecyclerView of chat conversations in which position 0 is always the
 * "info_center" conversation and the list passed to setData follows it, shifted by one. Each bind
 * first checks the login state. When logged in, a row shows the avatar, nick and parent name, the
 * unread count, the last message digest with its time, a failed-send marker and an enabled or
 * online status. When logged out, only the single info_center row is bound, with fixed service
 * text. The chat and delete buttons pass the holder's current conversation to the listener;
 * setData only stores the list and triggers no refresh itself.
 */
package com.elnotro.android.pei.chat.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.util.DateUtils;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.chat.domain.EaseUser;
import com.elnotro.android.pei.chat.utils.CommonUtils;
import com.elnotro.android.pei.chat.utils.EaseUserUtils;
import com.elnotro.android.pei.chat.utils.SmileUtils;
import com.elnotro.android.pei.views.LoadingImageView;

import java.util.Date;
import java.util.List;

public class ConversationAdapter extends RecyclerSwipeAdapter<ConversationAdapter.ViewHolder> {

    /**
     * Used to inflate rows and to read strings and colors.
     */
    private Context context;

    /**
     * Stays null until setData is called, and getItemCount then reports only the info_center row;
     * list index i appears at adapter position i + 1.
     */
    private List<EMConversation> conversationList;

    /**
     * Read only in onCreateViewHolder, so holders created before setConversationClickListener keep
     * whatever listener was set at that time.
     */
    private OnConversationClickListener listener;

    public ConversationAdapter(Context context) {
        this.context = context;
    }

    /**
     * Position 0 fetches "info_center" from the chat manager; any other position n reads list
     * index n - 1, so position 3 returns element 2. Positions above 0 require setData first.
     */
    public EMConversation getItem(int position) {
        return position > 0 ?
                conversationList.get(position - 1) :
                EMChatManager.getInstance().getConversation("info_center");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_row_chat_history, parent , false),
                listener
        );
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Both branches set the unread label, swipe state and status text, so a recycled holder
        // does not keep those from a row bound under the other login state.
        if (ChatHelper.getInstance().isLoggedIn()) {

            EMConversation conversation = getItem(position);
            // The conversation's user name is the key for the avatar, nick, parent name, user info
            // and online status lookups below.
            String username = conversation.getUserName();

            EaseUserUtils.setUserAvatar(username
                    , holder.ivAvatar);

            EaseUserUtils.setUserNick(username, holder.tvName);
            EaseUserUtils.setParentName(username, holder.tvParentName);

            EaseUser user = EaseUserUtils.getUserInfo(username);
            // The enable flag may be null or the user unknown; both cases count as enabled.
            Boolean enabled = true;
            if (user != null) {
                enabled = user.getEnable() == null ? true : user.getEnable();
            }

            if (conversation.getUnreadMsgCount() > 0) {
                // 显示与此用户的消息未读数
                holder.unreadLabel.setText(String.valueOf(conversation
                        .getUnreadMsgCount()));
                holder.unreadLabel.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the label's space, so the row layout does not
                // shift.
                holder.unreadLabel.setVisibility(View.INVISIBLE);
            }

            if (conversation.getMsgCount() != 0) {
                // 把最后一条消息的内容作为item的message内容
                EMMessage lastMessage = conversation.getLastMessage();
                holder.tvMsg.setText(SmileUtils.getSmiledText(context,
                                CommonUtils.getMessageDigest(lastMessage, context)),
                        TextView.BufferType.SPANNABLE);

                holder.tvTime.setText(DateUtils.getTimestampString(new Date(lastMessage
                        .getMsgTime())));
                // The marker appears only for an outgoing last message whose status is FAIL;
                // received or successfully sent messages hide it.
                if (lastMessage.direct == EMMessage.Direct.SEND
                        && lastMessage.status == EMMessage.Status.FAIL) {
                    holder.ivState.setVisibility(View.VISIBLE);
                } else {
                    holder.ivState.setVisibility(View.GONE);
                }
            } else if (username.equals("info_center")) {
                // An empty info_center conversation shows the fixed service text, a blank time and
                // no failure marker.
                holder.tvMsg.setText(context.getString(R.string.service_center_info));
                holder.ivState.setVisibility(View.GONE);
                holder.tvTime.setText("");
            }

            // The info_center row cannot be swiped open, so its delete button cannot be reached.
            holder.swipeLayout.setSwipeEnabled(!username.equals("info_center"));
            // The click lambdas read this field when clicked, so the listener receives the
            // conversation bound most recently.
            holder.conversation = conversation;

            // A null result means the status is unknown and selects the neutral styling in the
            // last branch.
            Boolean status = ChatHelper.getInstance().getUserStatus(username);
            // A false enable flag is styled with the "disable" label and dimmed. This branch takes
            // precedence over online status.
            if (!enabled) {
                holder.tvStatus.setText(context.getString(R.string.brace_disable));
                holder.ivAvatar.setAlpha(0.5f);
                holder.tvName.setTextColor(context.getResources().getColor(R.color.font_dark_gray));
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.font_hint));
            } else if (status != null) {
                // Online gives full opacity, a black name and an orange label; offline gives half
                // opacity, a dark gray name and a hint-colored label.
                holder.tvStatus.setText(status ? context.getString(R.string.brace_online)
                        : context.getString(R.string.brace_offline));
                holder.ivAvatar.setAlpha(status ? 1f : 0.5f);
                holder.tvName.setTextColor(status
                        ? context.getResources().getColor(R.color.font_black)
                        : context.getResources().getColor(R.color.font_dark_gray));
                holder.tvStatus.setTextColor(status
                        ? context.getResources().getColor(R.color.font_orange)
                        : context.getResources().getColor(R.color.font_hint));
            } else {
                // Unknown status gives full opacity, a black name and an empty label; the label's
                // text color is left as it was.
                holder.ivAvatar.setAlpha(1f);
                holder.tvName.setTextColor(context.getResources().getColor(R.color.font_black));
                holder.tvStatus.setText("");
            }

        } else {
            // Logged out, getItemCount returns 1, so this branch only ever binds position 0.
            holder.tvMsg.setText(context.getString(R.string.service_center_info));
            holder.unreadLabel.setVisibility(View.INVISIBLE);
            holder.swipeLayout.setSwipeEnabled(false);
            holder.tvStatus.setText("");
            EaseUserUtils.setUserAvatar("info_center"
                    , holder.ivAvatar);

            EaseUserUtils.setUserNick("info_center", holder.tvName);
        }
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id follows the slot and not a particular
        // conversation.
        return position;
    }

    @Override
    public int getItemCount() {
        // Adds one for the info_center header: four conversations give five rows, and being logged
        // out or having no list gives one.
        return ChatHelper.getInstance().isLoggedIn() && conversationList != null ?
                conversationList.size() + 1 :
                1;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id from item_row_chat_history.
        return R.id.swipe;
    }

    public void setData(List<EMConversation> data) {
        // Keeps the caller's list reference, so later changes to that list show up on the next
        // bind.
        this.conversationList = data;
    }

    public void setConversationClickListener(OnConversationClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the bound conversation from the row's chat and delete buttons.
     */
    public interface OnConversationClickListener {
        void onConversationSelected(EMConversation conversation);
        void onConversationDeleted(EMConversation conversation);
    }

    /**
     * Caches the row's views once, and holds the conversation that onBindViewHolder sets on each
     * bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        EMConversation conversation;

        OnConversationClickListener listener;

        LoadingImageView ivAvatar;

        TextView tvName;

        View ivState;

        TextView tvTime;

        TextView tvMsg;

        TextView unreadLabel;

        TextView tvParentName;

        SwipeLayout swipeLayout;

        TextView tvStatus;

        public ViewHolder(View itemView, OnConversationClickListener listener) {
            super(itemView);
            this.listener = listener;

            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvParentName = (TextView) itemView.findViewById(R.id.tv_parent_name);
            unreadLabel = (TextView) itemView.findViewById(R.id.tv_unread_number);
            tvMsg = (TextView) itemView.findViewById(R.id.tv_content);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            ivAvatar = (LoadingImageView) itemView.findViewById(R.id.iv_avatar);
            ivState = itemView.findViewById(R.id.iv_state);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);

            // A null listener makes the click do nothing; otherwise the conversation field is read
            // when the click happens.
            itemView.findViewById(R.id.btn_chat).setOnClickListener(v -> {
                if (listener != null)
                    listener.onConversationSelected(conversation);
            });

            itemView.findViewById(R.id.btn_delete).setOnClickListener(v -> {
                if (listener != null)
                    listener.onConversationDeleted(conversation);
            });

        }

    }
}
