/*
 * Holds the views of one sub-user row and wires its swipe-out action panel. The adapter fills the
 * views and the user and position fields on each bind. One shared SubUserClickListener reads those
 * fields when an action is tapped.
 */
package com.elnotro.android.pei.ui.subuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.SubUser;
import com.elnotro.android.pei.views.LoadingImageView;
import com.elnotro.android.pei.views.adapter.BaseHolder;

public class SubUserViewHolder extends BaseHolder {

    ImageView dividerView;
    SwipeLayout swipeLayout;
    LoadingImageView avatarView;
    TextView nicknameView;
    TextView fullNameView;
    TextView phoneView;
    TextView resetPasswordView;
    TextView enableView;
    TextView disableView;
    TextView deleteView;

    /**
     * One instance serves all four action views and tells them apart by view id.
     */
    View.OnClickListener clickListener;
    SubUser user;
    /**
     * Adapter row index at the last bind; it is forwarded in posted events.
     */
    int position;

    public SubUserViewHolder(View itemView) {
        super(itemView);
        // Created before the views are looked up; the listener keeps only the holder and reads its
        // fields at click time.
        clickListener = new SubUserClickListener(this);
        ButterKnife.bind(this, itemView);
        dividerView = (ImageView) itemView.findViewById(R.id.divider_text);
        swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe_sub_user);
        // PullOut mode with a right drag edge slides the hidden action panel in from the right
        // when the row is swiped left.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, itemView.findViewById(R.id.ll_right_hide));
        avatarView = (LoadingImageView) itemView.findViewById(R.id.liv_avatar);
        nicknameView = (TextView) itemView.findViewById(R.id.tv_nickname);
        fullNameView = (TextView) itemView.findViewById(R.id.tv_full_name);
        phoneView = (TextView) itemView.findViewById(R.id.tv_phone);
        resetPasswordView = (TextView) itemView.findViewById(R.id.tv_reset_password);
        enableView = (TextView) itemView.findViewById(R.id.tv_enable);
        disableView = (TextView) itemView.findViewById(R.id.tv_disable);
        deleteView = (TextView) itemView.findViewById(R.id.tv_delete);
        resetPasswordView.setOnClickListener(clickListener);
        disableView.setOnClickListener(clickListener);
        enableView.setOnClickListener(clickListener);
        deleteView.setOnClickListener(clickListener);
    }
}
