/*
 * Holds the views of one chat user row and wires its call and message buttons. The listeners read
 * chatUser, orderId and currentUserName at click time, not when they are created, so the code that
 * binds a row must set those fields before a click can happen. A call is posted as a
 * CallRequestEvent on the shared EventBus, a message opens the application's chat activity, and a
 * user who is not logged in to chat gets the AvatarPickerPopup instead.
 */
package com.elnotro.android.pei.views;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.payload.CallRequestEvent;

import java.lang.ref.WeakReference;

class ChatUserViewHolder extends RecyclerView.ViewHolder {

    LoadingImageView headView;
    TextView nicknameView;
    TextView statusView;
    /**
     * Weak, so this holder does not keep the popup reachable; it can be cleared at any time.
     */
    final WeakReference<AvatarPickerPopup> promptRef;

    NetChatUser chatUser;
    String orderId;
    String currentUserName;

    ImageView markView;
    TextView mainMarkView;


    public ChatUserViewHolder(final View itemView, AvatarPickerPopup prompt) {
        super(itemView);
        promptRef = new WeakReference<>(prompt);

        nicknameView = (TextView) itemView.findViewById(R.id.tv_nickname);
        headView = (LoadingImageView) itemView.findViewById(R.id.liv_chat_user_head);
        statusView = (TextView) itemView.findViewById(R.id.tv_status);
        markView = (ImageView) itemView.findViewById(R.id.iv_chat_mark);
        mainMarkView = (TextView) itemView.findViewById(R.id.tv_main_mark);

        itemView.findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty mobile number shows the err_phone toast and posts nothing.
                if (TextUtils.isEmpty(chatUser.getChatMobile())) {
                    Toast.makeText(itemView.getContext(), itemView.getContext().getString(R.string.err_phone),
                            Toast.LENGTH_SHORT).show();
                } else {
                    // From this button the third CallRequestEvent argument is always null.
                    EventBus.getInstance().post(new CallRequestEvent(chatUser.getChatUserName(), chatUser.getChatMobile(), null));
                }
            }
        });
        itemView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ChatHelper.getInstance().isLoggedIn()) {
                    // Only when the row's user name equals currentUserName is orderId attached as
                    // extra_base_order. In both branches chatUser.getChatUserName is sent as
                    // extra_user_id.
                    if (chatUser.getUserName().equals(currentUserName)) {
                        itemView.getContext().startActivity(new Intent(itemView.getContext(),
                                BaseApplication.getInstance().getChatActivityClass())
                                .putExtra("extra_user_id", chatUser.getChatUserName())
                                .putExtra("extra_base_order", orderId));
                    } else {
                        itemView.getContext().startActivity(new Intent(itemView.getContext(),
                                BaseApplication.getInstance().getChatActivityClass())
                                .putExtra("extra_user_id", chatUser.getChatUserName()));
                    }
                } else {
                    // If the popup has been collected, the click does nothing.
                    if (promptRef.get() != null)
                        promptRef.get().show();
                }
            }
        });
    }
}
