/*
 * Covers three ways of reaching or failing the login screen from the home screen's user tab. The
 * first test logs in with a password, the second checks the field validation and a rejected
 * password, and the third logs in with an SMS code. All three reach the login screen through
 * openLogin, and each judges the result by the last toast and by whether the login activity
 * finishes.
 */
package com.bellanix.zs.ui.activity;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.hei.VHeiHomeActivity;
import com.bellanix.zs.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Log in from the user tab with phone and password or with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends PhoneTest {

    /**
     * Opens the user tab, then the login/register entry, and returns the login activity started
     * from the home screen.
     */
    private LoginActivity openLogin(VHeiHomeActivity home) {
        click(home, "我的");
        click(home, "登录/注册");
        return next(home, LoginActivity.class);
    }

    @Test
    public void passwordLoginShowsTheUserOnTheUserTab() {
        // The home activity is built through a controller rather than start, so it can be paused
        // and resumed after the login to refresh the user tab.
        ActivityController<VHeiHomeActivity> c = Robolectric.buildActivity(VHeiHomeActivity.class).setup();
        idle();
        LoginActivity login = openLogin(c.get());
        type(login, R.id.et_login_phone_number, "13800000001");
        type(login, R.id.et_login_pw, "123456");
        click(login, "登录");
        waitUntil("the login", login::isFinishing);
        assertEquals("登录成功", lastToast());
        // A stored "user_id" that is not empty shows the login was saved on the device.
        assertTrue(SpUtils.getString(login, "user_id", "").length() > 0);

        c.pause().resume();
        waitUntil("the user's name", () -> screen(c.get()).contains("13800000001"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndEmptyFieldsAreChecked() {
        LoginActivity login = openLogin(start(VHeiHomeActivity.class));
        // The phone is checked before the password: with both fields empty, the phone message
        // comes first.
        click(login, "登录");
        assertEquals("请输入手机号", lastToast());
        type(login, R.id.et_login_phone_number, "13800000001");
        click(login, "登录");
        assertEquals("请输入密码", lastToast());

        type(login, R.id.et_login_pw, "000000");
        click(login, "登录");
        // The toast still reads the password-missing message until the server answers, so the test
        // waits for it to change.
        waitUntil("the server's answer", () -> !"请输入密码".equals(lastToast()));
        assertTrue(lastToast().contains("密码"));
        assertTrue(!login.isFinishing());
    }

    @Test
    public void smsCodeLogin() {
        LoginActivity login = openLogin(start(VHeiHomeActivity.class));
        click(login, "验证码登录");
        type(login, R.id.et_login_phone_number, "13800000002");
        click(login, "获取验证码");
        // The code is read from the test server only after it has been sent, and then it is typed
        // in.
        waitUntil("the code", () -> server.lastSmsCode("13800000002") != null);
        type(login, R.id.et_register_input_code, server.lastSmsCode("13800000002"));
        click(login, "登录");
        waitUntil("the login", login::isFinishing);
        assertEquals("登录成功", lastToast());
    }
}
