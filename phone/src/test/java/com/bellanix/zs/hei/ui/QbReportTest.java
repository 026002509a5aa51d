package com.bellanix.zs.hei.ui;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.hei.VHeiHomeActivity;
import com.bellanix.zs.qb.Cards;
import com.bellanix.zs.qb.VAnswerCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Z21: the practice report counts what was answered on the card. */
@RunWith(RobolectricTestRunner.class)
public class QbReportTest extends PhoneTest {
    @Test
    public void reportCountsAnswers() {
        loginAs("13800000002", "654321");
        VHeiHomeActivity home = Cards.questionTab();
        click(home, "展开");
        waitUntil("the sections", () -> screen(home).contains("1.2 建设工程许可"));
        clickRow(home, "1.2 建设工程许可");
        VAnswerCardActivity card = next(home, VAnswerCardActivity.class);
        String q = "按照规定需要申请施工许可证的工程，应当由（ ）申请领取。";
        waitUntil("the questions", () -> screen(card).contains(q));
        Cards.pick(card, q, "建设单位");
        waitUntil("the answer kept", () -> get("api/QuestionBankUserFinish/singlerank?userId=u2").contains("\"totalBank\":1"));
        card.finish();

        click(home, "做题报告");
        QbReportActivity report = next(home, QbReportActivity.class);
        waitUntil("the report", () -> screen(report).contains("1/3"));
        assertTrue(screen(report).containsAll(java.util.Arrays.asList("练习天数", "累计做题", "最高做题数")));
        assertTrue(get("api/QuestionBankUserFinish/singlerank?userId=u2").contains("\"doneBank\":1"));
    }
}
