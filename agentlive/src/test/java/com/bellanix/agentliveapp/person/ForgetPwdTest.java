/*
 * Sets a new password through the login screen's forgotten-password path: the phone is verified
 * with the code the server sent, a mismatched pair of new passwords is refused, and the matching
 * pair is saved. The login screen stays open beneath the reset screens, so the same LoginActivity
 * then shows that the old password 123456 is refused and the new one logs in.
 */
package com.bellanix.agentliveapp.person;

import com.bellanix.agentliveapp.MainActivity;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.project.person.activity.ForgetPwdActivity;
import com.bellanix.agentliveapp.project.person.activity.LoginActivity;
import com.bellanix.agentliveapp.project.person.activity.VerifyPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A forgotten password is set anew after the phone's code; the old one no longer logs in, the new one does. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest extends PersonTest {
    @Test
    public void setANewPasswordWithTheCode() {
        ActivityController<MainActivity> main = mineTab();
        click(main.get(), "登陆/注册");
        LoginActivity login = next(main.get(), LoginActivity.class);
        click(login, "忘记密码");
        VerifyPhoneActivity verify = next(login, VerifyPhoneActivity.class);
        // verify() types the phone, asks for a code, and waits until the app holds the same code
        // the server recorded before typing it in.
        verify(verify, "13900000001");
        click(verify, "完成");
        ForgetPwdActivity forget = next(verify, ForgetPwdActivity.class);

        type(forget, R.id.pwd, "654321");
        type(forget, R.id.pwd_again, "654322");
        click(forget, "完成");
        // The mismatch toast is read right after the click with no wait, unlike the server's
        // answers below, which are awaited.
        assertEquals("两次输入的密码不一致", lastToast());
        type(forget, R.id.pwd_again, "654321");
        click(forget, "完成");
        waitUntil("the new password", forget::isFinishing);
        assertEquals("修改成功", lastToast());

        type(login, R.id.username, "13900000001");
        type(login, R.id.pwd, "123456");
        click(login, "登录");
        // The refusal comes back from a request, so it is awaited; the login screen must stay open
        // after it.
        waitUntil("the old password's answer", () -> "账号或密码错误，请重新输入".equals(lastToast()));
        assertFalse(login.isFinishing());
        type(login, R.id.pwd, "654321");
        click(login, "登录");
        waitUntil("the login with the new password", login::isFinishing);
    }
}
