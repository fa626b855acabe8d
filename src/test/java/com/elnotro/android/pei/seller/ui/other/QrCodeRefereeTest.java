/*
 * Covers a seller's referee: adding one by account from the QR code screen, refusing an empty or
 * unknown account, and taking one through the scanner when none is set. qrCode() opens the QR
 * screen from the mine tab. It waits for the referral text that contains the server's qcode value
 * and for the latest dialog to close before the test goes on.
 */
package com.elnotro.android.pei.seller.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.elnotro.android.pei.scanner.CaptureActivity;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.main.MainActivity;
import com.elnotro.android.pei.views.FloatLabelEditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class QrCodeRefereeTest extends AccountTestBase {

    private QcodeActivity qrCode(MainActivity main) {
        click(main, R.id.btn_qrcode);
        QcodeActivity qcode = next(main, QcodeActivity.class);
        awaitText(qcode, "扫描二维码，推荐好友加入（推荐码 " + server.user(phone).get("qcode") + "）");
        // Waits until the last dialog shown is no longer showing, so later taps reach the screen.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        return qcode;
    }

    private static void submitReferee(RecommenderNameActivity screen, String name) {
        ((FloatLabelEditText) screen.findViewById(R.id.et_recommder_name)).getEditText().setText(name);
        click(screen, R.id.btn_submit);
    }

    @Test
    public void myQrCodeAddsAReferee() {
        String referee = newPhone();
        // The referee is another seeded seller, and its id is the value the user's recommenderId
        // must take.
        long refereeId = server.seedSeller(referee, "123456");
        QcodeActivity qcode = qrCode(mine());
        click(qcode, R.id.btn_add_referee);
        RecommenderNameActivity add = next(qcode, RecommenderNameActivity.class);
        submitReferee(add, referee);
        await(add::isFinishing);
        returnTo(qcode, add);
        assertEquals("推荐人：" + referee, ((TextView) qcode.findViewById(R.id.referee_title)).getText().toString());
        // The server value may be any Number type, so it is compared as a long.
        assertEquals(refereeId, ((Number) server.user(phone).get("recommenderId")).longValue());
    }

    @Test
    public void anEmptyOrUnknownRefereeIsRefused() {
        QcodeActivity qcode = qrCode(mine());
        click(qcode, R.id.btn_add_referee);
        RecommenderNameActivity add = next(qcode, RecommenderNameActivity.class);
        // An empty name is refused with an error set on the field itself.
        submitReferee(add, "");
        assertEquals("请输入推荐人", ((FloatLabelEditText) add.findViewById(R.id.et_recommder_name)).getEditText().getError().toString());
        // A phone-like account that no user has must bring the not-found toast and leave the
        // screen open with no recommender saved.
        submitReferee(add, "13000000000");
        await(() -> "用户帐号不存在".equals(toast()));
        assertTrue(!add.isFinishing() && server.user(phone).get("recommenderId") == null);
    }

    @Test
    public void withoutARefereeTheScannerTakesOneThenItShows() {
        String referee = newPhone();
        server.seedSeller(referee, "123456");
        MainActivity main = mine();
        click(main, R.id.btn_referee);
        RefereeActivity mine = next(main, RefereeActivity.class);
        // With no referee set, the referee screen starts the scanner by itself; the test waits for
        // that start.
        await(() -> org.robolectric.Shadows.shadowOf(mine).peekNextStartedActivity() != null);
        CaptureActivity scanner = next(mine, CaptureActivity.class);
        // The scan result is typed in as the referee's qcode, read from the server.
        type(scanner, R.id.et_scan_result, (String) server.user(referee).get("qcode"));
        click(scanner, R.id.btn_scan_ok);
        await(scanner::isFinishing);
        returnTo(mine, scanner);
        awaitText(mine, "推荐人：" + referee);

        // Opening the referee screen again must show the saved referee without scanning.
        click(main, R.id.btn_referee);
        awaitText(next(main, RefereeActivity.class), "推荐人：" + referee);
    }
}
