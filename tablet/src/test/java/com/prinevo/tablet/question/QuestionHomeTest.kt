/*
 * Drives the question tab under Robolectric on a landscape 1280x800 screen: each test starts
 * joined and logged in, waits for visible text, and clicks rows and buttons, then checks either
 * the switch between the old and new bank-home styles or the address a mock exam item loads.
 */
package com.prinevo.tablet.question

import com.prinevo.tablet.Robo
import android.webkit.WebView
import com.prinevo.tablet.common.activity.WebViewActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The question tab: both styles of the bank home as the speciality's template allows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class QuestionHomeTest {
    /**
     * Runs before every test, so each tab opened below starts from a joined, logged-in state.
     */
    @Before
    fun setUp() {
        Question.join()
        Question.login()
    }

    @Test
    fun oldStyleShowsClockInAndChaptersThenTheNewStyleShowsTheTree() {
        val a = Question.tab()
        Question.waitFor(a, "一级建造师", "未打卡", "2天", "第一章 建设工程基本法律知识", "已做0/总题数5/正确率0%")
        // answers still on their way would rebuild the chapter list and fold it again
        Thread.sleep(1000)
        Question.settle()
        Question.clickRow(a, "第一章 建设工程基本法律知识")
        Robo.click(a, "展开")
        Question.waitFor(a, "1.1 建设工程法律体系", "1.2 建设工程许可")
        Robo.click(a, "切换新版")
        Question.waitFor(a, "每日一练", "人机模拟", "建设工程法规及相关知识", "0/5", "建设工程项目管理")
        Question.clickRow(a, "建设工程法规及相关知识")
        // The new style opens a subject through this view id, where the old style used the "展开"
        // text.
        Question.click(a, R.id.llOpenAndClose)
        Question.waitFor(a, "建设工程法律体系", "建设工程许可")
        Robo.click(a, "切换旧版")
        Question.waitFor(a, "章节练习(2)")
    }

    @Test
    fun theMockExamItemsOpenTheH5Pages() {
        val a = Question.tab()
        Question.waitFor(a, "药考模拟")
        Question.clickRow(a, "药考模拟")
        val page = Robo.next(a, WebViewActivity::class.java)
        // `single()` fails the test if the opened page holds no WebView or more than one.
        val web = Robo.all(page.window.decorView, WebView::class.java).single()
        // Only the prefix is compared, so any query or suffix added to the page address still
        // passes.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://h5.example/h5page/pharmacistpractice"))
    }
}
