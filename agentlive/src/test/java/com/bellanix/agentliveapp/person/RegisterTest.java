/*
 * Registers a new phone from the login screen: the code sent to 13900000099 is first contradicted
 * by a wrong code, then typed correctly, and the form creates user lisi with password abc123. The
 * login screen stays beneath the other screens, so it is used again to log in as lisi, and the
 * resumed main screen must show that name.
 */
package com.bellanix.agentliveapp.person;

import com.bellanix.agentliveapp.MainActivity;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.project.person.activity.LoginActivity;
import com.bellanix.agentliveapp.project.person.activity.RegistActivity;
import com.bellanix.agentliveapp.project.person.activity.VerifyPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Register a new phone with the code sent to it, then log in with the new user name. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends PersonTest {
    @Test
    public void registerWithTheCodeAndLogIn() {
        ActivityController<MainActivity> main = mineTab();
        click(main.get(), "登陆/注册");
        LoginActivity login = next(main.get(), LoginActivity.class);
        click(login, "注册");
        VerifyPhoneActivity verify = next(login, VerifyPhoneActivity.class);

        verify(verify, "13900000099");
        String code = server.lastSmsCode("13900000099");
        // Chooses a code that cannot match, overwriting the right one verify() typed: if the
        // server sent 000000 the test types 111111, otherwise it types 000000.
        type(verify, R.id.verficationcode, code.equals("000000") ? "111111" : "000000");
        click(verify, "完成");
        // The wrong code is refused at once with a toast, and the verify screen stays open for the
        // retry.
        assertEquals("验证码输入错误", lastToast());
        type(verify, R.id.verficationcode, code);
        click(verify, "完成");
        // Only the right code moves the flow on to the registration form.
        RegistActivity regist = next(verify, RegistActivity.class);

        type(regist, R.id.userCode, "lisi");
        type(regist, R.id.pwd, "abc123");
        type(regist, R.id.pwd_again, "abc123");
        click(regist, "完成");
        waitUntil("the registration", regist::isFinishing);
        assertEquals("注册成功", lastToast());

        type(login, R.id.username, "lisi");
        type(login, R.id.pwd, "abc123");
        click(login, "登录");
        waitUntil("the login of the new user", login::isFinishing);
        back(main);
        assertTrue(screen(main.get()).toString(), screen(main.get()).contains("lisi"));
    }
}
