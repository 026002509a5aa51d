/*
 * Switches the question bank to the paid 二级建造师 subject and opens a locked section. It checks that
 * the section only offers an unlock dialog priced at 198.0, then submits payment from the pay
 * screen. Afterwards it checks that the server still reports the bank as not bought and that the
 * section stays locked.
 */
package com.bellanix.zs.ui.activity;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.hei.VHeiHomeActivity;
import com.bellanix.zs.qb.Cards;
import com.bellanix.zs.v2.ui.ProfessionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A section of the paid 二级建造师 bank asks to unlock it; the pay screen's order ends unpaid and the section stays locked. */
@RunWith(RobolectricTestRunner.class)
public class PayBankTest extends PhoneTest {
    @Test
    public void unlockingEndsUnpaid() {
        loginAs("13800000002", "654321");
        // A controller is kept so the home screen can be paused and resumed after the subject
        // changes, which reloads its chapters.
        ActivityController<VHeiHomeActivity> c = Robolectric.buildActivity(VHeiHomeActivity.class).setup();
        VHeiHomeActivity home = c.get();
        click(home, "题库");
        home.findViewById(R.id.tv_college_top_title).performClick();
        ProfessionActivity pro = next(home, ProfessionActivity.class);
        waitUntil("the subjects", () -> screen(pro).contains("二级建造师"));
        clickRow(pro, "二级建造师");
        click(pro, "确定");
        waitUntil("the subject kept", pro::isFinishing);
        c.pause().resume();
        // The subject has switched only when this subject's first chapter shows and the other
        // subject's chapter has gone.
        waitUntil("the subject's chapters", () -> screen(home).contains("第一章 施工管理") && !screen(home).contains("第一章 建设工程基本法律知识"));

        click(home, "展开");
        waitUntil("the sections", () -> screen(home).contains("1.1 施工成本管理"));
        clickRow(home, "1.1 施工成本管理");
        waitUntil("the unlock dialog", () -> Cards.dialogShows("解锁此功能需要费用198.0元"));
        // Tapping a locked section must only open the dialog and start no screen.
        assertEquals(null, shadowOf(home).peekNextStartedActivity());
        Cards.clickDialog("去解锁");

        PayBankActivity pay = next(home, PayBankActivity.class);
        assertTrue(screen(pay).containsAll(java.util.Arrays.asList("二级建造师题库相关功能权限", "￥198.0")));
        click(pay, "立即支付");
        // The pay screen gives no visible sign of the order's answer, so the test waits one second
        // of wall-clock time before asking the server.
        long answered = System.currentTimeMillis() + 1000;
        waitUntil("the order's answer", () -> System.currentTimeMillis() > answered);
        assertTrue(get("api/questionCategory/limitBank?userId=u2").contains("\"buyOrNot\":\"0\""));
        // The pay screen is closed by hand, so the second tap on the section goes back to the home
        // screen.
        pay.finish();

        clickRow(home, "1.1 施工成本管理");
        waitUntil("the unlock dialog again", () -> Cards.dialogShows("去解锁"));
        assertEquals(null, shadowOf(home).peekNextStartedActivity());
    }
}
