/*
 * Publishes a newer version on the test server before logging in, then checks that MainActivity
 * shows an update prompt naming that version.
 */
package com.elnotro.android.pei.seller.start;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.ui.main.MainActivity;

import backend.Seeds;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StartVersionTest extends AppTest {

    @Test
    public void theMainScreenOffersANewerVersion() {
        String phone = newPhone();
        server.seedSeller(phone, "123456");
        Seeds.publishVersion(server, 37, "3.7.0");
        try {
            next(login(phone, "123456"), MainActivity.class);
            // The prompt appears asynchronously, so the test waits for a showing dialog before
            // reading its texts.
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertTrue(texts(prompt.getWindow().getDecorView()).contains("发现新版本"));
            assertTrue(texts(prompt.getWindow().getDecorView()).contains("新版本 3.7.0 已发布，是否立即更新？"));
        } finally {
            // Puts the published version back whether or not the assertions pass, so the newer
            // version is not left on the server.
            Seeds.publishVersion(server, 1, "1.0");
        }
    }
}
