/*
 * Starts the app from the launcher with 一级建造师 chosen and waits until home shows that type's
 * countdown, headline, lives and free videos. It then reopens the course-type picker from the home
 * tab, picks 二级建造师, and checks that the same main activity rebuilds home with only the second
 * type's content.
 */
package com.bellanix.agentliveapp;

import com.bellanix.agentliveapp.project.common.activity.SelectCourseTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Home of the chosen course type (countdown, headline, public lives, free videos); choosing another type from the
 *  home tab reloads home for it. A tall screen so that the whole home list is laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
public class HomeTest extends AgentLiveTest {
    @Test
    public void homeOfTypeThenChangeType() {
        MainActivity main = startMain("一级建造师");
        // The countdown is computed the way the screen should show it: whole days from today to
        // the exam day, as text. For example, 30 days ahead gives "30", so the check holds
        // whatever the clock says.
        String days1 = String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.of(2027, 9, 18)));
        waitUntil("the home of 一级建造师", () -> screen(main).containsAll(List.of(days1, "2027年一级建造师考试时间公布",
                "一建建筑实务备考公开课", "王建国", "预约", "一建项目管理高频考点串讲", "回放",
                "一建建筑工程技术导学", "1280人已观看", "一建法规精讲第一讲")));
        // containsAll alone would also pass if both types' lists were merged, so the other type's
        // lecture must be absent.
        assertFalse(screen(main).contains("二建施工管理入门公开课"));

        main.findViewById(R.id.tv_select_type).performClick();
        // Idling runs the click's queued work, so the picker's intent is recorded before next()
        // reads it.
        idle();
        SelectCourseTypeActivity picker = next(main, SelectCourseTypeActivity.class);
        waitUntil("the course types", () -> screen(picker).contains("二级建造师"));
        clickRow(picker, "二级建造师");
        // Picking a row closes the picker and hands control back to the same main, which the
        // checks below keep reading.
        assertTrue(picker.isFinishing());

        String days2 = String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.of(2027, 5, 29)));
        waitUntil("the home of 二级建造师", () -> screen(main).containsAll(List.of(days2,
                "二建施工管理入门公开课", "赵明", "二建施工管理导学", "540人已观看")));
        assertFalse(screen(main).contains("一建建筑实务备考公开课"));
        assertFalse(screen(main).contains("一建建筑工程技术导学"));
    }
}
