package com.bellanix.zs.qb;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.hei.VHeiHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The other card kinds: a shared-options (共用选项) and a shared-stem (共用题干) question, each answered unit by unit;
 *  hand in; the evaluation and the stand-in score every unit against its own answer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h1600dp")
public class UnitCardsTest extends PhoneTest {
    private static final String C_UNIT1 = "施工项目的最高管理者是（ ）。";
    private static final String C_UNIT2 = "负责施工现场技术管理的是（ ）。";
    private static final String STEM = "某施工单位承接一项办公楼工程，采用矩阵组织结构。";
    private static final String D_UNIT1 = "矩阵组织结构中每一个工作部门有（ ）个指令源。";
    private static final String D_UNIT2 = "矩阵组织结构适用于（ ）。";

    @Test
    public void answerUnitsAndHandIn() {
        loginAs("13800000002", "654321");
        VHeiHomeActivity home = Cards.questionTab();
        waitUntil("the second chapter", () -> screen(home).contains("第二章 建设工程项目管理"));
        // Each chapter has its own 展开; index 1 is the second chapter's.
        List<View> expand = all(home.getWindow().getDecorView(), "展开", new ArrayList<>());
        expand.get(1).performClick();
        idle();
        waitUntil("the sections", () -> screen(home).contains("2.2 项目管理组织"));
        clickRow(home, "2.2 项目管理组织");
        VAnswerCardActivity card = next(home, VAnswerCardActivity.class);
        // Unit titles carry text before the question, so the match is on the end.
        waitUntil("the units", () -> screen(card).stream().anyMatch(t -> t.endsWith(C_UNIT1)));
        // The shared-options question is the first of the card's 2 pages and shows its options on
        // the card.
        assertTrue(screen(card).containsAll(java.util.Arrays.asList("题型： 共用选项", " / 2", "项目技术负责人")));

        // Positions count from 0 in the unit's option list.
        pickUnit(card, C_UNIT1, 0);
        pickUnit(card, C_UNIT2, 2);
        click(card, "下一题");
        assertTrue(screen(card).contains("题型： 共用题干"));
        assertTrue(Cards.pageTexts(card, STEM).contains(STEM));
        pickUnit(card, D_UNIT1, 1);
        pickUnit(card, D_UNIT2, 1);
        // the stand-in scores each unit against its own answer: three of the four right
        waitUntil("four unit answers kept", () -> get("api/QuestionBankUserFinish/singlerank?userId=u2").contains("\"totalBank\":4"));
        assertTrue(get("api/QuestionBankUserFinish/singlerank?userId=u2").contains("\"trueBank\":3"));

        Cards.handIn(card);
        VAnswerEvaluationActivity eva = next(card, VAnswerEvaluationActivity.class);
        assertTrue(screen(eva).contains("答题评测"));
        // one question wholly right (the shared stem); the shared options have a wrong unit
        assertEquals("1", ((TextView) eva.findViewById(R.id.tv_answer_correct_num)).getText().toString());
        // Out of the card's 2 questions.
        assertTrue(screen(eva).contains(" / 2"));
    }

    /** Taps the option at the position under the unit question (its title ends with the text). */
    private static void pickUnit(VAnswerCardActivity card, String unit, int position) {
        // Only shown views count, so copies on pages out of sight are skipped; the last match
        // wins.
        View v = null;
        for (View t : all(card.getWindow().getDecorView(), null, new ArrayList<>())) {
            if (t instanceof TextView && ((TextView) t).getText().toString().endsWith(unit) && t.isShown()) v = t;
        }
        if (v == null) throw new AssertionError("no unit \"" + unit + "\" on the screen: " + screen(card));
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        ListView lv = null;
        // The last ListView inside the unit's item is taken.
        for (View t : all(v, null, new ArrayList<>())) if (t instanceof ListView) lv = (ListView) t;
        // getChildAt finds only laid-out rows, offset by the first visible one; the tall screen
        // set for the class keeps every option laid out.
        View row = lv.getChildAt(position - lv.getFirstVisiblePosition());
        // The position doubles as the item id.
        lv.performItemClick(row, position, position);
        idle();
    }

    /** The views under v showing the text (any view when text is null). */
    private static List<View> all(View v, String text, List<View> out) {
        // A null text collects every view, groups included; otherwise only shown text views whose
        // text equals it exactly.
        if (text == null || (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown())) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) all(g.getChildAt(i), text, out);
        }
        return out;
    }
}
