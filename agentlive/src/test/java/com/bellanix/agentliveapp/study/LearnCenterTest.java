package com.bellanix.agentliveapp.study;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A16: the learning centre and "mine" list the class the student bought; its catalogue opens a section in the player,
 *  which stops at the play token: its address (api.example/getAuth) is fixed in the code, so the stand-in can't answer it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LearnCenterTest extends StudyTest {

    @Test
    public void boughtClassOpensItsCatalogueAndASection() {
        MyClassDetailActivity detail = openBoughtClass();
        assertTrue(screen(learn).toString(), screen(learn).contains("建筑工程  2019年  讲师:王建国"));
        assertTrue(screen(learn).toString(), screen(learn).contains("建筑工程--建筑工程管理与实务"));
        assertTrue(screen(detail).toString(), screen(detail).contains("习题精讲"));

        openFirstSection(detail);
        assertTrue(screen(detail).toString(), screen(detail).contains("暂未更新")); // 1.3 has no video yet
        PlayOverBuyVideoActivity play = next(detail, PlayOverBuyVideoActivity.class);
        assertEquals("1.1 建筑结构的可靠性", ((TextView) play.findViewById(R.id.tv_title)).getText().toString());
        TextView msg = (TextView) play.findViewById(R.id.tv_play_msg);
        waitUntil("the play token", msg::isShown);
        assertEquals("获取播放凭证失败", msg.getText().toString());

        click(main, "我的");
        click(main, "我的视频");
        MyClassActivity myClass = next(main, MyClassActivity.class);
        waitUntil("my classes", () -> screen(myClass).contains(CLASS_NAME));
        click(main, "我的课程");
        MyCourseActivity myCourse = next(main, MyCourseActivity.class);
        waitUntil("my courses", () -> screen(myCourse).contains("建筑工程--建筑工程管理与实务"));
    }
}
