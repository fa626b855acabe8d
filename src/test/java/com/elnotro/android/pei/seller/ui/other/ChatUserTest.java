/*
 * Covers the chat profile screen, opened from the info screen once the chat helper reports a
 * login: changing the chat nickname, uploading a picked avatar, and logging out of chat.
 * chatAccount() finds the server's chats row through the chatUserName stored on the user. This
 * lets saved values be checked on the server and not only on screen.
 */
package com.elnotro.android.pei.seller.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.views.FloatLabelEditText;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ChatUserTest extends AccountTestBase {

    private ChatUserActivity chatProfile() {
        UserInfoActivity info = userInfo();
        // The activate button is tapped only after the chat login has finished and the info screen
        // shows chat as enabled.
        await(() -> ChatHelper.getInstance().isLoggedIn());
        awaitText(info, "在线聊天已开通");
        click(info, R.id.btn_chat_activate);
        ChatUserActivity profile = next(info, ChatUserActivity.class);
        awaitText(profile, phone);
        return profile;
    }

    /**
     * Scans the chats rows one by one for the user's chatUserName and returns null when no row
     * matches.
     */
    private Map<String, Object> chatAccount() {
        Object name = server.user(phone).get("chatUserName");
        for (Map<String, Object> chat : server.rows("chats")) if (name.equals(chat.get("chatUserName"))) return chat;
        return null;
    }

    @Test
    public void theChatNickNameIsSaved() {
        ChatUserActivity profile = chatProfile();
        click(profile, R.id.tv_nickname);
        NickNameActivity edit = next(profile, NickNameActivity.class);
        awaitText(edit, "修改客服昵称");
        ((FloatLabelEditText) edit.findViewById(R.id.et_nickname)).getEditText().setText("客服小李");
        click(edit, R.id.btn_save);
        await(edit::isFinishing);
        returnTo(profile, edit);
        awaitText(profile, "客服小李");
        assertEquals("客服小李", chatAccount().get("chatNickName"));
    }

    @Test
    public void aPickedChatAvatarIsUploadedAndSaved() throws Exception {
        // Storage read permission is granted up front, before the gallery button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ChatUserActivity profile = chatProfile();
        click(profile, R.id.btn_avatar);
        clickInPopup(R.id.btn_open_gallery);
        pickAndCrop(profile);
        // String.valueOf turns a missing avatar into the text null, so the condition stays false,
        // rather than throwing, until a path under /images/ is saved.
        await(() -> String.valueOf(chatAccount().get("chatAvatar")).startsWith("/images/"));
    }

    @Test
    public void chatLogoutLeavesTheChatAccount() {
        ChatUserActivity profile = chatProfile();
        click(profile, R.id.btn_log_out);
        // The logout asks for confirmation first.
        confirm();
        await(profile::isFinishing);
        assertEquals("已退出登录", toast());
        assertFalse(ChatHelper.getInstance().isLoggedIn());
    }
}
