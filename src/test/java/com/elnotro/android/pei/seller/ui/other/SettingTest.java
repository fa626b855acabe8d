/*
 * Covers the settings screen opened from the mine tab: the version check, clearing the image
 * cache, logging out and the about page. aNewerVersionIsOfferedAndDownloaded publishes version 99
 * on the test server and puts version 1 back in a finally block. This way the other tests see no
 * newer version even if that test fails.
 */
package com.elnotro.android.pei.seller.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.view.View;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.main.LoginActivity;
import com.elnotro.android.pei.seller.ui.main.MainActivity;

import backend.Seeds;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SettingTest extends AccountTestBase {

    private SettingActivity openSetting(MainActivity main) {
        click(main, R.id.iv_setting);
        return next(main, SettingActivity.class);
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloaded() {
        Seeds.publishVersion(server, 99, "9.9.0");
        try {
            SettingActivity setting = openSetting(mine());
            assertTrue(texts(setting.getWindow().getDecorView()).contains("当前版本：3.6.0"));
            // The new-version marker appears only after the check against the published 9.9.0 has
            // answered.
            await(() -> setting.findViewById(R.id.tv_apk_new).getVisibility() == View.VISIBLE);
            click(setting, R.id.btn_version);
            assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("新版本 9.9.0 已发布，是否立即更新？"));
            confirm();
            DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
            // The first request the download manager recorded must point at the server's
            // seller.apk path.
            assertEquals(server.baseUrl() + "/files/app/seller.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
            assertEquals("开始下载新版本", toast());
        } finally {
            Seeds.publishVersion(server, 1, "1.0");
        }
    }

    @Test
    public void noNewerVersionOffersNothing() {
        SettingActivity setting = openSetting(mine());
        // The last dialog shown before the tap is kept so the test can show that the tap opens
        // none.
        Dialog before = ShadowDialog.getLatestDialog();
        click(setting, R.id.btn_version);
        assertEquals(View.GONE, setting.findViewById(R.id.tv_apk_new).getVisibility());
        // assertSame is used rather than assertEquals, so a new but equal dialog would still fail.
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void clearingTheImageCacheSaysSo() {
        SettingActivity setting = openSetting(mine());
        click(setting, R.id.btn_clear_img);
        confirm();
        await(() -> "图片缓存已清除".equals(toast()));
    }

    @Test
    public void loggingOutEndsTheSessionAndOpensLogin() {
        MainActivity main = mine();
        // The server holds a token for the logged-in seller, so its later removal shows that the
        // logout reached the server.
        assertTrue(server.user(phone).get("token") != null);
        SettingActivity setting = openSetting(main);
        click(setting, R.id.btn_log_out);
        confirm();
        assertTrue(setting.isFinishing());
        returnTo(main, setting);
        // Handing the settings result back to the main screen must make it start the login screen.
        next(main, LoginActivity.class);
        await(() -> server.user(phone).get("token") == null);
    }

    @Test
    public void aboutOpensTheAboutPage() {
        SettingActivity setting = openSetting(mine());
        click(setting, R.id.about_us);
        AboutActivity about = next(setting, AboutActivity.class);
        assertTrue(texts(about.getWindow().getDecorView()).contains("关于我们"));
    }
}
