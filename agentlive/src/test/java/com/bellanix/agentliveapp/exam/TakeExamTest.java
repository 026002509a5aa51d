/*
 * Drives one purchased question bank through a practice paper and then an exam-mode paper, both
 * opened from the same section preview. The purchase of class 901 for student 1 is recorded before
 * questionBank() opens the main screen. The practice paper is closed with its back button before
 * the exam paper is opened, so both steps run on one preview screen. The exam part is checked by
 * the numbers in the result dialog that appears after the hand-in.
 */
package com.bellanix.agentliveapp.exam;

import android.widget.TextView;

import com.bellanix.agentliveapp.MainActivity;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.project.exam.activity.DoExamActivity;
import com.bellanix.agentliveapp.project.exam.activity.DoExamPreViewActivity;
import com.bellanix.agentliveapp.project.exam.activity.SubmitExamErrorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** In practice a wrong answer is kept as progress, the question is favoured, noted and reported; in the exam mode
 *  the paper is handed in and scored. */
@RunWith(RobolectricTestRunner.class)
public class TakeExamTest extends ExamTestBase {
    @Test
    public void practiceThenHandIn() {
        server.recordPurchase("1", "alClass", "901");
        MainActivity main = questionBank();
        DoExamPreViewActivity preview = sectionPreview(main);

        // practice: a wrong answer, a favourite, a note and an error report
        DoExamActivity practice = paper(preview, R.id.doexam_testmode);
        waitUntil("the first question", () -> shows(practice, "资金数量越少，资金的时间价值越大"));
        clickOption(practice, "资金数量越少，资金的时间价值越大");
        // The kept answer is checked on the server's side, not on screen: the error-collection
        // listing for student 1 and course type 11 must contain exam 1001, which shows the wrong
        // answer was sent.
        waitUntil("the answer kept", () -> get("agentlive?method=NoteErrorCollect&studentId=1&courseTypeId=11&type=5").contains("\"examId\":1001"));

        practice.findViewById(R.id.ll_collect).performClick();
        waitUntil("the favourite", () -> shows(practice, "已收藏"));

        // The note and the error report start from the same operation_content menu, which opens a
        // dialog of choices.
        practice.findViewById(R.id.operation_content).performClick();
        clickInDialog("添加笔记");
        ((TextView) dialogWith("提交").findViewById(R.id.et_content)).setText("复利：资金使用时间越长，时间价值越大");
        clickInDialog("提交");
        waitUntil("the note", () -> "笔记保存成功".equals(lastToast()));

        practice.findViewById(R.id.operation_content).performClick();
        clickInDialog("纠错");
        SubmitExamErrorActivity report = next(practice, SubmitExamErrorActivity.class);
        waitUntil("the error types", () -> shows(report, "答案有误"));
        clickRow(report, "答案有误");
        // An error type alone is not enough: the submit is refused with a toast and the report
        // stays open until the detail text is typed.
        report.findViewById(R.id.submit).performClick();
        idle();
        assertEquals("请填写纠错详情", lastToast());
        type(report, R.id.content, "选项B与解析不一致");
        report.findViewById(R.id.submit).performClick();
        // On success the report screen finishes itself, so the wait ends on isFinishing rather
        // than on a fixed delay.
        waitUntil("the report", report::isFinishing);
        assertEquals("提交成功，谢谢您的反馈", lastToast());
        practice.findViewById(R.id.title_iv_left).performClick();

        // exam mode: two right answers, hand in
        idle();
        DoExamActivity exam = paper(preview, R.id.doexam_exammode);
        waitUntil("the first question", () -> shows(exam, "在单位时间的资金增值率一定的条件下，资金使用时间越长，资金的时间价值越大"));
        clickOption(exam, "在单位时间的资金增值率一定的条件下，资金使用时间越长，资金的时间价值越大");
        clickOption(exam, "125.97");
        // In exam mode ll_collect hands the paper in through a confirmation dialog, where in
        // practice it marked the favourite.
        idle();
        exam.findViewById(R.id.ll_collect).performClick();
        clickInDialog("确认");
        android.app.Dialog result = dialogWith("关闭");
        // 2 right, 0 wrong and 3 not done add up to five questions on the paper, and the score of
        // 2 matches the two right answers.
        assertEquals("2", ((TextView) result.findViewById(R.id.score)).getText().toString());
        assertEquals("0", ((TextView) result.findViewById(R.id.error_num)).getText().toString());
        assertEquals("3", ((TextView) result.findViewById(R.id.dont_do_num)).getText().toString());
        assertTrue(shows(exam, "已交卷"));
    }
}
