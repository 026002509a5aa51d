/*
 * Checks that choosing a subject needs a login, and that a chosen subject is saved and shown in
 * the question tab's header. The home activity is kept in a controller. Pausing and resuming it
 * makes it pick up first the login and then the new subject.
 */
package com.bellanix.zs.v2.ui;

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

/** The subject is chosen in ProfessionActivity (from the question tab's header); the tab follows it. */
@RunWith(RobolectricTestRunner.class)
public class ProfessionTest extends PhoneTest {
    @Test
    public void chosenSubjectIsKeptAndShown() {
        ActivityController<VHeiHomeActivity> c = Robolectric.buildActivity(VHeiHomeActivity.class).setup();
        VHeiHomeActivity home = c.get();
        click(home, "题库");
        home.findViewById(R.id.tv_college_top_title).performClick();
        idle();
        // With no user logged in, tapping the header opens nothing and shows a login toast.
        assertEquals("请登录", lastToast());

        loginAs("13800000002", "654321");
        // Pausing and resuming the home screen makes it pick up the login that loginAs saved.
        c.pause().resume();
        idle();
        home.findViewById(R.id.tv_college_top_title).performClick();
        ProfessionActivity pro = next(home, ProfessionActivity.class);
        waitUntil("the subjects", () -> screen(pro).contains("一级建造师"));
        clickRow(pro, "一级建造师");
        // Picking a row saves the subject under "pro" at once, before the choice is confirmed.
        assertEquals("一级建造师", SpUtils.getString(pro, "pro", ""));
        click(pro, "确定");
        waitUntil("the server's answer", pro::isFinishing);

        c.pause().resume();
        // getText returns a CharSequence, so the header text is compared with contentEquals.
        waitUntil("the question tab's subject", () -> "一级建造师".contentEquals(((android.widget.TextView) home.findViewById(R.id.tv_college_top_title)).getText()));
    }
}
