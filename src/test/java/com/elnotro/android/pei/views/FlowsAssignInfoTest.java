/*
 * Tests for the seller-application status screen. submittedSeller logs in a seller through the app
 * and saves the contact, company and store parts of an application by posting directly to the
 * server, as the wizard would. The status screen is then checked for the saved values, the step
 * indicators and the re-apply wizard. A second test reloads the screen through the event bus and
 * shows the reload replaces content rather than adding to it.
 */
package com.elnotro.android.pei.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.payload.IntValueHolder;
import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.other.SellerAssignActivity;
import com.elnotro.android.pei.seller.ui.other.SellerAssignInfoActivity;

import java.net.URLEncoder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FlowsAssignInfoTest extends AppTest {

    /** Saves one part of the seller's application on the server as the app's requests do. */
    static void save(String phone, String path, String... params) throws Exception {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            query.append(i == 0 ? "?" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        post(phone, path + query);
    }

    static String submittedSeller() throws Exception {
        // The seller logs in through splash, login and main, so the session and server config are
        // ready before saving.
        String phone = FlowsAssignTest.loggedInSeller();
        save(phone, "/app/user/update_assign_contact.htm", "contactName", "张三", "contactPhone", "13812345678",
                "contactEmail", "zs@example.com", "assignType", "1", "introducerId", "1");
        save(phone, "/app/user/update_assign_company.htm", "companyName", "深圳汽配有限公司", "licenseNo", "440300000000001",
                "companyPhone", "075512345678", "areaId", "211");
        save(phone, "/app/user/update_assign_store.htm", "storeName", "南山汽配", "ownerName", "张三", "idNo", "440301199003071234",
                "ownerPhone", "13812345678", "storeTypeId", "2", "scopeId", "1");
        // All three parts are saved before returning, which brings the application to the
        // submitted state.
        return phone;
    }

    @Test
    public void statusShowsApplicationAndReApplyOpensPrefilledWizard() throws Exception {
        String phone = submittedSeller();
        SellerAssignInfoActivity info = start(SellerAssignInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SellerAssignInfoActivity.class)
                        .putExtra("assign_tokens", (String) server.user(phone).get("token")));
        awaitText(info, "南山汽配");
        // Several expected texts are not among the saved values, so the screen gets them from the
        // server's data for the saved ids.
        assertTrue(texts(info.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "张三", "卖家", "王经理", "独立门店", "汽车配件", "深圳汽配有限公司", "广东省 深圳市 南山区")));
        // status 1 (submitted): the first two of the four steps are reached
        assertEquals("4", ((TextView) info.findViewById(R.id.last_index)).getText().toString());
        assertTrue(info.findViewById(R.id.seq2).isSelected());
        assertFalse(info.findViewById(R.id.seq3).isSelected());

        click(info, R.id.btn_re_apply);
        // Re-apply opens the wizard, which must load the saved contact into its fields.
        AssignActivity wizard = next(info, SellerAssignActivity.class);
        await(() -> wizard.viewPager.getAdapter() != null);
        assertEquals("张三", ((EditText) wizard.findViewById(R.id.et_contact_name)).getText().toString());
    }

    @Test
    public void retryReloadKeepsOneIndicatorPerStep() throws Exception {
        String phone = submittedSeller();
        // The screen is started without the token extra and must still load the logged-in seller's
        // application.
        SellerAssignInfoActivity info = start(SellerAssignInfoActivity.class);
        awaitText(info, "张三");
        // The contact is saved again without introducerId, so after the reload the introducer
        // field must fall back to its placeholder text.
        save(phone, "/app/user/update_assign_contact.htm", "contactName", "李四", "contactPhone", "13812345678",
                "contactEmail", "zs@example.com", "assignType", "1");
        // Posting IntValueHolder(1) on the bus makes the screen reload, which is how a retry is
        // triggered.
        EventBus.getInstance().post(new IntValueHolder(1));
        awaitText(info, "李四");
        // After the reload there are still 4 steps, showing the indicators were rebuilt rather
        // than added to.
        assertEquals("4", ((TextView) info.findViewById(R.id.last_index)).getText().toString());
        assertEquals("\u65e0", ((TextView) info.findViewById(R.id.tv_introduce_person)).getText().toString());
    }
}
