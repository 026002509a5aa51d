/*
 * Drives a logged-in user's course screens against the `server` inherited from PhoneTest. Each
 * test records a purchase first, then logs in, so the my-courses list has a row to open. The first
 * test walks a bought class down to a section, plays it, queues a download and pauses the player,
 * then checks the continue-watching entry and the download list. The second does the same for a
 * single course, which opens in MyDrmCourseDesActivity rather than DrmCourseActivity. In both, the
 * pause has to come before the server is polled for the watch record.
 */
package com.bellanix.zs.hei;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.ui.activity.college.MyDrmCourseDesActivity;
import com.bellanix.zs.v2.DrmCourseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A bought class's courses are in my courses, a course opens to watch and the last watch is offered to continue;
 *  the playing section is put to download and the download centre lists it. A course bought alone goes on in its own screen. */
@RunWith(RobolectricTestRunner.class)
public class MyCourseTest extends PhoneTest {
    @Test
    public void myCoursesWatchDownloadAndContinue() {
        // The purchase is recorded before login and before any screen starts, so the first
        // my-courses fetch already sees class c1.
        server.recordPurchase("u1", "class", "c1");
        loginAs("13800000001", "123456");
        VHeiHomeActivity home = start(VHeiHomeActivity.class);
        click(home, "我的");
        // the user allowed the app's permissions before
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.CAMERA);
        // The my-courses entry is reached by its view id, and idle() runs before next() so the
        // start the click queues has happened when next() looks for it.
        home.findViewById(R.id.ll_user_course).performClick();
        idle();
        HMyCourseActivity mine = next(home, HMyCourseActivity.class);
        // Both names must show, so the bought class is listed with its courses and not with a
        // single one.
        waitUntil("my courses", () -> screen(mine).containsAll(java.util.Arrays.asList("建设工程经济", "建设工程法规及相关知识")));

        clickRow(mine, "建设工程经济");
        DrmCourseActivity course = next(mine, DrmCourseActivity.class);
        // Each level below is clicked only after its text has been waited for, because the rows
        // appear once their data arrives: course, then chapter, then section.
        waitUntil("the course's courses", () -> screen(course).contains("建设工程经济"));
        click(course, "建设工程经济");
        waitUntil("the chapters", () -> screen(course).contains("第一章 资金时间价值"));
        click(course, "第一章 资金时间价值");
        waitUntil("the sections", () -> screen(course).contains("1.2 资金等值计算"));
        // a bought section, not a trial one, plays
        clickRow(course, "1.2 资金等值计算");
        // The toast is the only check that the bought section really started; a trial section is
        // not what this row is.
        assertEquals("正在播放1.2 资金等值计算", lastToast());
        // Advances the main looper's clock by four seconds and runs the tasks due in that span, so
        // the section has some play time before the pause.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        click(course, "下载");
        // This toast confirms the section went into the download list that the end of the test
        // reads.
        assertEquals("已添加到缓存列表", lastToast());
        // Calls onPause directly, and the wait below expects the watch record for section s2 to
        // reach the server only after this step.
        new android.app.Instrumentation().callActivityOnPause(course);
        idle();
        waitUntil("the watch time at the server", () -> get("api/course/getWatchTime?token=" + token()).contains("\"sectionId\":\"s2\""));

        // A fresh my-courses screen is started so it loads the last watch that was just sent.
        HMyCourseActivity again = start(HMyCourseActivity.class);
        waitUntil("the last watch", () -> screen(again).contains("第一章 资金时间价值"));
        again.findViewById(R.id.ll_see_video).performClick();
        idle();
        DrmCourseActivity cont = next(again, DrmCourseActivity.class);
        // The continuation opens the class by its id c1 from the purchase, not the section.
        assertEquals("c1", cont.getIntent().getStringExtra("ID"));

        // The download centre is opened inside the same HMyCourseActivity, which is why
        // screen(again) is read for the queued section.
        click(again, "缓存课程");
        waitUntil("the download centre", () -> screen(again).contains("1.2 资金等值计算"));
    }

    @Test
    public void theLastWatchOfACourseBoughtAloneGoesOnInItsOwnScreen() {
        server.recordPurchase("u1", "course", "k1");
        loginAs("13800000001", "123456");
        HMyCourseActivity mine = start(HMyCourseActivity.class);
        waitUntil("my courses", () -> screen(mine).contains("建设工程经济"));
        clickRow(mine, "建设工程经济");
        // A course bought on its own opens MyDrmCourseDesActivity, and its chapters load there
        // instead of in a course list.
        MyDrmCourseDesActivity des = next(mine, MyDrmCourseDesActivity.class);
        waitUntil("the chapters", () -> screen(des).contains("第一章 资金时间价值"));
        click(des, "第一章 资金时间价值");
        waitUntil("the sections", () -> screen(des).contains("1.2 资金等值计算"));
        clickRow(des, "1.2 资金等值计算");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        new android.app.Instrumentation().callActivityOnPause(des);
        idle();
        // Here the token is the user id written out, where the first test reads it through
        // token().
        waitUntil("the watch time at the server", () -> get("api/course/getWatchTime?token=u1").contains("\"sectionId\":\"s2\""));

        HMyCourseActivity again = start(HMyCourseActivity.class);
        waitUntil("the last watch", () -> screen(again).contains("第一章 资金时间价值"));
        again.findViewById(R.id.ll_see_video).performClick();
        idle();
        // Continuing a single course leads back to its own screen and not to DrmCourseActivity.
        MyDrmCourseDesActivity cont = next(again, MyDrmCourseDesActivity.class);
        waitUntil("the course's chapters", () -> screen(cont).contains("第一章 资金时间价值"));
    }

    /**
     * Reads the stored user_id preference from the application and uses it as the token in the
     * watch-time query, with an empty default when the key is absent.
     */
    private static String token() {
        return com.bellanix.zs.utils.SpUtils.getString(com.bellanix.zs.App.mainApplication, "user_id", "");
    }
}
