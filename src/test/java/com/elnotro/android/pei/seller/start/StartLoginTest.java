/*
 * Checks the login screen's refusals and the main screen's tab switching, driving both through
 * clicks and reading the resulting toasts, visible fragments and button states.
 */
package com.elnotro.android.pei.seller.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.widget.RadioButton;

import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.main.ConversationFragment;
import com.elnotro.android.pei.seller.ui.main.LoginActivity;
import com.elnotro.android.pei.seller.ui.main.MainActivity;
import com.elnotro.android.pei.seller.ui.main.MineFragment;
import com.elnotro.android.pei.seller.ui.main.OrderFragment;
import com.elnotro.android.pei.seller.ui.main.WorkbenchFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StartLoginTest extends AppTest {

    /**
     * Returns the class of the one visible fragment, or null if none is visible. The fragment list
     * may contain null entries, which are skipped, and finding a second visible fragment fails the
     * test.
     */
    private static Class<?> shownTab(MainActivity main) {
        Class<?> shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f != null && f.isVisible()) {
                assertNull("two tabs shown", shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    @Test
    public void emptyFieldsAreRefusedAndAWrongPasswordShowsTheServersMessage() {
        String phone = newPhone();
        server.seedSeller(phone, "123456");
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.btn_login);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_username, phone);
        click(login, R.id.btn_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // The seller still has no token on the server, so the two empty-field refusals never
        // logged in.
        assertNull(server.user(phone).get("token"));

        type(login, R.id.et_password, "654321");
        click(login, R.id.btn_login);
        // The wrong-password message comes from the server's answer, so the test waits for it.
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // After a failed login the password field is emptied.
        assertEquals("", ((android.widget.TextView) login.findViewById(R.id.et_password)).getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void mainScreenSwitchesItsTabs() {
        String phone = newPhone();
        server.seedSeller(phone, "123456");
        MainActivity main = next(login(phone, "123456"), MainActivity.class);
        // The workbench is the tab shown right after login, and its bottom button starts out
        // selected.
        assertEquals(WorkbenchFragment.class, shownTab(main));
        assertTrue(main.findViewById(R.id.btn_workbench).isSelected());

        click(main, R.id.btn_mine);
        assertEquals(MineFragment.class, shownTab(main));
        // The message icon, clicked while the mine tab is shown, switches to conversations and
        // moves the selection to the conversation button.
        click(main, R.id.iv_msg);
        assertEquals(ConversationFragment.class, shownTab(main));
        assertTrue(main.findViewById(R.id.btn_conversation).isSelected());
        assertFalse(main.findViewById(R.id.btn_mine).isSelected());

        click(main, R.id.btn_mine);
        // The unpaid entry on the mine tab opens the order tab with its unpaid filter already
        // checked.
        click(main, R.id.btn_un_paied);
        assertEquals(OrderFragment.class, shownTab(main));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_order_filter_unpaid)).isChecked());
    }
}
