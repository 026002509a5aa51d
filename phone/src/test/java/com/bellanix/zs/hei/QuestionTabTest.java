package com.bellanix.zs.hei;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.qb.Cards;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The question tab shows the bank's banner, the chapters with their sections and the daily report.
 *  Its past papers list the papers of all subjects until one is picked. */
@RunWith(RobolectricTestRunner.class)
public class QuestionTabTest extends PhoneTest {
    @Test
    public void showsChaptersAndDailyReport() {
        loginAs("13800000002", "654321");
        VHeiHomeActivity home = Cards.questionTab();
        // The banner list is checked at the server, then the view that shows it.
        assertTrue(get("api/bankDaily/listBankBanner").contains("bank-banner-1.png"));
        assertTrue(home.findViewById(R.id.banner_hpra) instanceof Banner);
        // The daily report is waited for on its own; both figures must show together.
        waitUntil("the daily report", () -> screen(home).contains("2天") && screen(home).contains("0道"));
        // No question done yet: 0 of 5 questions gives a 0% rate.
        assertTrue(screen(home).containsAll(java.util.Arrays.asList("章节练习(3)", "已做0/总题数5;正确率0%", "1人成功打卡")));

        // Only the first 展开 on the screen is clicked, which opens the first chapter.
        click(home, "展开");
        waitUntil("the sections", () -> screen(home).contains("1.1 建设工程法律体系"));
        assertTrue(screen(home).contains("1.2 建设工程许可"));

        // Past papers open in the chapter practice screen, listing papers before any subject is
        // picked.
        click(home, "历年真题");
        com.bellanix.zs.v2.ui.answercard.ChapterPracticeActivity papers = next(home, com.bellanix.zs.v2.ui.answercard.ChapterPracticeActivity.class);
        waitUntil("the past papers", () -> screen(papers).contains("2023年一级建造师《法规》真题"));
    }
}
