/*
 * Drives the seller's first-info screen end to end and then checks what the server recorded. A
 * logged-in seller picks an avatar image, types a nick name and submits, and MainActivity must be
 * the next screen. The test then finds the chat row whose chatUserName matches the user's. That
 * row must carry the typed nick name, and its avatar must be the path of the most recent upload.
 */
package com.elnotro.android.pei.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;

import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.main.MainActivity;
import com.elnotro.android.pei.seller.ui.other.SellerFirstInfoActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class FlowsFirstInfoTest extends AppTest {

    @Test
    public void avatarAndNickNameGoToChatAccountThenMainOpens() throws Exception {
        String phone = FlowsAssignTest.loggedInSeller();
        SellerFirstInfoActivity first = start(SellerFirstInfoActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The dialog showing before the avatar tap is kept, so the wait below can tell a dialog
        // opened after the image pick from an older one.
        Dialog before = ShadowDialog.getLatestDialog();
        click(first, R.id.iv_avatar);
        chooseImage(first);
        // Waits until a new dialog has appeared and closed again, so the pick's follow-up work is
        // over before the nick name is typed.
        await(() -> ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing());

        type(first, R.id.et_nick_name, "南山老张");
        click(first, R.id.btn_submit);
        await(() -> shadowOf(first).peekNextStartedActivity() != null);
        next(first, MainActivity.class);

        String chatName = (String) server.user(phone).get("chatUserName");
        Map<String, Object> chat = null;
        // Keeps the last matching row; with no match, chat stays null and the next line fails with
        // a NullPointerException rather than an assertion.
        for (Map<String, Object> c : server.rows("chats")) if (chatName.equals(c.get("chatUserName"))) chat = c;
        assertEquals("南山老张", chat.get("chatNickName"));
        // Takes the last uploads row, which only works while the avatar is the newest upload on
        // the server.
        String uploaded = (String) server.rows("uploads").get(server.rows("uploads").size() - 1).get("path");
        assertEquals(uploaded, chat.get("chatAvatar"));
    }
}
