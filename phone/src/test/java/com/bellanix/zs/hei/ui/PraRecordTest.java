/*
 * Answers the first two questions of section 1.1 on the answer card, Q1 right and Q2 wrong, then
 * opens the two lists that PraRecordActivity shows from the question tab. The wrong book lists the
 * chapter with one wrong question. Removing that question empties both the screen and the server's
 * types=0 list. The answer records, opened afterwards, still list the chapter but offer no
 * all-wrong entry.
 */
package com.bellanix.zs.hei.ui;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.hei.VHeiHomeActivity;
import com.bellanix.zs.qb.Cards;
import com.bellanix.zs.qb.VAnswerCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The wrong book and the answer records list what was answered; one wrong question is removed. */
@RunWith(RobolectricTestRunner.class)
public class PraRecordTest extends PhoneTest {
    private static final String Q1 = "下列法律中，属于宪法相关法的是（ ）。";
    private static final String Q2 = "建设工程施工合同无效，但建设工程经验收合格的，承包人可以请求（ ）。";
    /**
     * Both the wrong book and the records group their rows under this chapter title.
     */
    private static final String CHAPTER = "第一章 建设工程基本法律知识";

    @Test
    public void wrongBookAndRecords() {
        loginAs("13800000002", "654321");
        VHeiHomeActivity home = Cards.questionTab();
        click(home, "展开");
        waitUntil("the sections", () -> screen(home).contains("1.1 建设工程法律体系"));
        clickRow(home, "1.1 建设工程法律体系");
        VAnswerCardActivity card = next(home, VAnswerCardActivity.class);
        waitUntil("the questions", () -> screen(card).contains(Q1));
        Cards.pick(card, Q1, "全国人民代表大会组织法");
        click(card, "下一题");
        Cards.pick(card, Q2, "按市场价结算");
        // Waiting for totalBank 2 keeps both answers on the server before the lists are opened;
        // finishing the card earlier could leave one unsent.
        waitUntil("both answers kept", () -> get("api/QuestionBankUserFinish/singlerank?userId=u2").contains("\"totalBank\":2"));
        card.finish();

        click(home, "错题本");
        PraRecordActivity wrong = next(home, PraRecordActivity.class);
        waitUntil("the wrong chapter", () -> screen(wrong).contains(CHAPTER));
        // The chapter row carries a count of one wrong question.
        assertTrue(screen(wrong).contains("1"));
        click(wrong, "所有错题");
        waitUntil("the wrong question", () -> screen(wrong).contains(Q2));
        // The pager shows a single question, and Q1, which was answered right, is absent.
        assertTrue(screen(wrong).contains(" / 1") && !screen(wrong).contains(Q1));
        click(wrong, "移除");
        waitUntil("removed", () -> "移除成功!".equals(lastToast()));
        waitUntil("the book empty", () -> screen(wrong).contains("暂无记录"));
        // The server's wrong list for this user is also empty after the removal, not just the
        // screen.
        assertTrue(get("api/QuestionBankUserFinish/listbank?userId=u2&types=0").contains("\"data\":[]"));
        wrong.finish();

        click(home, "答题记录");
        // The same activity class opens from a different entry and shows the answered chapters
        // instead of the wrong ones.
        PraRecordActivity records = next(home, PraRecordActivity.class);
        waitUntil("the answered chapter", () -> screen(records).contains(CHAPTER));
        assertTrue(!screen(records).contains("所有错题"));
    }
}
