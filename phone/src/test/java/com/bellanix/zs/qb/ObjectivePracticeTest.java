/*
 * Opens the timed practice from the question tab and checks that the first page is a single-choice
 * question out of eight. It waits for the countdown to run, answers Q1 right and hands in. The
 * evaluation counts that one right answer out of the eight.
 */
package com.bellanix.zs.qb;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.hei.VHeiHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Objective-question practice (组卷模考): the speciality's chapter questions against the clock, one answered, handed in. */
@RunWith(RobolectricTestRunner.class)
public class ObjectivePracticeTest extends PhoneTest {
    private static final String Q1 = "下列法律中，属于宪法相关法的是（ ）。";

    @Test
    public void practiseAndHandIn() {
        loginAs("13800000002", "654321");
        VHeiHomeActivity home = Cards.questionTab();
        click(home, "组卷模考");
        DayAnswerCardActivity card = next(home, DayAnswerCardActivity.class);
        waitUntil("the questions", () -> screen(card).contains(Q1));
        assertTrue(screen(card).containsAll(java.util.Arrays.asList("题型： 单选题", " / 8")));
        // Any screen text starting with 119: shows that the countdown has left its start.
        waitUntil("the clock running", () -> screen(card).stream().anyMatch(t -> t.startsWith("119:")));
        Cards.pick(card, Q1, "全国人民代表大会组织法");
        // handIn also confirms the submit dialog, so the evaluation screen follows.
        Cards.handIn(card);
        VAnswerEvaluationActivity eva = next(card, VAnswerEvaluationActivity.class);
        assertTrue(screen(eva).contains("答题评测"));
        assertEquals("1", ((android.widget.TextView) eva.findViewById(R.id.tv_answer_correct_num)).getText().toString());
        // The total is still eight although only one question was answered.
        assertTrue(screen(eva).contains(" / 8"));
    }
}
