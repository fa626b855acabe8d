package com.elnotro.android.pei.seller.ui.other;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.main.MainActivity;
import com.elnotro.android.pei.seller.ui.main.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Steps the account screens' tests share: a seller logged in through the app on its "mine" tab,
 * confirming a SweetAlert dialog, and handing a finished screen's result back to its caller.
 */
public abstract class AccountTestBase extends AppTest {

    protected String phone;

    /** From the app's start to the "mine" tab of a new seller. */
    protected MainActivity mine() {
        SplashActivity splash = start(SplashActivity.class);
        awaitOpened(splash);
        while (shadowOf(splash).getNextStartedActivity() != null) {
            // the login screen(s) the splash opened; the test logs in on its own one
        }
        phone = newPhone();
        server.seedSeller(phone, "123456");
        MainActivity main = next(login(phone, "123456"), MainActivity.class);
        main.clickTab(3);
        idle();
        return main;
    }

    /** The account info screen, opened from the avatar on the "mine" tab. */
    protected UserInfoActivity userInfo() {
        MainActivity main = mine();
        click(main, R.id.iv_avatar);
        UserInfoActivity info = next(main, UserInfoActivity.class);
        awaitText(info, phone);
        return info;
    }

    protected static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        idle();
    }

    protected static void returnTo(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /** Clicks a view of the popup window on screen. */
    protected static void clickInPopup(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        idle();
    }

    /** Answers the gallery and then the crop screen as they would: one image picked, cropped into the file asked for. */
    protected static void pickAndCrop(Activity screen) throws IOException {
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        File image = new File(screen.getCacheDir(), "picked.png");
        write(image);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(image.getPath());
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        idle();
        Intent crop = shadowOf(screen).getNextStartedActivity();
        Uri output = crop.getParcelableExtra("output");
        write(new File(output.getPath()));
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(output));
        idle();
    }

    private static void write(File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
