/*
 * Walks the chapter tests of a logged-in student with nothing bought. The chapter list shows the
 * share lock, a chapter expands into its sections, and sharing through two dialogs unlocks a
 * section. Practice mode then opens that section's five questions. Each step waits on visible text
 * or on the next started intent, because loading runs through the main looper.
 */
package com.bellanix.agentliveapp.exam;

import com.bellanix.agentliveapp.MainActivity;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.project.exam.activity.ChapterAndSectionActivity;
import com.bellanix.agentliveapp.project.exam.activity.DoExamActivity;
import com.bellanix.agentliveapp.project.exam.activity.DoExamPreViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A chapter of the chapter tests is locked until shared; after the share its section opens in the preview, and
 *  the practice mode shows the section's questions. */
@RunWith(RobolectricTestRunner.class)
public class ChapterTestTest extends ExamTestBase {
    @Test
    public void shareUnlocksChapterThenPractice() {
        MainActivity main = questionBank();
        click(main, "章节测试");
        ChapterAndSectionActivity chapters = next(main, ChapterAndSectionActivity.class);
        waitUntil("the chapters", () -> shows(chapters, "第一章 建设工程经济"));
        assertTrue(shows(chapters, "分享即可解锁"));

        clickRow(chapters, "第一章 建设工程经济");
        waitUntil("the sections", () -> shows(chapters, "第一节 资金时间价值的计算及应用"));
        // The section row shows progress as done over total, here none of five.
        assertTrue(screen(chapters).toString(), shows(chapters, "0/5"));
        // While locked, the tap opens the share dialog instead of the preview.
        clickRow(chapters, "第一节 资金时间价值的计算及应用");
        clickInDialog("分享");
        clickInDialog("微信");
        // The share counts as done only once the toast reports success.
        waitUntil("the share", () -> "分享成功".equals(lastToast()));

        // The same tap after the share starts the preview, which next() then takes as the last
        // started activity.
        clickRow(chapters, "第一节 资金时间价值的计算及应用");
        DoExamPreViewActivity preview = next(chapters, DoExamPreViewActivity.class);
        preview.findViewById(R.id.doexam_testmode).performClick(); // 练习模式
        // The exam screen is started only after its questions load, so the wait is on the intent
        // rather than reading it at once.
        waitUntil("the questions", () -> shadowOf(preview).peekNextStartedActivity() != null);
        DoExamActivity exam = next(preview, DoExamActivity.class);
        waitUntil("the first question", () -> shows(exam, "下列关于资金时间价值的说法，正确的是（ ）。"));
        assertTrue(screen(exam).toString(), shows(exam, "/5"));
        assertTrue(shows(exam, "在单位时间的资金增值率一定的条件下，资金使用时间越长，资金的时间价值越大"));
    }
}
