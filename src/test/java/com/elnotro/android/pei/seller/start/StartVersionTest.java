package com.elnotro.android.pei.seller.start;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.ui.main.MainActivity;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StartVersionTest extends AppTest {

    /** Sets the seller app's version on the server (it holds 1 for the seller app, below the app's 36). */
    @SuppressWarnings("unchecked")
    private static void serverVersion(long code, String name) throws Exception {
        Field catalog = BackendServer.class.getDeclaredField("catalog");
        catalog.setAccessible(true);
        for (Map<String, Object> v : (List<Map<String, Object>>) ((Map<String, Object>) catalog.get(server)).get("versions")) {
            if (((Number) v.get("identity")).intValue() == 2) {
                v.put("versionCode", code);
                v.put("versionName", name);
            }
        }
    }

    @Test
    public void theMainScreenOffersANewerVersion() throws Exception {
        String phone = newPhone();
        server.seedSeller(phone, "123456");
        serverVersion(37L, "3.7.0");
        try {
            next(login(phone, "123456"), MainActivity.class);
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertTrue(texts(prompt.getWindow().getDecorView()).contains("发现新版本"));
            assertTrue(texts(prompt.getWindow().getDecorView()).contains("新版本 3.7.0 已发布，是否立即更新？"));
        } finally {
            serverVersion(1L, "1.0");
        }
    }
}
