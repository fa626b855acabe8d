package com.elnotro.android.pei.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.main.MainActivity;
import com.elnotro.android.pei.seller.ui.other.SellerFirstInfoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class FlowsFirstInfoTest extends AppTest {

    /** Chooses a new image file in the gallery the activity opened. */
    static void chooseImage(Activity a) throws Exception {
        Intent gallery = shadowOf(a).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        File image = File.createTempFile("pic", ".jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(image.getAbsolutePath());
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
    }

    @Test
    public void avatarAndNickNameGoToChatAccountThenMainOpens() throws Exception {
        String phone = FlowsAssignTest.loggedInSeller();
        SellerFirstInfoActivity first = start(SellerFirstInfoActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Dialog before = ShadowDialog.getLatestDialog();
        click(first, R.id.iv_avatar);
        chooseImage(first);
        await(() -> ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing());

        type(first, R.id.et_nick_name, "南山老张");
        click(first, R.id.btn_submit);
        await(() -> shadowOf(first).peekNextStartedActivity() != null);
        next(first, MainActivity.class);

        String chatName = (String) server.user(phone).get("chatUserName");
        Map<String, Object> chat = null;
        for (Map<String, Object> c : server.rows("chats")) if (chatName.equals(c.get("chatUserName"))) chat = c;
        assertEquals("南山老张", chat.get("chatNickName"));
        String uploaded = (String) server.rows("uploads").get(server.rows("uploads").size() - 1).get("path");
        assertEquals(uploaded, chat.get("chatAvatar"));
    }
}
