/*
 * Tests for the sub-user screens: adding a sub-user, refusing bad phone numbers, updating,
 * resetting a password and deleting. openList creates a seller, adds any given sub-users through
 * the app's repository before the list opens, then navigates to the list and waits for loading to
 * end. Each test then checks both the screen and the server's user records, so a change must reach
 * the server and also show in the list. clickRow and rowOf work only on rows the RecyclerView has
 * laid out, which holds for the short lists used here.
 */
package com.elnotro.android.pei.ui.subuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.SubUser;
import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.MainApplication;
import com.elnotro.android.pei.seller.ui.main.MainActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class SubUserTest extends AppTest {

    /**
     * The logged-in seller's phone, set by openList and used to check the parentId of new
     * sub-users.
     */
    private String seller;

    /** Logs a new seller in, with the sub-users of the given phones, and opens Mine → Sub-users. */
    private SubUserListActivity openList(String... subUserPhones) {
        seller = newPhone();
        server.seedSeller(seller, "123456");
        MainActivity main = next(login(seller, "123456"), MainActivity.class);
        for (String phone : subUserPhones) {
            ((MainApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().subUserCommonRepository()
                    .addSubUser(phone, "昵称" + phone, "姓名" + phone, null).toBlocking().first();
        }
        main.clickTab(3);
        idle();
        click(main, R.id.btn_sub_user);
        SubUserListActivity list = next(main, SubUserListActivity.class);
        // Returning only after loading has ended lets callers check the empty view or the rows
        // straight away.
        await(() -> list.loadingView.getVisibility() != View.VISIBLE);
        return list;
    }

    private static void clickRow(SubUserListActivity list, int row, int id) {
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, and
        // performClick returns true only when a click listener is set, so the assertion fails if
        // the row's button has no handler.
        assertTrue(list.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick());
        idle();
    }

    @Test
    public void addsASubUserThatTheListThenShows() {
        SubUserListActivity list = openList();
        // A freshly seeded seller has no sub-users, so the list starts empty.
        assertEquals(View.VISIBLE, list.emptyView.getVisibility());
        click(list, R.id.btn_add_sub_user);
        SubUserAddActivity add = next(list, SubUserAddActivity.class);
        assertTrue(texts(add.getWindow().getDecorView()).contains("添加子账号"));
        String phone = newPhone();
        type(add, R.id.et_phone, phone);
        type(add, R.id.et_nick_name, "小王");
        type(add, R.id.et_real_name, "王五");
        click(add, R.id.btn_submit);
        await(add::isFinishing);
        // The form must finish with RESULT_OK, which is what brings the list back to show the new
        // row.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        returnTo(list, add);
        awaitText(list, "小王");
        assertTrue(texts(list.getWindow().getDecorView()).contains(phone));
        Map<String, Object> child = server.user(phone);
        assertEquals("王五", child.get("fullName"));
        // The new user's parentId must be the seller's userId, which links it to that seller.
        assertEquals(server.user(seller).get("userId"), child.get("parentId"));
    }

    @Test
    public void refusesAnEmptyOrMalformedPhone() {
        SubUserListActivity list = openList();
        click(list, R.id.btn_add_sub_user);
        SubUserAddActivity add = next(list, SubUserAddActivity.class);
        // Submitting with an empty phone sets an error on the field instead of sending anything.
        click(add, R.id.btn_submit);
        assertEquals("手机号码不能为空", ((EditText) add.findViewById(R.id.et_phone)).getError().toString());
        // A seven-digit number fails the format check.
        type(add, R.id.et_phone, "1381234");
        click(add, R.id.btn_submit);
        assertEquals("手机号码格式不正确", ((EditText) add.findViewById(R.id.et_phone)).getError().toString());
        idle();
        assertFalse(add.isFinishing());
        // No user with that phone may exist on the server, which shows no request was sent.
        assertNull(server.user("1381234"));
    }

    @Test
    public void updatesASubUser() {
        String phone = newPhone();
        openList(phone);
        // The server's map is round-tripped through Gson to build the SubUser extra, so its keys
        // must match SubUser's field names.
        SubUser subUser = new Gson().fromJson(new Gson().toJson(server.user(phone)), SubUser.class);
        SubUserAddActivity update = start(SubUserAddActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SubUserAddActivity.class).putExtra("extra_sub_user_mode", 1).putExtra("extra_sub_user", subUser));
        assertTrue(texts(update.getWindow().getDecorView()).contains("修改子账号"));
        assertEquals("昵称" + phone, ((EditText) update.findViewById(R.id.et_nick_name)).getText().toString());
        type(update, R.id.et_nick_name, "老李");
        click(update, R.id.btn_submit);
        await(update::isFinishing);
        assertEquals("老李", server.user(phone).get("nickName"));
        // The full name was not touched, so the update must keep it.
        assertEquals("姓名" + phone, server.user(phone).get("fullName"));
    }

    @Test
    public void resetsTheSubUsersPassword() {
        String phone = newPhone();
        SubUserListActivity list = openList(phone);
        awaitText(list, "昵称" + phone);
        // The stored password is captured so the reset can be shown to change it.
        Object password = server.user(phone).get("password");
        clickRow(list, 0, R.id.tv_reset_password);
        // The reset runs asynchronously, so the test waits for its toast.
        await(() -> "子账号密码已重置".equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals(password, server.user(phone).get("password"));
        // A reset must leave the row in the list.
        assertTrue(texts(list.getWindow().getDecorView()).contains("昵称" + phone));
    }

    @Test
    public void deletesASubUser() {
        String phone = newPhone();
        String other = newPhone();
        SubUserListActivity list = openList(phone, other);
        // The test waits for the second sub-user's row so that both rows are laid out before the
        // phone is looked up.
        awaitText(list, "昵称" + other);
        // The row is found by its phone because the list order is not assumed.
        clickRow(list, rowOf(list, phone), R.id.tv_delete);
        // The server must drop only the deleted user; the other one must remain both on the server
        // and in the list.
        await(() -> server.user(phone) == null);
        await(() -> !texts(list.getWindow().getDecorView()).contains("昵称" + phone));
        assertNotNull(server.user(other));
        assertTrue(texts(list.getWindow().getDecorView()).contains("昵称" + other));
    }

    private static int rowOf(SubUserListActivity list, String phone) {
        // Only the content rows are scanned, using getContentCount rather than the adapter's item
        // count.
        for (int i = 0; i < list.adapter.getContentCount(); i++) {
            TextView phoneView = (TextView) list.recyclerView.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.tv_phone);
            if (phone.equals(phoneView.getText().toString())) {
                return i;
            }
        }
        // Fails the test outright when no laid-out row shows the phone.
        throw new AssertionError("no row of " + phone);
    }
}
