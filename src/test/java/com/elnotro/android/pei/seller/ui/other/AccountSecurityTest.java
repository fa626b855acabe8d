/*
 * Exercises the account security screen reached from the info screen: rebinding the phone after
 * verifying the old one, binding an email, and changing the password. Each test starts from
 * security(), which opens the screen for a fresh seller. Codes are read from the test server
 * through sendCode, and results are read back from the server's user record.
 */
package com.elnotro.android.pei.seller.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.util.ChatPasswordEncoder;
import com.elnotro.android.pei.views.FloatLabelEditText;

import org.junit.Test;

public class AccountSecurityTest extends AccountTestBase {

    private AccountSecurityActivity security() {
        UserInfoActivity info = userInfo();
        click(info, R.id.tv_account_security);
        AccountSecurityActivity security = next(info, AccountSecurityActivity.class);
        // The phone that mine() seeded must already show as bound, which confirms the screen
        // loaded this account.
        assertTrue(texts(security.getWindow().getDecorView()).contains("已绑定手机：" + phone));
        return security;
    }

    /**
     * Taps send, waits until the server records a code for that phone or email, waits for the
     * countdown text, and returns the code so the test can type it.
     */
    private static String sendCode(Activity screen, String to) {
        click(screen, R.id.btn_verify_code);
        await(() -> server.lastCodeSent(to) != null);
        awaitText(screen, "300秒后重新发送");
        return server.lastCodeSent(to);
    }

    /**
     * Fills a FloatLabelEditText by reaching its inner EditText.
     */
    private static void field(Activity screen, int id, String text) {
        ((FloatLabelEditText) screen.findViewById(id)).getEditText().setText(text);
    }

    @Test
    public void theBoundPhoneIsVerifiedThenANewOneBound() {
        AccountSecurityActivity security = security();
        click(security, R.id.btn_modify_phone);
        BindVerifyActivity verify = next(security, BindVerifyActivity.class);
        String code = sendCode(verify, phone);
        // Types a code that always differs from the sent one: 111111 if the sent code is 000000,
        // otherwise 000000. The first submit must therefore fail with the wrong-code toast.
        type(verify, R.id.et_verify_code, "000000".equals(code) ? "111111" : "000000");
        click(verify, R.id.btn_ensure);
        assertEquals("验证码错误", toast());
        type(verify, R.id.et_verify_code, code);
        click(verify, R.id.btn_ensure);

        // Only the correct code moves on to the rebinding screen.
        ModifyBindActivity bind = next(verify, ModifyBindActivity.class);
        String newPhone = newPhone();
        field(bind, R.id.et_mobile, newPhone);
        type(bind, R.id.et_verify_code, sendCode(bind, newPhone));
        click(bind, R.id.btn_ensure);
        await(bind::isFinishing);
        // The server must find the user under the new number, and its mobile field must hold that
        // number.
        assertEquals(newPhone, server.user(newPhone).get("mobile"));
        // Handing the binding screen's result back to the verify screen must make the verify
        // screen finish too, so both steps close together.
        returnTo(verify, bind);
        assertTrue(verify.isFinishing());
    }

    @Test
    public void anEmailIsBound() {
        AccountSecurityActivity security = security();
        // A new seller starts with no email bound.
        assertTrue(texts(security.getWindow().getDecorView()).contains("未绑定邮箱"));
        click(security, R.id.btn_modify_email);
        ModifyBindActivity bind = next(security, ModifyBindActivity.class);
        String email = phone + "@example.com";
        field(bind, R.id.et_email, email);
        // The confirm button stays disabled while an email is entered but no code is.
        assertFalse(bind.findViewById(R.id.btn_ensure).isEnabled());
        type(bind, R.id.et_verify_code, sendCode(bind, email));
        click(bind, R.id.btn_ensure);
        await(bind::isFinishing);
        assertEquals(email, server.user(phone).get("email"));
        // A fresh security screen is started to check that it reads the bound email again and now
        // offers to change it.
        AccountSecurityActivity again = start(AccountSecurityActivity.class);
        assertTrue(texts(again.getWindow().getDecorView()).contains("已绑定邮箱：" + email));
        assertTrue(texts(again.getWindow().getDecorView()).contains("修改邮箱"));
    }

    @Test
    public void thePasswordChangesOnlyWithTheRightOldOne() {
        AccountSecurityActivity security = security();
        click(security, R.id.btn_modify_pwd);
        ModifyPwdActivity modify = next(security, ModifyPwdActivity.class);
        awaitText(modify, phone);
        type(modify, R.id.et_old_pwd, "wrong1");
        type(modify, R.id.et_new_pwd, "654321");
        click(modify, R.id.btn_submit);
        await(() -> "原密码错误".equals(toast()));
        // After the refusal, the stored password must still equal ChatPasswordEncoder's encoding
        // of the original one.
        assertEquals(ChatPasswordEncoder.encode("123456"), server.user(phone).get("password"));

        // Only the old password is retyped; the new one typed earlier stays in its field.
        type(modify, R.id.et_old_pwd, "123456");
        click(modify, R.id.btn_submit);
        await(modify::isFinishing);
        assertEquals("密码修改成功", toast());
        assertEquals(ChatPasswordEncoder.encode("654321"), server.user(phone).get("password"));
    }
}
