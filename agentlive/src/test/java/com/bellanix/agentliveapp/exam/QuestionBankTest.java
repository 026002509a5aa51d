package com.bellanix.agentliveapp.exam;

import com.bellanix.agentliveapp.MainActivity;
import com.bellanix.agentliveapp.project.exam.activity.ChapterAndSectionActivity;
import com.bellanix.agentliveapp.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

/** The 题库 tab of the chosen course type learns which course types the student bought (GetOverBuyCourseType);
 *  in a bought course type the chapter tests need no share to unlock. */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest extends ExamTestBase {
    @Test
    public void boughtCourseTypeUnlocksChapters() {
        server.recordPurchase("1", "alClass", "901"); // 一级建造师建筑工程精讲班
        MainActivity main = questionBank();
        assertTrue(screen(main).toString(), shows(main, "yjjzs"));
        // Stored as comma-terminated ids, so one bought type reads "11,".
        waitUntil("the bought course types", () ->
                SPUtils.getInstance("SP_NAME_USER").getString("SP_USER_OVERBUY_COURSETYPES").equals("11,"));

        click(main, "章节测试");
        ChapterAndSectionActivity chapters = next(main, ChapterAndSectionActivity.class);
        waitUntil("the chapters", () -> shows(chapters, "第一章 建设工程经济"));
        assertEquals("章节练习", ((android.widget.TextView) chapters.findViewById(com.bellanix.agentliveapp.R.id.title_txt)).getText().toString());
        // In a bought type no chapter needs a share. Chapters without questions show 尚未更新 instead.
        assertFalse(screen(chapters).toString(), shows(chapters, "分享即可解锁"));
        assertTrue(shows(chapters, "尚未更新"));
    }
}
