/*
 * Starts the home activity without a login and waits for the server's recommended course to
 * appear. It then checks that clicking that course's row opens DrmCourseActivity with the course's
 * subjects and a buy button.
 */
package com.bellanix.zs.hei;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.v2.DrmCourseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The home tab shows the server's course types and courses; a course opens its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends PhoneTest {
    @Test
    public void homeShowsCoursesAndOpensOne() {
        VHeiHomeActivity home = start(VHeiHomeActivity.class);
        waitUntil("the recommended courses", () -> screen(home).contains("一级建造师全科精讲班"));
        assertTrue(screen(home).containsAll(java.util.Arrays.asList("推荐", "建造师", "会计")));

        // clickRow walks up from the title to the RecyclerView's child and clicks that row.
        clickRow(home, "一级建造师全科精讲班");
        DrmCourseActivity course = next(home, DrmCourseActivity.class);
        waitUntil("the course detail", () -> screen(course).contains("建设工程法规及相关知识"));
        assertTrue(screen(course).contains("购买课程"));
    }
}
