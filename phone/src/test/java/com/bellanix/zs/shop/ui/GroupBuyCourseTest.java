/*
 * Finds a class sold in groups among the home tab's recommended lists, scrolling when needed, and
 * opens it as GBCourseDesActivity. The test checks the group price, a waiting group with one place
 * left and the teachers. It then joins the group, which opens CoursePayActivity with a course of
 * the class and its price. lists collects every RecyclerView under the window, and scrollTo moves
 * each shown one further on each round.
 */
package com.bellanix.zs.shop.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.hei.VHeiHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** A class sold in groups opens from the home tab as a group-buy course, with its group price and the groups waiting;
 *  joining a group opens the pay screen with the courses' prices. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyCourseTest extends PhoneTest {
    @Test
    public void groupBuyCourseShowsItsGroups() {
        loginAs("13800000001", "123456");
        VHeiHomeActivity home = start(VHeiHomeActivity.class);
        waitUntil("the recommended courses", () -> screen(home).contains("一级建造师全科精讲班"));
        // The class row may lie below the first screen, so it is scrolled into view before
        // clickRow.
        scrollTo(home, "二级建造师三科精讲班");
        clickRow(home, "二级建造师三科精讲班");

        GBCourseDesActivity course = next(home, GBCourseDesActivity.class);
        waitUntil("the group-buy course", () -> screen(course).contains("拼团价 ¥1280.0"));
        // The waiting group is awaited on its own because it shows up after the course details.
        waitUntil("the group waiting", () -> screen(course).containsAll(java.util.Arrays.asList("李静", "剩余1人成团")));
        assertTrue(screen(course).containsAll(java.util.Arrays.asList("二级建造师三科精讲班", "主讲教师：赵明远 孙丽")));

        click(course, "去参团");
        com.bellanix.zs.ui.activity.college.CoursePayActivity pay = next(course, com.bellanix.zs.ui.activity.college.CoursePayActivity.class);
        assertTrue(screen(pay).containsAll(java.util.Arrays.asList("支付订单", "建设工程施工管理", "¥ 680.0")));
    }

    /** Scrolls the home tab's lists until the text shows. */
    private static void scrollTo(VHeiHomeActivity home, String text) {
        // There are at most ten rounds, stopping as soon as the text is on screen; if it never
        // shows, clickRow is the step that fails.
        for (int i = 0; i < 10 && !screen(home).contains(text); i++) {
            // Round i asks for position 2i+2, capped at the last item. Rounds 0, 1 and 2 ask for
            // 2, 4 and 6, so a list of five items gets 2, 4 and 4.
            for (RecyclerView rv : lists(home.getWindow().getDecorView(), new java.util.ArrayList<>()))
                if (rv.isShown() && rv.getAdapter() != null) rv.scrollToPosition(Math.min(rv.getAdapter().getItemCount() - 1, 2 * i + 2));
            // idle() lets the newly reached rows be laid out before screen() is read again.
            idle();
        }
    }

    /**
     * Walks the view tree depth first and adds every RecyclerView it meets, nested ones included,
     * to out, which it also returns.
     */
    private static java.util.List<RecyclerView> lists(View v, java.util.List<RecyclerView> out) {
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) lists(((android.view.ViewGroup) v).getChildAt(i), out);
        return out;
    }
}
