/*
 * Shows chat users as a row of avatar cards, wrapping each NetChatUser in a CardModel. addBorders
 * pads both ends with border cards. bindVoiceHolder fills real cards with avatar and nickname and
 * hides every card inside the padded zones. Avatars load through the universal image loader's
 * shared instance, which is set up here with its default configuration.
 */
package com.elnotro.android.pei.views.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.CardModel;
import com.elnotro.android.pei.model.NetChatUser;

import java.util.LinkedList;
import java.util.List;

public class VoiceTalkAdapter extends RecyclerView.Adapter<VoiceHeadHolder> {

    private Context context;
    private LinkedList<CardModel> cards = new LinkedList<CardModel>();
    private int borderCount = 0;
    private int listSize;

    private ImageLoader imageLoader;

    public VoiceTalkAdapter(Context context, List<NetChatUser> chatUsers) {
        this.context = context;

        LinkedList<CardModel> cardModels = new LinkedList<>();

        for (NetChatUser u : chatUsers) {
            cardModels.add(new CardModel(u));
        }

        imageLoader = ImageLoader.getInstance();


        this.cards = cardModels;
        listSize = chatUsers.size();

        // ImageLoader.getInstance returns a process-wide singleton, so this configuration applies
        // to all its users.
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
    }

    private void loadAvatar(ImageView contentView, String url) {
        // A null URL shows the bundled default head; otherwise the loader fetches the image and
        // sets it asynchronously.
        if (url == null) {
            contentView.setImageResource(R.drawable.ic_chat_default_head);
        } else {
            imageLoader.displayImage(url, contentView);
        }
    }

    public CardModel getItem(int position) {
        return cards.get(position);
    }

    public VoiceHeadHolder createVoiceHolder(ViewGroup viewGroup, int i) {

        // The root is inflated without a parent, so it gets no layout params from the
        // RecyclerView; the view type argument is ignored.
        View root = View.inflate(viewGroup.getContext(), R.layout.item_voice_talk_head, null);

        return new VoiceHeadHolder(this, root);
    }

    public void bindVoiceHolder(VoiceHeadHolder holder, int position) {

        // Visibility is reset first because holders are recycled, and one hidden at a border
        // position may be rebound to a real card.
        holder.cardLayout.setVisibility(View.VISIBLE);

        if (!cards.get(position).isBorder()) {
            loadAvatar(holder.headImage, cards.get(position).getNetChatUser().getChatAvatar());
            holder.nickName.setText(cards.get(position).getNetChatUser().getChatNickName());
        }

        // Example: 3 users and addBorders(2) give 7 cards; positions 0 and 1 are hidden, and so
        // are 5 and 6, since they exceed 7 - 2 - 1 = 4.
        if (position < borderCount || position > getItemCount() - borderCount - 1) {
            holder.cardLayout.setVisibility(View.GONE);
        }

    }

    public void addBorders(int count) {
        borderCount = count;

        for (int i = 0; i < count; i++) {
            // Each pass adds one border card at each end, so count borders add 2 × count cards.
            this.cards.addFirst(new CardModel(true));
            this.cards.addLast(new CardModel(true));
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public void onBindViewHolder(VoiceHeadHolder voiceHeadHolder, int i) {
        bindVoiceHolder(voiceHeadHolder, i);
    }

    @Override
    public VoiceHeadHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createVoiceHolder(viewGroup, i);
    }
}
