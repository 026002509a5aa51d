/*
 * Logs in and opens the profile screen through its controller, then changes the real name, the
 * password and the phone in turn. back(info) pauses and resumes that screen after each edit screen
 * closes, so it shows the saved values. The closing login uses both the new phone and the new
 * password, so it depends on both earlier changes having been stored.
 */
package com.bellanix.agentliveapp.person;

import com.bellanix.agentliveapp.MainActivity;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.project.person.activity.ModifyPwdActivity;
import com.bellanix.agentliveapp.project.person.activity.ModifyUserRealNameActivity;
import com.bellanix.agentliveapp.project.person.activity.UserInfoActivity;
import com.bellanix.agentliveapp.project.person.activity.VerifyPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The profile's real name, password and phone are changed; the new phone and password then log in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends PersonTest {
    @Test
    public void changeNamePasswordAndPhone() {
        ActivityController<MainActivity> main = mineTab();
        logIn(main, "13900000001", "123456");
        click(main.get(), "完善个人信息");
        ActivityController<UserInfoActivity> info = nextHeld(main.get(), UserInfoActivity.class);
        // Before any change the profile shows the real name and phone the server holds for this
        // student.
        assertTrue(screen(info.get()).toString(), screen(info.get()).containsAll(java.util.Arrays.asList("张伟", "13900000001")));

        clickId(info.get(), R.id.userinfo_ll_realname);
        ModifyUserRealNameActivity name = next(info.get(), ModifyUserRealNameActivity.class);
        type(name, R.id.username, "张小伟");
        click(name, "保存");
        waitUntil("the new name", name::isFinishing);
        assertEquals("保存成功", lastToast());
        back(info);
        assertTrue(screen(info.get()).contains("张小伟"));

        click(info.get(), "修改密码");
        ModifyPwdActivity pwd = next(info.get(), ModifyPwdActivity.class);
        // A wrong old password is refused by the server, so the test waits for it; the new
        // password fields keep their text, and only oldpwd is typed again.
        type(pwd, R.id.oldpwd, "111111");
        type(pwd, R.id.pwd, "abc123");
        type(pwd, R.id.pwd_again, "abc123");
        click(pwd, "完成");
        waitUntil("the wrong old password's answer", () -> "原密码错误".equals(lastToast()));
        assertFalse(pwd.isFinishing());
        type(pwd, R.id.oldpwd, "123456");
        click(pwd, "完成");
        waitUntil("the new password", pwd::isFinishing);
        assertEquals("修改成功", lastToast());

        clickId(info.get(), R.id.userinfo_ll_modifyphone);
        VerifyPhoneActivity phone = next(info.get(), VerifyPhoneActivity.class);
        // A new phone is verified with the code sent to that new number, not to the old one.
        verify(phone, "13900000055");
        click(phone, "修改手机号");
        waitUntil("the new phone", phone::isFinishing);
        back(info);
        assertTrue(screen(info.get()).contains("13900000055"));

        // Logging in as 13900000055 with abc123 shows that both the phone change and the password
        // change were kept.
        loginAs("13900000055", "abc123");
    }
}
