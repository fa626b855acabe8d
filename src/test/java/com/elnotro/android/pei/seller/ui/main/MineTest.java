/*
 * Logs a fresh seller in through the app and checks the mine tab: profile, order counts and
 * application status, what a sub-account sees, and where each entry leads. It also checks the
 * store tab. main() creates the seller and sets the phone field, so every test calls it before
 * using phone.
 */
package com.elnotro.android.pei.seller.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.other.QcodeActivity;
import com.elnotro.android.pei.seller.ui.other.RefereeActivity;
import com.elnotro.android.pei.seller.ui.other.SellerAssignInfoActivity;
import com.elnotro.android.pei.seller.ui.other.SettingActivity;
import com.elnotro.android.pei.seller.ui.other.UserInfoActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The "mine" and store tabs of MainActivity. Logging out from the settings it opens is
 * ui.other.SettingTest#loggingOutEndsTheSessionAndOpensLogin.
 */
public class MineTest extends AppTest {

    private String phone;

    /**
     * Seeds a seller on a new phone, keeps that phone in the field, and returns the MainActivity
     * reached by logging in.
     */
    private MainActivity main() {
        phone = newPhone();
        server.seedSeller(phone, "123456");
        return next(login(phone, "123456"), MainActivity.class);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProfileTheOrderCountsAndTheAssignStatus() throws Exception {
        MainActivity main = main();
        long seller = (Long) server.user(phone).get("userId");
        server.seedBuyer("b" + phone, "买家甲");
        // Two orders with 1 in fourth place and one with 2 make up the counts awaited below: 2
        // unpaid and 1 to receive.
        server.seedOrder(seller, "b" + phone, 0, 1, 10, "机油");
        server.seedOrder(seller, "b" + phone, 0, 1, 20, "刹车片");
        server.seedOrder(seller, "b" + phone, 0, 2, 30, "雨刮");
        // Submits a store application as the seller. The tab should then show it awaiting review,
        // with the store name sent here.
        post(phone, "/app/user/update_assign_store.htm?storeName=%E8%80%81%E7%8E%8B%E6%B1%BD%E9%85%8D"
                + "&ownerName=wang&idNo=110&ownerPhone=" + phone + "&storeTypeId=1&scopeId=1");

        click(main, R.id.btn_mine);
        await(() -> "等待审核".equals(text(main, R.id.tv_assigned_status)));
        await(() -> "老王汽配".equals(text(main, R.id.tv_store_name)));
        assertEquals(phone, text(main, R.id.tv_name));
        // The order counts come from a request of their own.
        await(() -> "2".equals(text(main, R.id.tv_un_paied)) && "1".equals(text(main, R.id.tv_un_receive)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_avatar).getVisibility());
    }

    @Test
    public void aSubAccountHasNoSubUserOrAssignEntry() throws Exception {
        main();
        String child = newPhone();
        // Adds a sub-user as the seller. The code the server then sends to the child's phone
        // serves as its login password.
        post(phone, "/app/user/add_sub_user.htm?mobile=" + child + "&nickName=xiaoli");
        MainActivity main = next(login(child, server.lastCodeSent(child)), MainActivity.class);
        click(main, R.id.btn_mine);
        await(() -> "xiaoli".equals(text(main, R.id.tv_name)) && "0".equals(text(main, R.id.tv_un_paied))
                && main.findViewById(R.id.btn_referee).isShown());
        // After the first await holds, a short pause and an idle let late responses land, so the
        // GONE checks read the settled views.
        Thread.sleep(300);
        idle();
        assertEquals(View.GONE, main.findViewById(R.id.btn_sub_user).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btn_assigned).getVisibility());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        MainActivity main = main();
        click(main, R.id.btn_mine);
        int[] entries = {R.id.btn_qrcode, R.id.btn_referee, R.id.iv_setting, R.id.iv_avatar};
        Class<?>[] screens = {QcodeActivity.class, RefereeActivity.class, SettingActivity.class, UserInfoActivity.class};
        await(() -> main.findViewById(R.id.btn_referee).getVisibility() == View.VISIBLE);
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            // getNextStartedActivity removes the intent it returns, so each click is matched
            // against its own screen; entries and screens pair up by index.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // The unpaid count jumps to the order tab with the unpaid filter checked, which hides the
        // mine tab.
        click(main, R.id.btn_un_paied);
        assertTrue(main.findViewById(R.id.rb_order_filter_unpaid).isShown());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_order_filter_unpaid)).isChecked());
        assertTrue(!main.findViewById(R.id.btn_qrcode).isShown());
    }

    @Test
    public void aSellerWhoNeverAppliedSeesTheApplicationStatus() {
        MainActivity main = main();
        click(main, R.id.btn_mine);
        // the tap does nothing until the application has loaded
        await(() -> main.findViewById(R.id.btn_assigned).performClick()
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Launches the intent the retried tap started, as the application status screen.
        Activity status = start(SellerAssignInfoActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        awaitText(status, "卖家");
        // The status screen must load without showing its failure text.
        assertTrue(!texts(status.getWindow().getDecorView()).contains("加载失败"));
    }

    @Test
    public void theStoreTabShowsTheStore() {
        MainActivity main = main();
        click(main, R.id.btn_home);
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("商城"));
    }
}
