/*
 * Opens section 1.1 in the player and ends the player through its full lifecycle, then reads the
 * play-history table. A copy of the recorded row is added with the year before, so the history
 * should show two year tabs. The history then reopens 1.1 past the not-on-wifi dialog, and the
 * player must show the same section and chapter.
 */
package com.bellanix.agentliveapp.study;

import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.bellanix.agentliveapp.AgentLiveApplication;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.project.video.activity.LookRecordActivity;
import com.bellanix.agentliveapp.project.video.activity.MyClassDetailActivity;
import com.bellanix.agentliveapp.project.video.activity.PlayOverBuyVideoActivity;

import cn.zalnoza.entity.PlayTimeVedio;
import cn.zalnoza.dao.PlayTimeVedioDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A section opened in the player is in the watch history, which opens it again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LookRecordTest extends StudyTest {

    @Test
    public void playedSectionIsInTheHistoryAndPlaysAgain() {
        MyClassDetailActivity detail = openBoughtClass();
        openFirstSection(detail);
        // The player is held by its controller so it can be paused, stopped and destroyed as the
        // system would after it finishes.
        ActivityController<PlayOverBuyVideoActivity> play = nextController(detail, PlayOverBuyVideoActivity.class);
        play.get().findViewById(R.id.title_iv_left).performClick();
        idle();
        assertTrue(play.get().isFinishing());
        // The player is ended fully before the table is read, and the first row read below is
        // taken to be this section.
        play.pause().stop().destroy();

        // a section watched in a class of the year before: the history has a tab for each year
        PlayTimeVedioDao records = AgentLiveApplication.getInstance().getDaoSession().getPlayTimeVedioDao();
        // get(0) fails with an index error if the player left no row.
        PlayTimeVedio watched = records.loadAll().get(0);
        // The year is kept as text: a year of 2019 gives 2018, and a value that is not a number
        // throws.
        String yearBefore = String.valueOf(Integer.parseInt(watched.getYear()) - 1);
        // The id is null, so the insert assigns one; the video id is shifted by 1000 to differ,
        // and all other course fields are copied, so only the year and the name set it apart.
        records.insert(new PlayTimeVedio(null, watched.getVedioId() + 1000, "往年的一节", watched.getCourseId(), watched.getCourseName(),
                watched.getCoursePic(), watched.getChapterName(), watched.getResId(), watched.getResName(), yearBefore));

        click(main, "我的");
        click(main, "浏览记录");
        LookRecordActivity history = next(main, LookRecordActivity.class);
        // Both years must appear, one tab for each year in the table.
        assertTrue(screen(history).toString(), screen(history).containsAll(java.util.Arrays.asList(watched.getYear(), yearBefore)));
        assertTrue(screen(history).toString(), screen(history).contains(CLASS_NAME + "--第一章 建筑工程技术"));
        clickRow(history, "1.1 建筑结构的可靠性");
        answerDialog(DialogAction.POSITIVE); // not on wifi: watch anyway
        // The catalogue is fetched after the dialog is answered, so the test waits until the
        // history has started an activity before taking it.
        waitUntil("the catalogue", () -> shadowOf(history).peekNextStartedActivity() != null);
        PlayOverBuyVideoActivity again = next(history, PlayOverBuyVideoActivity.class);
        assertEquals("1.1 建筑结构的可靠性", ((TextView) again.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(screen(again).toString(), screen(again).contains("第一章 建筑工程技术"));
    }
}
