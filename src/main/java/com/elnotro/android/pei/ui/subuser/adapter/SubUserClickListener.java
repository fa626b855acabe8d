/*
 * Turns taps on a row's action buttons into LongTimedHolder events on the shared EventBus, each
 * carrying the user id, the row index and an action code.
 */
package com.elnotro.android.pei.ui.subuser.adapter;

import android.view.View;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.payload.LongTimedHolder;

class SubUserClickListener implements View.OnClickListener {
    final SubUserViewHolder holder;

    SubUserClickListener(SubUserViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Codes 1 to 4 stand for reset password, enable, disable and delete, matching the switch
        // in SubUserListPresenter.handleOperation. Taps on any other view post nothing.
        if (v.getId() == R.id.tv_reset_password) {
            EventBus.getInstance().post(new LongTimedHolder(holder.user.getUserId(), holder.position, 1));
        } else if (v.getId() == R.id.tv_enable) {
            EventBus.getInstance().post(new LongTimedHolder(holder.user.getUserId(), holder.position, 2));
        } else if (v.getId() == R.id.tv_disable) {
            EventBus.getInstance().post(new LongTimedHolder(holder.user.getUserId(), holder.position, 3));
        } else if (v.getId() == R.id.tv_delete) {
            EventBus.getInstance().post(new LongTimedHolder(holder.user.getUserId(), holder.position, 4));
        }
    }
}
