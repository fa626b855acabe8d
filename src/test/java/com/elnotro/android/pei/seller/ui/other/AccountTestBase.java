package com.elnotro.android.pei.seller.ui.other;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.ui.main.MainActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Steps the account screens' tests share: a seller logged in through the app on its "mine" tab,
 * confirming a SweetAlert dialog, and handing a finished screen's result back to its caller.
 */
public abstract class AccountTestBase extends AppTest {

    protected String phone;

    protected MainActivity mine() {
        phone = newPhone();
        server.seedSeller(phone, "123456");
        MainActivity main = next(login(phone, "123456"), MainActivity.class);
        main.clickTab(3);
        idle();
        return main;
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

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
