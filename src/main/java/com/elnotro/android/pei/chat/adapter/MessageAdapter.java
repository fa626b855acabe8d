/*
 * Adapts a list of chat messages for a RecyclerView and shows them in reverse, so the last message
 * in the list is at position 0. getItemViewType packs the message type and direction into one
 * number, and onCreateViewHolder unpacks it to pick a chat row class. Order messages and goods
 * messages get their own numbers, which come from a JSON attribute on text messages. The click
 * listener is passed to each row when the row is created. setData swaps the backing list without
 * notifying the RecyclerView.
 */
package com.elnotro.android.pei.chat.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.easemob.chat.EMMessage;
import com.elnotro.android.pei.chat.widget.chatrow.ChatRow;
import com.elnotro.android.pei.chat.widget.chatrow.ChatRowFile;
import com.elnotro.android.pei.chat.widget.chatrow.ChatRowImage;
import com.elnotro.android.pei.chat.widget.chatrow.ChatRowOrder;
import com.elnotro.android.pei.chat.widget.chatrow.ChatRowText;
import com.elnotro.android.pei.chat.widget.chatrow.ChatRowVoice;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    /**
     * Package-private and replaced by setData. It starts empty, so the counts are 0 before any
     * data is set.
     */
    List<EMMessage> messages = new ArrayList<EMMessage>();
    private MessageListItemClickListener itemClickListener;

    /**
     * 上下文对象
     */
    private Context context;

    public MessageAdapter(Context ctx) {
        context = ctx;
    }

    public EMMessage getItem(int position){
        // Reverses the index: with 5 messages, position 0 returns element 4 and position 4 returns
        // element 0. It returns null at or past the end, but a negative position is not checked.
        return this.messages != null && position < this.messages.size() ? this.messages.get(this.messages.size()-1-position) : null;
    }

    @Override
    public int getItemCount() {
        return null == messages ? 0: messages.size();
    }

    @Override
    public long getItemId(int position) {
        EMMessage message = getItem(position);
        // There is no null check, so a position with no message throws here.
        return message.getMsgId().hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = getItem(position);
        // 消息订单
        if (message.getType() == EMMessage.Type.TXT) {
            try {
                // Any JSON or attribute exception is swallowed, and the message then falls back to
                // the type-and-direction number below.
                JSONObject msgTypeObject = message.getJSONObjectAttribute("msgtype");
                if (msgTypeObject != null) {
                    JSONObject ext = msgTypeObject.getJSONObject("track");
                    if (ext != null) {
                        if (ext.has("order_id"))
                            return (14 + message.direct.ordinal());
                        else if (ext.has("goods_id"))
                            return (16 + message.direct.ordinal());
                    }
                }
            } catch (Exception e) {
            }
        }
        // two view types per message type, one for each direction
        return message.getType().ordinal() * 2 + message.direct.ordinal();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((ChatRow)holder.itemView).setUpView(getItem(position), position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The quotient chooses the row class and the remainder chooses the Direct value by
        // ordinal. For example, view type 3 gives 3 / 2 = 1, which is ChatRowImage, and 3 % 2 = 1
        // picks Direct.values()[1].
        switch (viewType / 2) {
            case 0:
                holder = new ViewHolder(new ChatRowText(context, this, EMMessage.Direct.values()[viewType % 2], itemClickListener));
                break;
            case 1:
                holder = new ViewHolder(new ChatRowImage(context, this, EMMessage.Direct.values()[viewType % 2], itemClickListener));
                break;
            case 2:
                holder = new ViewHolder(new ChatRowFile(context, this, EMMessage.Direct.values()[viewType % 2], itemClickListener));
                break;
            case 4:
                holder = new ViewHolder(new ChatRowVoice(context, this, EMMessage.Direct.values()[viewType % 2], itemClickListener));
                break;
            case 7:
                holder = new ViewHolder(new ChatRowOrder(context, this, EMMessage.Direct.values()[viewType % 2], itemClickListener));
                break;
                case 5:
                    holder = new ViewHolder(new ChatRowFile(context, this, EMMessage.Direct.values()[viewType % 2], itemClickListener));
                    break;
            // Any unlisted quotient, including 8 for goods messages, gets a text row.
            default:
                holder = new ViewHolder(new ChatRowText(context, this, EMMessage.Direct.values()[viewType % 2], itemClickListener));
        }
        // Rows fill the parent width and wrap their content height.
        holder.itemView.setLayoutParams(params);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setData(List<EMMessage> messageList) {
        // Keeps the caller's list reference and does not notify observers, so the caller must
        // refresh the adapter afterward.
        messages = messageList;
    }

    public interface MessageListItemClickListener {
        /**
         * 点击头像回调
         */
        public void onUserAvatarClick(String username);

        /**
         * 点击气泡回调
         */
        public boolean onBubbleClick(EMMessage message);

        /**
         * 点击重发按钮回调
         */
        public void onResendClick(EMMessage message);

        /**
         * 气泡长按回调
         */
        public void onBubbleLongClick(EMMessage message, View view);

    }

    public void setItemClickListener(MessageListItemClickListener listener){
        // Only rows created after this call receive the new listener, because each row gets it in
        // its constructor.
        itemClickListener = listener;
    }

}
