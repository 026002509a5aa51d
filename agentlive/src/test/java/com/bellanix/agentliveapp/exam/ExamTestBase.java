package com.bellanix.agentliveapp.exam;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.bellanix.agentliveapp.AgentLiveTest;
import com.bellanix.agentliveapp.MainActivity;
import com.bellanix.agentliveapp.project.exam.activity.ChapterAndSectionActivity;
import com.bellanix.agentliveapp.project.exam.activity.DoExamActivity;
import com.bellanix.agentliveapp.project.exam.activity.DoExamPreViewActivity;



import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Shadows;



/** Helpers of the question-bank tests: the 题库 tab of a logged-in student, the dialogs the exam screens show,
 *  the options of a question. */
public abstract class ExamTestBase extends AgentLiveTest {

    /** The main screen with 一级建造师 chosen and student 1 logged in, on its 题库 tab. */
    static MainActivity questionBank() {
        MainActivity main = startMain("一级建造师");
        // Logs in after the course type is chosen, as in the app's first start.
        loginAs("13900000001", "123456");
        // a user who shares to QQ has let the app read the storage before
        Shadows.shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(main, "题库");
        return main;
    }

    /**
     * Shared by the tests that open the first section and list its kept question.
     */
    static final String CHAPTER = "第一章 建设工程经济";
    static final String SECTION = "第一节 资金时间价值的计算及应用";

    /** The first section of the chapter tests (the class bought before the tab loaded), opened into its preview. */
    static DoExamPreViewActivity sectionPreview(MainActivity main) {
        click(main, "章节测试");
        ChapterAndSectionActivity chapters = next(main, ChapterAndSectionActivity.class);
        waitUntil("the chapters", () -> shows(chapters, CHAPTER));
        clickRow(chapters, CHAPTER);
        // A section opens its preview only when unlocked. Callers record a purchase before
        // questionBank() so no share dialog comes up.
        clickRow(chapters, SECTION);
        return next(chapters, DoExamPreViewActivity.class);
    }

    /** The preview's paper in the mode of the given button (练习模式 or 考试模式). */
    static DoExamActivity paper(DoExamPreViewActivity preview, int mode) {
        preview.findViewById(mode).performClick();
        // The paper loads before its screen starts, so this waits on peek without consuming the
        // intent.
        waitUntil("the paper", () -> Shadows.shadowOf(preview).peekNextStartedActivity() != null);
        return next(preview, DoExamActivity.class);
    }

    /** The dialog shown last, with the given text visible in it. */
    static Dialog dialogWith(String text) {
        waitUntil("a dialog with " + text, () -> {
            // The latest dialog may be an earlier, dismissed one. That is why it must be showing
            // and hold the text.
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && find(d.getWindow().getDecorView(), text) != null;
        });
        // Assumes no newer dialog appeared between the wait and this call.
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the view showing the text in the dialog shown last. */
    static void clickInDialog(String text) {
        find(dialogWith(text).getWindow().getDecorView(), text).performClick();
        idle();
    }

    /** Clicks the option (the whole row) whose text is the given one, on the question page shown. */
    static void clickOption(Activity a, String option) {
        TextView t = find(a.getWindow().getDecorView(), option);
        if (t == null) throw new AssertionError("no option \"" + option + "\": " + screen(a));
        ((View) t.getParent()).performClick();
        idle();
    }

    static boolean shows(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text) != null;
    }
}
