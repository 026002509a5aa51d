/*
 * Walks from the bought class's detail screen into the download chooser, ticks two sections of the
 * first chapter and starts their download past the not-on-wifi dialog. It then checks the
 * downloading list through the download manager and marks one row done in the VideoDown table.
 * Next it reopens the manager from the mine tab and follows the downloaded list to the local
 * player. main is the field that openBoughtClass sets, so the later clicks reach the same main
 * screen under the chooser.
 */
package com.bellanix.agentliveapp.study;

import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.bellanix.agentliveapp.AgentLiveApplication;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.project.video.activity.AliDowningLinearLayoutActivity;
import com.bellanix.agentliveapp.project.video.activity.DownLoadManagerActivity;
import com.bellanix.agentliveapp.project.video.activity.MyClassDetailActivity;
import com.bellanix.agentliveapp.project.video.activity.MyClassGoDownLoadActvity;
import com.bellanix.agentliveapp.project.video.activity.PlayLocalActivity;
import com.bellanix.agentliveapp.project.video.activity.VideoDownOverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.zalnoza.dao.VideoDownDao;
import cn.zalnoza.entity.VideoDown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Sections chosen for download are in the downloading list; a finished one is in the downloaded list and plays
 *  from its file. The downloads never finish by themselves (their play tokens come from an address fixed in the code,
 *  and the downloader stand-in fetches nothing): the test marks one done in the VideoDown table, as the downloader's
 *  completion does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DownloadTest extends StudyTest {

    @Test
    public void chosenSectionsAreDownloadingAndAFinishedOnePlays() {
        MyClassDetailActivity detail = openBoughtClass();
        // The right title button of the class detail opens the download chooser.
        detail.findViewById(R.id.title_iv_right).performClick();
        idle();
        MyClassGoDownLoadActvity choose = next(detail, MyClassGoDownLoadActvity.class);
        waitUntil("the catalogue", () -> find(choose.getWindow().getDecorView(), "基础精讲") != null);
        // Clicking the group and then the chapter opens the catalogue down to the sections; only
        // the two section rows are ticked, so the counter reads 2.
        clickRow(choose, "基础精讲");
        clickRow(choose, "第一章 建筑工程技术");
        clickRow(choose, "1.1 建筑结构的可靠性");
        clickRow(choose, "1.2 建筑结构的构造要求");
        assertEquals("2", ((TextView) choose.findViewById(R.id.tv_checked_num)).getText().toString());
        click(choose, "下载");
        answerDialog(DialogAction.POSITIVE); // not on wifi: download anyway
        // Starting the download clears the choice, so the counter drops back to 0.
        assertEquals("0", ((TextView) choose.findViewById(R.id.tv_checked_num)).getText().toString());

        click(choose, "下载管理");
        DownLoadManagerActivity manager = next(choose, DownLoadManagerActivity.class);
        // The manager's downloading row is found by its count text, which is 2 for the two
        // sections queued.
        clickRow(manager, "2");
        AliDowningLinearLayoutActivity downing = next(manager, AliDowningLinearLayoutActivity.class);
        // Each downloading row reads the section name, four dashes, then the subject.
        assertTrue(screen(downing).toString(), screen(downing).contains("1.1 建筑结构的可靠性----建筑工程管理与实务"));
        assertTrue(screen(downing).toString(), screen(downing).contains("1.2 建筑结构的构造要求----建筑工程管理与实务"));

        VideoDownDao dao = AgentLiveApplication.getInstance().getDaoSession().getVideoDownDao();
        // The row is found by its VedioUrl value vid10101, and unique() expects exactly one row to
        // match. The downloaded list below shows 1.1 and not 1.2, so this row is section 1.1's.
        VideoDown done = dao.queryBuilder().where(VideoDownDao.Properties.VedioUrl.eq("vid10101")).unique();
        done.setIsDone(true);
        done.setTotalSize(35);
        // Marking it done with a size of 35 and writing it back gives the downloaded list one
        // finished section.
        dao.update(done);

        click(main, "我的");
        click(main, "视频下载管理");
        DownLoadManagerActivity manager2 = next(main, DownLoadManagerActivity.class);
        assertTrue(screen(manager2).toString(), screen(manager2).contains("2019年课程下载"));
        // 1课件 counts the one finished courseware; 1.2 is still downloading and is not counted.
        assertTrue(screen(manager2).toString(), screen(manager2).contains("1课件"));
        clickRow(manager2, CLASS_NAME);
        VideoDownOverActivity over = next(manager2, VideoDownOverActivity.class);
        clickRow(over, "第一章 建筑工程技术----建筑工程管理与实务");
        // Opening the chapter lists only done sections, so 1.2 must be absent.
        assertFalse(screen(over).contains("1.2 建筑结构的构造要求"));
        clickRow(over, "1.1 建筑结构的可靠性");
        PlayLocalActivity local = next(over, PlayLocalActivity.class);
        assertEquals("1.1 建筑结构的可靠性", ((TextView) local.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(CLASS_NAME + "--第一章 建筑工程技术", ((TextView) local.findViewById(R.id.tv_desc)).getText().toString());
        // The hidden play message shows that the player found nothing to report for the local
        // file.
        assertFalse(local.findViewById(R.id.tv_play_msg).isShown());
    }
}
