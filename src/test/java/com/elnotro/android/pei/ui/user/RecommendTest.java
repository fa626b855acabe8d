/*
 * Tests for the recommendation flow: the scanner validates a referral code, the form submits a
 * name and phone, and a result page shows success or failure. Each test logs in a freshly seeded
 * seller, and the summary test creates its recommendation through the repository before opening
 * the screens. The checks cover the texts and icons on screen and also the rows and users on the
 * server, so the submit must be saved there.
 */
package com.elnotro.android.pei.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.scanner.CaptureActivity;
import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.MainApplication;
import com.elnotro.android.pei.seller.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

public class RecommendTest extends AppTest {

    /**
     * The logged-in seller's phone, set by loggedIn and later compared with the form's prefilled
     * phone and the recommenderId.
     */
    private String seller;

    private MainActivity loggedIn() {
        seller = newPhone();
        server.seedSeller(seller, "123456");
        return next(login(seller, "123456"), MainActivity.class);
    }

    /** The form the scanner opens with the scanned code as its data. */
    private static RecommendAddActivity openForm(String qcode) {
        // The code is passed as the intent's data; for a plain code, Uri.parse gives back the same
        // string from toString, which the scanner test relies on.
        return start(RecommendAddActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RecommendAddActivity.class).setData(Uri.parse(qcode)));
    }

    @Test
    public void addsARecommendationFromTheScannedCodeAndShowsTheResult() {
        MainActivity main = loggedIn();
        String owner = newPhone();
        server.seedSeller(owner, "123456");
        // The code belongs to another seeded seller, so it is one the server knows.
        String qcode = (String) server.user(owner).get("qcode");
        main.clickTab(3);
        idle();
        click(main, R.id.btn_recommend);
        RecommendSummaryActivity summary = next(main, RecommendSummaryActivity.class);
        click(summary, R.id.ib_add);
        CaptureActivity scanner = next(summary, CaptureActivity.class);
        // started for a result, as the summary starts it
        shadowOf(scanner).setCallingActivity(summary.getComponentName());
        // No seeded user has this code, so the scanner must refuse it.
        type(scanner, R.id.et_scan_result, "R0");
        click(scanner, R.id.btn_scan_ok);
        await(() -> "推荐码不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the scanner stays open and starts nothing, so the user can retype.
        assertTrue(!scanner.isFinishing() && shadowOf(scanner).peekNextStartedActivity() == null);

        type(scanner, R.id.et_scan_result, qcode);
        click(scanner, R.id.btn_scan_ok);
        await(scanner::isFinishing);
        // A valid code makes the scanner finish and open the form with the code as its data.
        RecommendAddActivity add = next(scanner, RecommendAddActivity.class);
        assertEquals(qcode, add.getIntent().getData().toString());
        // the form starts with the user's own phone
        assertEquals(seller, ((EditText) add.findViewById(R.id.et_mobile)).getText().toString());
        String friend = newPhone();
        type(add, R.id.et_name, "张三");
        type(add, R.id.et_mobile, friend);
        click(add, R.id.btn_submit);
        await(add::isFinishing);
        // After submitting, the form finishes and opens the result page.
        RecommendResultActivity result = next(add, RecommendResultActivity.class);
        assertTrue(texts(result.getWindow().getDecorView()).contains("已推荐 张三，对方注册后计入您的推荐"));
        // The success case is identified by the drawable the icon was created from, not only by
        // its text.
        assertEquals(R.drawable.ic_result_success, shadowOf(result.resultIcon.getBackground()).getCreatedFromResId());
        click(result, R.id.btn_back);
        assertTrue(result.isFinishing());

        List<Map<String, Object>> rows = server.rows("recommends");
        // The newest row of the recommends table is the one just submitted.
        Map<String, Object> row = rows.get(rows.size() - 1);
        assertEquals(friend, row.get("userName"));
        assertEquals(qcode, row.get("qcode"));
        // The recommender is the logged-in seller, not the owner of the scanned code.
        assertEquals(server.user(seller).get("userId"), row.get("recommenderId"));
        // Recommending someone must not set a recommenderId on the seller's own user.
        assertEquals(null, server.user(seller).get("recommenderId"));
    }

    @Test
    public void aPhoneAlreadyRegisteredOpensTheFailurePage() {
        loggedIn();
        String registered = newPhone();
        server.seedSeller(registered, "123456");
        // The form is opened directly, without the scanner.
        RecommendAddActivity add = openForm("R100");
        type(add, R.id.et_name, "李四");
        type(add, R.id.et_mobile, registered);
        click(add, R.id.btn_submit);
        await(add::isFinishing);
        RecommendResultActivity result = next(add, RecommendResultActivity.class);
        assertTrue(texts(result.getWindow().getDecorView()).contains("该商家已被他人推荐"));
        // A phone that is already registered leads to the result page with the error icon.
        assertEquals(R.drawable.ic_result_error, shadowOf(result.resultIcon.getBackground()).getCreatedFromResId());
    }

    @Test
    public void summaryCountsByTypeAndOpensTheListOfEachType() {
        MainActivity main = loggedIn();
        ((MainApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().recommendRepository()
                .postRecommendInfo("王五", newPhone(), "R100").toBlocking().first();
        main.clickTab(3);
        idle();
        click(main, R.id.btn_recommend);
        RecommendSummaryActivity summary = next(main, RecommendSummaryActivity.class);
        awaitText(summary, "共1个");
        // The single recommendation is counted under sellers, leaving the factory count at zero.
        assertEquals("1", summary.sellerCountText.getText().toString());
        assertEquals("0", summary.factoryCountText.getText().toString());

        click(summary, R.id.tv_seller_count);
        RecommendDetailActivity sellers = next(summary, RecommendDetailActivity.class);
        awaitText(sellers, "王五");
        // A new recommendation shows a completed-order count of zero.
        assertTrue(texts(sellers.getWindow().getDecorView()).contains("已完成0单"));
        assertEquals(View.GONE, sellers.loadingView.getVisibility());

        // The summary is still alive under Robolectric, so a second tap opens another detail
        // screen, this time for factories.
        click(summary, R.id.tv_repair_count);
        RecommendDetailActivity factories = next(summary, RecommendDetailActivity.class);
        await(() -> factories.loadingView.getVisibility() == View.GONE);
        // With nothing recommended of this type, the list's no-content view is shown once loading
        // ends.
        assertEquals(View.VISIBLE, factories.recyclerView.noContentView.getVisibility());
    }
}
