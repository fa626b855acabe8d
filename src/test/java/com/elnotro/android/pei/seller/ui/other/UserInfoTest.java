/*
 * Covers editing on the account info screen: uploading a picked and cropped avatar, picking a
 * gender from a list dialog, and renaming the nickname and full name through NickNameActivity.
 * Each change is checked on the server's user record. The rename helper also checks the text the
 * info screen shows after the editor returns.
 */
package com.elnotro.android.pei.seller.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.elnotro.android.pei.seller.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class UserInfoTest extends AccountTestBase {

    @Test
    public void aPickedAndCroppedAvatarIsUploadedAndSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        UserInfoActivity info = userInfo();
        click(info, R.id.btn_avatar);
        clickInPopup(R.id.ll_select_photo);
        pickAndCrop(info);
        // String.valueOf turns a missing avatar into the text null, so the condition stays false,
        // rather than throwing, until a path under /images/ is saved.
        await(() -> String.valueOf(server.user(phone).get("avatar")).startsWith("/images/"));
        String avatar = (String) server.user(phone).get("avatar");
        // The saved path must also appear among the server's uploads rows.
        await(() -> server.rows("uploads").toString().contains(avatar));
    }

    @Test
    public void theGenderPickedIsSaved() {
        UserInfoActivity info = userInfo();
        click(info, R.id.tv_sex);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 of the dialog's list is picked and confirmed; the test expects the screen to
        // show it as male and the server to store gender 1.
        dialog.getListView().performItemClick(null, 2, 2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitText(info, "男");
        assertEquals(1, ((Number) server.user(phone).get("gender")).intValue());
    }

    @Test
    public void nickNameAndFullNameAreSaved() {
        UserInfoActivity info = userInfo();
        rename(info, R.id.tv_nickname, "小王");
        rename(info, R.id.tv_fullname, "王小明");
        assertEquals("小王", server.user(phone).get("nickName"));
        assertEquals("王小明", server.user(phone).get("fullName"));
        assertTrue(texts(info.getWindow().getDecorView()).contains("王小明"));
    }

    /**
     * Both names are edited in the same NickNameActivity, opened by tapping the given field. After
     * saving, that field on the info screen must show the new name.
     */
    private void rename(UserInfoActivity info, int field, String name) {
        click(info, field);
        NickNameActivity edit = next(info, NickNameActivity.class);
        ((com.elnotro.android.pei.views.FloatLabelEditText) edit.findViewById(R.id.et_nickname)).getEditText().setText(name);
        click(edit, R.id.btn_save);
        await(edit::isFinishing);
        returnTo(info, edit);
        assertEquals(name, ((TextView) info.findViewById(field)).getText().toString());
    }
}
