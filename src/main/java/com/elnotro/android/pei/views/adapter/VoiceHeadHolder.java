/*
 * Holds one avatar card row of VoiceTalkAdapter. It looks up the card container, round avatar and
 * nickname text once, so binding need not search the view tree. The inflated layout must contain
 * all three ids.
 */
package com.elnotro.android.pei.views.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnotro.android.pei.R;

import de.hdodenhof.circleimageview.CircleImageView;

class VoiceHeadHolder extends RecyclerView.ViewHolder {

    final VoiceTalkAdapter owner;
    public LinearLayout cardLayout;
    public CircleImageView headImage;
    public TextView nickName;

    public VoiceHeadHolder(VoiceTalkAdapter owner, View v) {
        super(v);
        this.owner = owner;
        cardLayout = (LinearLayout) v.findViewById(R.id.card_layout);
        headImage = (CircleImageView) v.findViewById(R.id.iv_user_head_small);
        nickName = (TextView) v.findViewById(R.id.tv_nick);
    }
}
