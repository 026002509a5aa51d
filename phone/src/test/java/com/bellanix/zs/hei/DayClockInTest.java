/*
 * Clocks in once through today's answer card, then reopens the clock-in screen to see the streak
 * rise, the sign-in listed and the ranking. The second opening keeps its ActivityController so the
 * screen can be paused and resumed after the ranking closes, which stands for coming back to it.
 * The list size read before the ranking must not grow afterwards.
 */
package com.bellanix.zs.hei;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.qb.Cards;
import com.bellanix.zs.qb.DayAnswerCardActivity;
import com.bellanix.zs.qb.VAnswerEvaluationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The daily clock-in: today's questions handed in are the day's sign-in; the sign-in list and the ranking. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class DayClockInTest extends PhoneTest {
    @Test
    public void clockInHandInAndRank() {
        loginAs("13800000001", "123456");
        VHeiHomeActivity home = Cards.questionTab();
        home.findViewById(R.id.tv_college_netcourse).performClick();
        DayClockInActivity clock = next(home, DayClockInActivity.class);
        waitUntil("the sign-ins", () -> screen(clock).contains("李静"));
        // Before today's hand-in the streak shown is 2. After the hand-in it must become 3.
        waitUntil("the streak", () -> "2".equals(streak(clock)));
        click(clock, "开始今日打卡");
        DayAnswerCardActivity card = next(clock, DayAnswerCardActivity.class);
        // Today's card holds three questions and shows its position in the form x / 3.
        waitUntil("today's questions", () -> screen(card).contains(" / 3"));
        Cards.handIn(card);
        VAnswerEvaluationActivity eva = next(card, VAnswerEvaluationActivity.class);
        assertTrue(screen(eva).contains("答题评测"));
        // The sign-in is checked at the server by polling user u1's home-page record until
        // todaySignIn is 1.
        waitUntil("signed in", () -> get("api/bankDaily/getHomePage?userId=u1").contains("\"todaySignIn\":1"));
        eva.finish();
        card.finish();
        clock.finish();

        home.findViewById(R.id.tv_college_netcourse).performClick();
        // Built by hand rather than with next, so the controller stays available for the pause and
        // resume below.
        ActivityController<DayClockInActivity> shown = Robolectric.buildActivity(DayClockInActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        DayClockInActivity again = shown.get();
        waitUntil("the streak", () -> "3".equals(streak(again)));
        waitUntil("today's sign-in in the list", () -> screen(again).containsAll(java.util.Arrays.asList("晓明", "李静")));
        android.support.v7.widget.RecyclerView list = again.findViewById(R.id.day_clock_rv);
        // The row count after the first load is the baseline that the resumed screen must keep.
        int signIns = list.getAdapter().getItemCount();
        click(again, "排行榜");
        DayRankActivity rank = next(again, DayRankActivity.class);
        waitUntil("the rank", () -> screen(rank).contains("李静"));
        waitUntil("my rank", () -> "1".contentEquals(((android.widget.TextView) rank.findViewById(R.id.tv_day_rank_own)).getText()));

        // back from the ranking, the sign-ins are listed once
        rank.finish();
        // After the resume, the loop below checks every 50 ms, about twenty times, that a reload
        // never pushes the count past the baseline, and then that the count equals it.
        shown.pause().resume();
        waitUntil("the sign-ins again", () -> screen(again).contains("李静"));
        for (int i = 0; i < 20; i++) {
            idle();
            assertTrue("listed twice", list.getAdapter().getItemCount() <= signIns);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals(signIns, list.getAdapter().getItemCount());
    }

    /**
     * Takes the streak as the text that follows 已连续打卡 in screen's depth-first order. If the label
     * is missing, indexOf gives -1 and the first text on screen, at index 0, is returned.
     */
    private static String streak(DayClockInActivity a) {
        java.util.List<String> s = screen(a);
        return s.get(s.indexOf("已连续打卡") + 1);
    }
}
