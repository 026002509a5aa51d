/*
 * In practice mode on the first section, marks the first question as a favourite, adds it to the
 * wrong questions and saves a note for it. It then opens 错题库, 试题笔记 and 收藏夹 from the 题库 tab and
 * checks that each lists the question. Taking the favourite out from its question page closes that
 * page and leaves the favourites list empty. list() opens one of these lists and waits until it
 * shows the numbered question.
 */
package com.bellanix.agentliveapp.exam;

import android.widget.TextView;

import com.bellanix.agentliveapp.MainActivity;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.project.exam.activity.DoExamActivity;
import com.bellanix.agentliveapp.project.exam.activity.NoteErrorCollectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Favourites, wrong questions and notes: what a practice keeps is listed under 收藏夹, 错题库 and 试题笔记; a favourite
 *  taken out again leaves the list empty. */
@RunWith(RobolectricTestRunner.class)
public class NoteErrorCollectTest extends ExamTestBase {
    /**
     * The stem of the section's first question; the lists show it numbered as "1." followed by the
     * stem.
     */
    static final String Q1 = "下列关于资金时间价值的说法，正确的是（ ）。";

    @Test
    public void listsWhatPracticeKept() {
        server.recordPurchase("1", "alClass", "901");
        MainActivity main = questionBank();
        DoExamActivity practice = paper(sectionPreview(main), R.id.doexam_testmode);
        waitUntil("the first question", () -> shows(practice, Q1));
        // In practice mode ll_collect toggles the favourite, and its label turns to 已收藏.
        practice.findViewById(R.id.ll_collect).performClick();
        waitUntil("the favourite", () -> shows(practice, "已收藏"));
        // operation_content opens the menu dialog that holds 加入错题 and 添加笔记.
        practice.findViewById(R.id.operation_content).performClick();
        clickInDialog("加入错题");
        waitUntil("the wrong question", () -> "已加入错题库".equals(lastToast()));
        practice.findViewById(R.id.operation_content).performClick();
        clickInDialog("添加笔记");
        ((TextView) dialogWith("提交").findViewById(R.id.et_content)).setText("注意复利");
        clickInDialog("提交");
        // The note counts as saved only on the success toast, before the lists are read.
        waitUntil("the note", () -> "笔记保存成功".equals(lastToast()));

        NoteErrorCollectActivity errors = list(main, R.id.tv_error, "错题库");
        assertTrue(screen(errors).toString(), shows(errors, "1." + Q1));
        NoteErrorCollectActivity notes = list(main, R.id.tv_note, "试题笔记");
        assertTrue(shows(notes, "笔记：注意复利"));

        NoteErrorCollectActivity favourites = list(main, R.id.tv_collect, "收藏夹");
        clickRow(favourites, "1." + Q1);
        DoExamActivity favourite = next(favourites, DoExamActivity.class);
        // Opened from the favourites, the collect button reads 移除 instead of a plain favourite
        // toggle.
        waitUntil("the favourite question", () -> shows(favourite, Q1) && shows(favourite, "移除"));
        favourite.findViewById(R.id.ll_collect).performClick();
        clickInDialog("确认");
        waitUntil("the favourite taken out", favourite::isFinishing);
        // Once the question page closes, the list shows its empty message and no longer the
        // question.
        waitUntil("an empty list", () -> shows(favourites, "暂无试题") && !shows(favourites, "1." + Q1));
    }

    /**
     * Both the title and the numbered question must show, so the list has loaded its rows and not
     * only its header.
     */
    static NoteErrorCollectActivity list(MainActivity main, int entry, String title) {
        // the 题库 tab's own entry (other tabs use the same ids)
        main.getSupportFragmentManager().findFragmentByTag("MAIN_TAB_2").getView().findViewById(entry).performClick();
        idle();
        NoteErrorCollectActivity list = next(main, NoteErrorCollectActivity.class);
        waitUntil(title, () -> shows(list, title) && shows(list, "1." + Q1));
        return list;
    }
}
