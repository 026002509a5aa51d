package com.bellanix.agentliveapp.person;

import android.app.Activity;
import android.content.Intent;

import com.bellanix.agentliveapp.AgentLiveTest;
import com.bellanix.agentliveapp.MainActivity;
import com.bellanix.agentliveapp.project.common.activity.SelectCourseTypeActivity;
import com.bellanix.agentliveapp.project.person.activity.LoginActivity;
import com.bellanix.agentliveapp.project.person.activity.VerifyPhoneActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;


import static org.robolectric.Shadows.shadowOf;

/** Helpers of the account tests: the main screen held by its controller (so that it can be paused and resumed as when a
 *  screen on top of it closes), and the phone code step. */
abstract class PersonTest extends AgentLiveTest {

    /** Starts the program from its launcher (choosing 一级建造师 on the first start) and shows the mine tab. */
    static ActivityController<MainActivity> mineTab() {
        // setup() creates, starts and resumes. On a first start main finishes itself and opens the
        // course type picker.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        if (c.get().isFinishing()) {
            SelectCourseTypeActivity picker = next(c.get(), SelectCourseTypeActivity.class);
            waitUntil("the course types", () -> find(picker.getWindow().getDecorView(), "一级建造师") != null);
            clickRow(picker, "一级建造师");
            // Main is built again from the intent the picker started, so it gets what the picker
            // passed on.
            c = Robolectric.buildActivity(MainActivity.class, shadowOf(picker).getNextStartedActivity()).setup();
            idle();
        }
        // The mine tab is chosen last, after any picker, on whichever main is held.
        click(c.get(), "我的");
        return c;
    }

    /** Logs in through the login screen that the mine tab's "登陆/注册" opens. */
    static void logIn(ActivityController<MainActivity> main, String name, String pwd) {
        click(main.get(), "登陆/注册");
        LoginActivity login = next(main.get(), LoginActivity.class);
        type(login, com.bellanix.agentliveapp.R.id.username, name);
        type(login, com.bellanix.agentliveapp.R.id.pwd, pwd);
        click(login, "登录");
        // The login screen finishing marks success. Main is then resumed so its tab shows the
        // logged-in state.
        waitUntil("the login of " + name, login::isFinishing);
        back(main);
    }

    /** The activity that the given one started last, held by its controller. */
    static <T extends Activity> ActivityController<T> nextHeld(Activity from, Class<T> cls) {
        // getNextStartedActivity takes the intent off the queue, so a later lookup won't see it
        // again. Nothing started, or another class, fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("started " + intent + ", not " + cls);
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return c;
    }

    /** Clicks the view with the given id (a row whose own text views don't take the click). */
    static void clickId(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** The screen on top closed: the main screen comes back. */
    static void back(ActivityController<? extends Activity> c) {
        // Pause then resume, as main gets when a screen on top closes. Nothing is destroyed, so
        // the same instance is reused.
        c.pause().resume();
        idle();
    }

    /** Asks for the code for the phone on the verify screen and types the code the stand-in sent, once the app has it. */
    static void verify(VerifyPhoneActivity verify, String phone) {
        type(verify, com.bellanix.agentliveapp.R.id.phone, phone);
        click(verify, "发送验证码");
        // Waits for both the server's code and the same value in the activity's txtVerficationCode
        // field, read by reflection, so the code typed is the one the activity holds.
        waitUntil("the code for " + phone, () -> server.lastSmsCode(phone) != null
                && server.lastSmsCode(phone).equals(ReflectionHelpers.getField(verify, "txtVerficationCode")));
        type(verify, com.bellanix.agentliveapp.R.id.verficationcode, server.lastSmsCode(phone));
    }
}
