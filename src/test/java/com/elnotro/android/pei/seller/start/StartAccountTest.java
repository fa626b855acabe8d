package com.elnotro.android.pei.seller.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.main.LoginActivity;
import com.elnotro.android.pei.seller.ui.main.MainActivity;
import com.elnotro.android.pei.seller.ui.main.RegisterActivity;
import com.elnotro.android.pei.seller.ui.main.ResetPwdActivity;
import com.elnotro.android.pei.seller.ui.main.ResetPwdVerifyActivity;
import com.elnotro.android.pei.util.ChatPasswordEncoder;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Registering a seller and resetting a forgotten password, both from the login screen. */
public class StartAccountTest extends AppTest {

    @Test
    public void registersANewSellerWithTheSentCode() {
        String phone = newPhone();
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_register);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.et_account, "seller" + phone);
        type(register, R.id.et_password, "abc123");
        type(register, R.id.et_ensure_pwd, "abc123");
        type(register, R.id.et_phone_email, phone);
        click(register, R.id.btn_verify_code);
        // The code request runs off the main thread, so the test polls until the server has
        // recorded a code for this phone.
        await(() -> server.lastCodeSent(phone) != null);
        type(register, R.id.et_verify_code, server.lastCodeSent(phone));
        click(register, R.id.btn_register);
        await(register::isFinishing);

        assertEquals("注册成功，请登录", ShadowToast.getTextOfLatestToast());
        // The new account name goes back to the login screen in the result, under extra_account.
        assertEquals("seller" + phone, shadowOf(register).getResultIntent().getStringExtra("extra_account"));
        // The server is queried by account name and then by phone number. The stored mobile and
        // the encoded password must both match what was typed.
        assertEquals(phone, server.user("seller" + phone).get("mobile"));
        assertEquals(ChatPasswordEncoder.encode("abc123"), server.user(phone).get("password"));
    }

    @Test
    public void aWrongCodeOrADifferentSecondPasswordRegistersNothing() {
        String phone = newPhone();
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_register);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.et_account, "seller" + phone);
        type(register, R.id.et_password, "abc123");
        type(register, R.id.et_ensure_pwd, "abc124");
        type(register, R.id.et_phone_email, phone);
        click(register, R.id.btn_register);
        // This toast is checked right after the click with no wait, and no code has been requested
        // yet, so the mismatch is refused before any request.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        type(register, R.id.et_ensure_pwd, "abc123");
        click(register, R.id.btn_verify_code);
        await(() -> server.lastCodeSent(phone) != null);
        // Chooses a code that surely differs from the sent one: 000000, or 111111 if the server
        // happened to send 000000.
        type(register, R.id.et_verify_code, "000000".equals(server.lastCodeSent(phone)) ? "111111" : "000000");
        click(register, R.id.btn_register);
        // This refusal comes back from the server, so the test waits for it.
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
        // A refused registration leaves nothing stored under the phone.
        assertNull(server.user(phone));
    }

    @Test
    public void resetsAForgottenPasswordInTwoStepsThenLogsInWithIt() {
        String phone = newPhone();
        server.seedSeller(phone, "123456");
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_reset_pwd);
        ResetPwdVerifyActivity verify = next(login, ResetPwdVerifyActivity.class);
        type(verify, R.id.et_phone_email, phone);
        click(verify, R.id.btn_verify_code);
        // the countdown starts when the app has the server's answer (it checks the code itself)
        await(() -> server.lastCodeSent(phone) != null && !verify.getString(R.string.btn_send_verification_code)
                .equals(((TextView) verify.findViewById(R.id.btn_verify_code)).getText().toString()));
        String code = server.lastCodeSent(phone);
        // The same choice as in registration: a code guaranteed to differ from the one sent.
        type(verify, R.id.et_verify_code, "000000".equals(code) ? "111111" : "000000");
        click(verify, R.id.btn_next);
        // Checked with no wait right after the click, and no next screen is queued, so the wrong
        // code is refused within the click itself.
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(verify).getNextStartedActivity());

        type(verify, R.id.et_verify_code, code);
        click(verify, R.id.btn_next);
        ResetPwdActivity reset = next(verify, ResetPwdActivity.class);
        type(reset, R.id.et_pwd, "newpwd8");
        type(reset, R.id.et_ensure_pwd, "newpwd8");
        click(reset, R.id.btn_reset);
        await(reset::isFinishing);
        // The server now holds the encoding of the new password, not of the seeded one.
        assertEquals(ChatPasswordEncoder.encode("newpwd8"), server.user(phone).get("password"));

        // login opens a fresh login screen flagged to jump to main, so reaching MainActivity
        // proves the new password is accepted.
        assertNotNull(next(login(phone, "newpwd8"), MainActivity.class));
    }
}
