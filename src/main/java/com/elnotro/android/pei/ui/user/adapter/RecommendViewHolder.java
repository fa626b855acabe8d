/*
 * Looks up the name, status and count views of one recommendation row once, when the holder is
 * built. The fields are package-private so the adapter in the same package can set them directly.
 */
package com.elnotro.android.pei.ui.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.views.adapter.BaseHolder;

public class RecommendViewHolder extends BaseHolder {

    TextView nameView;

    ImageView statusView;

    TextView completeCountView;

    public RecommendViewHolder(View itemView) {
        super(itemView);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        statusView = (ImageView) itemView.findViewById(R.id.iv_status);
        completeCountView = (TextView) itemView.findViewById(R.id.tv_complete_count);
    }
}
