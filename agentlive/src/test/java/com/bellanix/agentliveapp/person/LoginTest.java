/*
 * Checks the login screen's refusals and its success from the mine tab: an empty user name, an
 * empty password and a wrong password each leave it open, and the right password closes it. The
 * main screen is then resumed, and the mine tab must show the phone instead of the login entry.
 */
package com.bellanix.agentliveapp.person;

import com.bellanix.agentliveapp.MainActivity;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.project.person.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Log in from the mine tab; empty fields and a wrong password keep the login screen open. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends PersonTest {
    @Test
    public void logInFromTheMineTab() {
        ActivityController<MainActivity> main = mineTab();
        click(main.get(), "登陆/注册");
        LoginActivity login = next(main.get(), LoginActivity.class);

        click(login, "登录");
        // Both empty-field messages are read at once after the click; only the wrong password
        // needs waitUntil.
        assertEquals("用户名或手机号不能为空。", lastToast());
        type(login, R.id.username, "13900000001");
        click(login, "登录");
        assertEquals("密码不能为空", lastToast());

        type(login, R.id.pwd, "654321");
        click(login, "登录");
        waitUntil("the wrong password's answer", () -> "账号或密码错误，请重新输入".equals(lastToast()));
        assertFalse(login.isFinishing());

        type(login, R.id.pwd, "123456");
        click(login, "登录");
        waitUntil("the login", login::isFinishing);
        // Pausing and resuming the main screen stands for the login screen closing on top of it,
        // so the mine tab refreshes.
        back(main);
        assertTrue(screen(main.get()).toString(), screen(main.get()).contains("13900000001"));
        assertFalse(screen(main.get()).contains("登陆/注册"));
    }
}
