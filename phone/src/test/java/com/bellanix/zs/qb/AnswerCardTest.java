/*
 * Practises section 1.1 on the answer card: Q1 right, Q2 wrong, and Q3, a multiple-choice
 * question, with three options picked. The server must count three answers before hand-in. After
 * hand-in the evaluation shows 1 of 3 correct, matching trueBank 1. The wrong-answer review then
 * holds the two wrong questions, each page showing the right answer beside the user's.
 */
package com.bellanix.zs.qb;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.hei.VHeiHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A chapter section on the answer card: one right, one wrong, the multiple-choice one with an extra option; hand in;
 *  the evaluation scores it; the wrong ones are reviewed with their right answers. */
@RunWith(RobolectricTestRunner.class)
public class AnswerCardTest extends PhoneTest {
    private static final String Q1 = "下列法律中，属于宪法相关法的是（ ）。";
    private static final String Q2 = "建设工程施工合同无效，但建设工程经验收合格的，承包人可以请求（ ）。";
    private static final String Q3 = "下列属于行政法规的有（ ）。";

    @Test
    public void practiseHandInAndReviewWrong() {
        loginAs("13800000002", "654321");
        VHeiHomeActivity home = Cards.questionTab();
        click(home, "展开");
        waitUntil("the sections", () -> screen(home).contains("1.1 建设工程法律体系"));
        clickRow(home, "1.1 建设工程法律体系");
        VAnswerCardActivity card = next(home, VAnswerCardActivity.class);
        waitUntil("the questions", () -> screen(card).contains(Q1));
        assertTrue(screen(card).contains("题型： 单选题"));

        Cards.pick(card, Q1, "全国人民代表大会组织法");
        // Cards.pick finds the page by its question text, so each pick reaches the intended
        // question after the pager moves.
        click(card, "下一题");
        Cards.pick(card, Q2, "按市场价结算");
        click(card, "下一题");
        assertTrue(screen(card).contains("题型： 多选题"));
        // Each pick taps one option. The review below shows AC as right against ACD as picked, so
        // the third pick is the extra option that makes Q3 wrong.
        for (String option : new String[]{"建设工程质量管理条例", "安全生产许可证条例", "北京市建筑市场管理条例"}) Cards.pick(card, Q3, option);
        // Answers reach the server as they are picked, before any hand-in.
        waitUntil("the answers kept", () -> get("api/QuestionBankUserFinish/singlerank?userId=u2").contains("\"totalBank\":3"));

        Cards.handIn(card);
        VAnswerEvaluationActivity eva = next(card, VAnswerEvaluationActivity.class);
        assertTrue(screen(eva).contains("答题评测"));
        // Only Q1 is right, so the count is 1 out of the three shown by " / 3".
        assertEquals("1", ((android.widget.TextView) eva.findViewById(com.bellanix.zs.R.id.tv_answer_correct_num)).getText().toString());
        assertTrue(screen(eva).contains(" / 3"));
        assertTrue(get("api/QuestionBankUserFinish/singlerank?userId=u2").contains("\"trueBank\":1"));

        click(eva, "错题解析");
        VWrongCardActivity wrong = next(eva, VWrongCardActivity.class);
        // The review pager holds just the two wrong questions.
        assertTrue(screen(wrong).contains(" / 2"));
        // Q2's page shows A as the right answer and B as the one picked.
        assertTrue(Cards.pageTexts(wrong, Q2).containsAll(java.util.Arrays.asList("正确答案：", "A", "我的答案：", "B")));
        assertTrue(Cards.pageTexts(wrong, Q3).containsAll(java.util.Arrays.asList("AC", "ACD")));
    }
}
