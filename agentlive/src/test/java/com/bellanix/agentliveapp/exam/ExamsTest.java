/*
 * Records a class purchase and, as a logged-in student, opens each paper list of the 题库 tab: real,
 * predicted, random and mock. It starts a random paper, then downloads a mock paper and starts it.
 * The downloaded paper is then reopened from 我的 > 离线考试, one question is answered, and the paper is
 * handed in. open() clicks an entry, takes the started ExamActivity and waits for its title and
 * the first group's name. Each list is finished once checked.
 */
package com.bellanix.agentliveapp.exam;

import android.widget.TextView;

import com.bellanix.agentliveapp.MainActivity;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.project.exam.activity.DoExamActivity;
import com.bellanix.agentliveapp.project.exam.activity.ExamActivity;
import com.bellanix.agentliveapp.project.exam.activity.OutLineExamActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mock, real, random and predicted papers of the course type; a mock paper is downloaded and taken,
 *  then taken again offline from 我的 > 离线考试 and handed in. */
@RunWith(RobolectricTestRunner.class)
public class ExamsTest extends ExamTestBase {

    /**
     * Returns only when both title and group name show, so callers can click rows at once.
     */
    static ExamActivity open(MainActivity main, int entry, String title, String chapter) {
        main.findViewById(entry).performClick();
        idle();
        ExamActivity papers = next(main, ExamActivity.class);
        waitUntil(title, () -> shows(papers, title) && shows(papers, chapter));
        return papers;
    }

    @Test
    public void papersDownloadAndOffline() {
        // The purchase is recorded before questionBank() logs in, so student 1 owns class 901 by
        // the time the tab loads.
        server.recordPurchase("1", "alClass", "901");
        MainActivity main = questionBank();
        open(main, R.id.tv_real_exam, "历年真题", "建设工程经济历年真题").finish();
        open(main, R.id.ll_guess_exam, "考前押题", "考前押题密卷").finish();
        ExamActivity random = open(main, R.id.tv_random_exam, "组卷模考", "智能组卷");
        clickRow(random, "智能组卷");
        clickRow(random, "组卷模考（一）");
        waitUntil("a random paper", () -> shadowOf(random).peekNextStartedActivity() != null);
        DoExamActivity randomPaper = next(random, DoExamActivity.class);
        // "/5" is part of the question counter, shown once the random paper's five questions are
        // in.
        waitUntil("its five questions", () -> shows(randomPaper, "/5"));
        random.finish();

        ExamActivity mock = open(main, R.id.tv_simulate_exam, "模拟考场", "一级建造师模拟考场");
        clickRow(mock, "一级建造师模拟考场");
        click(mock, "下载");
        // 已下载 replaces the download button's state once the paper is stored, which the offline
        // list below depends on.
        waitUntil("the download", () -> shows(mock, "已下载"));
        clickRow(mock, "模拟试卷（一）");
        waitUntil("the paper", () -> shadowOf(mock).peekNextStartedActivity() != null);
        DoExamActivity paper = next(mock, DoExamActivity.class);
        // The wait passes on either the stem or one option of the first question being visible.
        waitUntil("the first question", () -> shows(paper, "建设工程项目管理的核心任务是项目的（ ）。") || shows(paper, "目标控制"));
        assertTrue(shows(paper, "交卷"));
        mock.finish();

        click(main, "我的");
        click(main, "离线考试");
        OutLineExamActivity offline = next(main, OutLineExamActivity.class);
        waitUntil("the downloaded paper", () -> shows(offline, "一级建造师模拟考场"));
        clickRow(offline, "一级建造师模拟考场");
        clickRow(offline, "模拟试卷（一）");
        DoExamActivity offlinePaper = next(offline, DoExamActivity.class);
        waitUntil("its questions", () -> shows(offlinePaper, "目标控制") && shows(offlinePaper, "/4"));
        clickOption(offlinePaper, "目标控制");
        // On this paper the ll_collect button hands in, asking for confirmation first.
        offlinePaper.findViewById(R.id.ll_collect).performClick();
        clickInDialog("确认");
        android.app.Dialog result = dialogWith("关闭");
        // One question was answered, with 目标控制 as its answer, out of the four counted above. So
        // the result shows score "1" and "3" left undone.
        assertEquals("1", ((TextView) result.findViewById(R.id.score)).getText().toString());
        assertEquals("3", ((TextView) result.findViewById(R.id.dont_do_num)).getText().toString());
        // After handing in, the paper page itself marks the paper 已交卷.
        assertTrue(shows(offlinePaper, "已交卷"));
    }
}
