/*
 * Every account test starts from mine(), which seeds a seller with a new phone, logs in on a first
 * start and opens the mine tab; userInfo() builds on it. The phone field is set by mine() and is
 * only valid after that call. The popup and picture helpers act on whatever the app showed or
 * started last, so each must follow the tap that opened it.
 */
package com.elnotro.android.pei.seller.ui.other;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Steps the account screens' tests share: a seller logged in through the app on its "mine" tab,
 * a popup's buttons, and a picture picked and cropped.
 */
public abstract class AccountTestBase extends AppTest {

    /**
     * Set by mine(); null until mine() runs.
     */
    protected String phone;

    /** From the app's start to the "mine" tab of a new seller. */
    protected MainActivity mine() {
        phone = newPhone();
        server.seedSeller(phone, "123456");
        MainActivity main = firstStart(phone, "123456");
        // Index 3 selects the tab the javadoc calls mine, counting from zero.
        main.clickTab(3);
        idle();
        return main;
    }

    /** The account info screen, opened from the avatar on the "mine" tab. */
    protected UserInfoActivity userInfo() {
        MainActivity main = mine();
        click(main, R.id.iv_avatar);
        UserInfoActivity info = next(main, UserInfoActivity.class);
        // Waiting for the phone text makes sure the screen has loaded the account before callers
        // act on it.
        awaitText(info, phone);
        return info;
    }

    /** Clicks a view of the popup window on screen. */
    protected static void clickInPopup(int id) {
        // Uses the latest popup window the application showed, so it must come right after the tap
        // that opened the popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        idle();
    }

    /** Answers the gallery and then the crop screen as they would: one image picked, cropped into the file asked for. */
    protected static void pickAndCrop(Activity screen) throws IOException {
        chooseImage(screen);
        idle();
        // The screen's next started activity is the crop request, and its output extra names the
        // file the crop screen would fill.
        Intent crop = shadowOf(screen).getNextStartedActivity();
        Uri output = crop.getParcelableExtra("output");
        // The file is created with content so it exists when the screen reads the crop result.
        write(new File(output.getPath()));
        // The result is handed back as the crop screen's answer and carries the same output URI.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(output));
        idle();
    }

    /**
     * Writes a short fixed byte sequence, so the file is not empty.
     */
    private static void write(File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
    }

    /**
     * Text of the latest toast shown in this test, or null if none has been shown.
     */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
