/*
 * Favourites the first question of section 1.1 on the answer card and waits until the server lists
 * it under types=1. It then opens the saved questions from the question tab. The saved list goes
 * chapter first, then section, and only the section holding the favourite shows. Opening that
 * section starts a new answer card with just that one question.
 */
package com.bellanix.zs.hei.ui;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.hei.VHeiHomeActivity;
import com.bellanix.zs.qb.Cards;
import com.bellanix.zs.qb.VAnswerCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** A question favourited on the answer card is listed under the saved questions and opens again. */
@RunWith(RobolectricTestRunner.class)
public class QbCollectTest extends PhoneTest {
    private static final String Q1 = "下列法律中，属于宪法相关法的是（ ）。";

    @Test
    public void savedQuestionIsListed() {
        loginAs("13800000002", "654321");
        VHeiHomeActivity home = Cards.questionTab();
        click(home, "展开");
        waitUntil("the sections", () -> screen(home).contains("1.1 建设工程法律体系"));
        clickRow(home, "1.1 建设工程法律体系");
        VAnswerCardActivity card = next(home, VAnswerCardActivity.class);
        waitUntil("the questions", () -> screen(card).contains(Q1));
        // The collect icon acts on the question on the card's current page, which is Q1.
        card.findViewById(R.id.iv_card_collect).performClick();
        waitUntil("the favourite kept", () -> get("api/QuestionBankUserFinish/listbank?userId=u2&types=1").contains(Q1));
        // Finishing the card returns to the question tab so its favourites entry can be clicked.
        card.finish();

        click(home, "试题收藏");
        QbCollectActivity saved = next(home, QbCollectActivity.class);
        waitUntil("the chapter", () -> screen(saved).contains("第一章 建设工程基本法律知识"));
        clickRow(saved, "第一章 建设工程基本法律知识");
        waitUntil("the section", () -> screen(saved).contains("1.1 建设工程法律体系"));
        // Section 1.2 has nothing saved, so it must not be listed.
        assertTrue(!screen(saved).contains("1.2 建设工程许可"));
        clickRow(saved, "1.1 建设工程法律体系");
        VAnswerCardActivity again = next(saved, VAnswerCardActivity.class);
        waitUntil("the saved question", () -> screen(again).contains(Q1));
        // The reopened card holds only the saved question.
        assertTrue(screen(again).contains(" / 1"));
    }
}
