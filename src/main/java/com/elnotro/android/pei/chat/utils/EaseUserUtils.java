/*
 * Fills chat views from ChatHelper's contact cache, looked up by chat user name. Each call looks
 * the contact up again, so a view shows whatever was saved most recently. Missing data falls back
 * instead of failing: the chat name stands in for a missing nick, and a missing store name leaves
 * the store part empty.
 */
package com.elnotro.android.pei.chat.utils;

import android.text.TextUtils;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.chat.domain.EaseUser;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.views.LoadingImageView;

/**
 * Shows chat contacts by their chat user name, from what ChatHelper holds; an unknown user shows
 * the name itself and the default avatar.
 */
public class EaseUserUtils {

    public static EaseUser getUserInfo(String username) {
        return ChatHelper.getInstance().getChatUser(username);
    }

    public static void setUserAvatar(String username, LoadingImageView imageView) {
        EaseUser user = getUserInfo(username);
        imageView.loadImage(user != null ? user.getAvatar() : null);
    }

    public static void setUserNick(String username, TextView textView) {
        textView.setText(getNick(username));
    }

    /** The store the user belongs to, in brackets; empty when not known. */
    public static void setParentName(String username, TextView textView) {
        String parent = getParent(username);
        // format_brace takes the store name as its one format argument.
        textView.setText(parent == null ? "" : textView.getContext().getString(R.string.format_brace, parent));
    }

    public static void setUserNickAndParent(String username, TextView textView) {
        String parent = getParent(username);
        // The nick and the bracketed store name are joined with nothing in between; with no store
        // name, only the nick is shown.
        textView.setText(parent == null ? getNick(username)
                : getNick(username) + textView.getContext().getString(R.string.format_brace, parent));
    }

    /** The nick name, or the chat user name when there is none. */
    public static String getSuitableChatName(NetChatUser user) {
        // An empty nick counts as missing, the same as null.
        return TextUtils.isEmpty(user.getChatNickName()) ? user.getChatUserName() : user.getChatNickName();
    }

    private static String getNick(String username) {
        EaseUser user = getUserInfo(username);
        // A null or empty nick gives back the name passed in, which may itself be null.
        return user == null || TextUtils.isEmpty(user.getNick()) ? username : user.getNick();
    }

    private static String getParent(String username) {
        EaseUser user = getUserInfo(username);
        // An empty store name becomes null, so callers need only one null check.
        return user == null || TextUtils.isEmpty(user.getStoreName()) ? null : user.getStoreName();
    }
}
