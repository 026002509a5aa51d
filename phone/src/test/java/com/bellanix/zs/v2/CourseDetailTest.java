/*
 * Opens the recommended course from the home screen and checks its intro and its chapter tree,
 * then plays the first trial section. While it plays, the section's position is saved in the local
 * database and its watch time reaches the server. The test then buys all courses through the BUY
 * dialog and the course pay screen. The payment result screen shows a failure, and the server
 * still lists nothing bought.
 */
package com.bellanix.zs.v2;

import android.support.v4.app.DialogFragment;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.bellanix.zs.App;
import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.hei.VHeiHomeActivity;
import com.bellanix.zs.ui.activity.college.CoursePayActivity;
import com.bellanix.zs.widget.player.VideoPositionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A course's intro and chapters from the server; a trial section plays, its position is kept and its watch time
 *  reaches the server; buying goes to the pay screen and ends unpaid. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest extends PhoneTest {
    @Test
    public void watchASectionThenBuyEndsUnpaid() {
        loginAs("13800000001", "123456");
        VHeiHomeActivity home = start(VHeiHomeActivity.class);
        waitUntil("the recommended courses", () -> screen(home).contains("一级建造师全科精讲班"));
        clickRow(home, "一级建造师全科精讲班");
        DrmCourseActivity course = next(home, DrmCourseActivity.class);

        waitUntil("the course's courses", () -> screen(course).contains("建设工程经济"));
        click(course, "课程简介");
        // The intro must have a line that gives both the number of lessons and the hours.
        assertTrue(screen(course).toString(), screen(course).stream().anyMatch(t -> t.contains("节课") && t.contains("小时")));
        click(course, "课程章节");
        click(course, "建设工程经济");
        waitUntil("the chapters", () -> screen(course).contains("第一章 资金时间价值"));
        click(course, "第一章 资金时间价值");
        waitUntil("the sections", () -> screen(course).contains("1.1 利息的计算"));
        clickRow(course, "1.1 利息的计算");
        // Tapping a section plays it right away, and a toast names the section.
        assertEquals("正在播放1.1 利息的计算", lastToast());
        // The main looper is run six seconds ahead so playback passes the five-second mark checked
        // below.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Pausing and resuming the course screen is what makes the test expect the played position
        // to be in the database.
        course.onPause();
        course.onResume();

        List<VideoPositionBean> kept = App.mainApplication.getDaoSession().getVideoPositionBeanDao().loadAll();
        // Exactly one position is kept, for section s1, at five seconds or more after the six
        // seconds played.
        assertEquals(1, kept.size());
        assertEquals("s1", kept.get(0).getVideoId());
        assertTrue(kept.get(0).getPosition() >= 5);
        waitUntil("the watch time at the server", () -> get("api/course/getWatchTime?token=" + token()).contains("\"sectionId\":\"s1\""));

        click(course, "购买课程");
        DialogFragment buy = (DialogFragment) course.getSupportFragmentManager().findFragmentByTag("BUY");
        ((CheckBox) buy.getDialog().findViewById(R.id.cb_buy_all)).setChecked(true);
        buy.getDialog().findViewById(R.id.tv_buy_submit).performClick();
        idle();
        CoursePayActivity pay = next(course, CoursePayActivity.class);
        assertTrue(screen(pay).toString(), screen(pay).containsAll(Arrays.asList("建设工程经济", "建设工程法规及相关知识")));
        ((RadioButton) pay.findViewById(R.id.rb_zfb_pay)).setChecked(true);
        type(pay, R.id.et_course_pay_name, "晓明");
        type(pay, R.id.et_course_pay_phone, "13800000001");
        pay.findViewById(R.id.tv_pay_submit).performClick();
        waitUntil("the pay state", () -> shadowOf(pay).peekNextStartedActivity() != null);
        PayStateActivity state = next(pay, PayStateActivity.class);
        // A PAYSTATE extra of "0" together with the failure image means the payment did not go
        // through.
        assertEquals("0", state.getIntent().getStringExtra("PAYSTATE"));
        assertEquals(R.mipmap.payfaild, shadowOf(((ImageView) state.findViewById(R.id.iv_pay_success)).getDrawable()).getCreatedFromResId());
        // nothing was bought: the course still offers buying
        assertTrue(get("api/userbuycourse/newExistBuyCourse?token=" + token()).contains("\"listClassId\":[]"));
    }

    /**
     * Reads the "user_id" saved at login, which the server's course queries use as the token.
     */
    private static String token() {
        return com.bellanix.zs.utils.SpUtils.getString(App.mainApplication, "user_id", "");
    }
}
