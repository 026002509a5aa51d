/*
 * Runs under Robolectric on a 360x640 dp xhdpi screen and follows one path through the study
 * screens with the helpers of StudyTest. openBoughtClass returns the class detail screen, and the
 * learning screen and the detail screen must both show the class line and subject.
 * openFirstSection and next then pick up the player. Each step works on the screen the step before
 * it opened, so the calls must keep this order.
 */
package com.bellanix.agentliveapp.study;

import android.util.Log;
import android.widget.TextView;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.project.video.activity.MyClassActivity;
import com.bellanix.agentliveapp.project.video.activity.MyClassDetailActivity;
import com.bellanix.agentliveapp.project.video.activity.MyCourseActivity;
import com.bellanix.agentliveapp.project.video.activity.PlayOverBuyVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import bravizo.widget.AliYunVideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The learning centre and "mine" list the class the student bought; its catalogue opens a section in the player,
 *  which plays it with the play token that the stand-in hands out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LearnCenterTest extends StudyTest {

    @Test
    public void boughtClassOpensItsCatalogueAndASection() {
        MyClassDetailActivity detail = openBoughtClass();
        // The screen's string form is the failure message, so a failed contains check reports what
        // was on screen.
        assertTrue(screen(learn).toString(), screen(learn).contains("建筑工程  2019年  讲师:王建国"));
        assertTrue(screen(learn).toString(), screen(learn).contains("建筑工程--建筑工程管理与实务"));
        assertTrue(screen(detail).toString(), screen(detail).contains("习题精讲"));

        openFirstSection(detail);
        assertTrue(screen(detail).toString(), screen(detail).contains("暂未更新")); // 1.3 has no video yet
        PlayOverBuyVideoActivity play = next(detail, PlayOverBuyVideoActivity.class);
        assertEquals("1.1 建筑结构的可靠性", ((TextView) play.findViewById(R.id.tv_title)).getText().toString());
        AliYunVideoView video = (AliYunVideoView) play.findViewById(R.id.video_view);
        // The test does not expect playback at the moment the player opens, so it polls isPlaying
        // through waitUntil instead of asserting it once.
        waitUntil("the section playing", video::isPlaying);
        // ShadowLog keeps every log line of the test run. This check therefore fails if anything
        // so far logged an ERROR under the EventBus tag.
        assertTrue(ShadowLog.getLogsForTag("EventBus").stream().noneMatch(l -> l.type == Log.ERROR));

        click(main, "我的");
        click(main, "我的视频");
        MyClassActivity myClass = next(main, MyClassActivity.class);
        // The lists are waited for rather than read once, because their rows need not be there
        // when the activity opens.
        waitUntil("my classes", () -> screen(myClass).contains(CLASS_NAME));
        click(main, "我的课程");
        MyCourseActivity myCourse = next(main, MyCourseActivity.class);
        waitUntil("my courses", () -> screen(myCourse).contains("建筑工程--建筑工程管理与实务"));
    }
}
