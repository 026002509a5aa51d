/*
 * Answers one question in the timed practice (组卷模考), lets two seconds pass and hands in, then
 * opens the practice report from the question tab. The report is opened only after the server's
 * createCount reaches 1, so it reads a practice that has been kept.
 */
package com.bellanix.zs.hei.ui;

import android.widget.TextView;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.hei.VHeiHomeActivity;
import com.bellanix.zs.qb.Cards;
import com.bellanix.zs.qb.DayAnswerCardActivity;
import com.bellanix.zs.qb.VAnswerEvaluationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The practice report counts what was handed in and the seconds it took. */
@RunWith(RobolectricTestRunner.class)
public class QbReportTest extends PhoneTest {
    @Test
    public void reportCountsAnswers() {
        loginAs("13800000002", "654321");
        VHeiHomeActivity home = Cards.questionTab();
        click(home, "组卷模考");
        DayAnswerCardActivity card = next(home, DayAnswerCardActivity.class);
        String q = "下列法律中，属于宪法相关法的是（ ）。";
        waitUntil("the questions", () -> screen(card).contains(q));
        Cards.pick(card, q, "全国人民代表大会组织法");
        // The clock counts down, so 119:58 means two seconds have passed, which makes the time
        // handed in at least two seconds.
        waitUntil("two seconds on the clock", () -> screen(card).contains("119:58"));
        Cards.handIn(card);
        VAnswerEvaluationActivity eva = next(card, VAnswerEvaluationActivity.class);
        waitUntil("the practice kept", () -> get("api/QuestionBankUserFinish/singlerank?userId=u2").contains("\"createCount\":1"));
        eva.finish();
        // Both the evaluation and the card are closed to get back to the question tab.
        card.finish();

        click(home, "做题报告");
        QbReportActivity report = next(home, QbReportActivity.class);
        waitUntil("the report", () -> screen(report).contains("1/3"));
        assertTrue(screen(report).containsAll(java.util.Arrays.asList("练习天数", "累计做题", "最高做题数")));
        String time = ((TextView) report.findViewById(R.id.tv_pra_time)).getText().toString();
        // The time must be a positive whole number followed by s, such as 2s. The leading 1-9
        // rules out 0s, which would mean the seconds were lost.
        assertTrue(time, time.matches("[1-9]\\d*s"));
    }
}
