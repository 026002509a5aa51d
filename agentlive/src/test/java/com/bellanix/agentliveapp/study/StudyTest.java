package com.bellanix.agentliveapp.study;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bellanix.agentliveapp.AgentLiveTest;
import com.bellanix.agentliveapp.MainActivity;
import com.bellanix.agentliveapp.project.video.activity.LearnCenterActivity;
import com.bellanix.agentliveapp.project.video.activity.MyClassDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the learning-centre tests: the way from the start to a bought class, dialogs, an activity's lifecycle. */
public abstract class StudyTest extends AgentLiveTest {
    /**
     * The class bought for student 1 as shown in the lists. The tests compare screen texts with
     * it.
     */
    static final String CLASS_NAME = "一级建造师建筑工程精讲班";

    /**
     * Kept so tests can go back to the main screen and the learning centre after opening screens
     * on top.
     */
    MainActivity main;
    LearnCenterActivity learn;

    /** Buys class 901 for student 1, starts the program, logs in and opens the class from the learning centre. */
    MyClassDetailActivity openBoughtClass() {
        // The purchase is recorded before the program starts and before the login.
        server.recordPurchase("1", "alClass", "901");
        main = startMain("一级建造师");
        loginAs("13900000001", "123456");
        // Polled: the home tab fills in after the login.
        waitUntil("the home tab", () -> find(main.getWindow().getDecorView(), "学习中心") != null);
        click(main, "学习中心");
        learn = next(main, LearnCenterActivity.class);
        waitUntil("my classes", () -> find(learn.getWindow().getDecorView(), CLASS_NAME) != null);
        clickRow(learn, CLASS_NAME);
        // peek leaves the intent queued so next() still finds it.
        waitUntil("the class's resources", () -> shadowOf(learn).peekNextStartedActivity() != null);
        MyClassDetailActivity detail = next(learn, MyClassDetailActivity.class);
        waitUntil("the catalogue", () -> find(detail.getWindow().getDecorView(), "基础精讲") != null);
        return detail;
    }

    /** Opens the first section of the class's first chapter from its catalogue. */
    static void openFirstSection(Activity detail) {
        // Each click opens the next level of the catalogue. Changed names break every test that
        // uses it.
        clickRow(detail, "基础精讲");
        clickRow(detail, "第一章 建筑工程技术");
        clickRow(detail, "1.1 建筑结构的可靠性");
    }

    /** The activity that the given one started last, with its controller (to pause and end it as the system does). */
    static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("did not start " + cls + ": " + intent);
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return c;
    }

    /** Presses the given button of the dialog shown last. */
    static void answerDialog(DialogAction which) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a showing MaterialDialog is answered; anything else fails.
        if (!(d instanceof MaterialDialog) || !d.isShowing()) throw new AssertionError("no dialog shown: " + d);
        ((MaterialDialog) d).getActionButton(which).performClick();
        // Runs the button's action before the test goes on.
        idle();
    }
}
