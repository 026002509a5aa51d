/*
 * Robolectric tests that drive the tablet's home tab on a 1280×800 landscape configuration against
 * the stub server, after a login made before each test. Each test opens the tab through
 * Home.homeTab() and waits for texts the server sends. It then either checks views on the tab or
 * taps into a second screen and inspects the started activity, reading its WebView through
 * Robolectric shadows.
 */
package com.prinevo.tablet.home

import android.view.View
import android.webkit.WebView
import com.blankj.utilcode.util.SPUtils
import com.prinevo.tablet.AppTest
import com.prinevo.tablet.Robo
import com.prinevo.tablet.common.activity.LocalWebViewActivity
import com.prinevo.tablet.common.activity.WebViewActivity
import com.prinevo.tablet.home.activity.AllExaminationCalendarActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home tab: its content, a news item, the exam calendar, the health entry. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class HomeTabTest : AppTest() {
    @Before
    fun setUp() = Home.login()

    @Test
    fun showsTheServersContentForTheChosenSpeciality() {
        val a = Home.homeTab()
        Home.waitFor(a, "一级建造师", "2024年一级建造师考试报名时间公布", "一级建造师全科精讲班", "建设工程经济：资金时间价值", "1520人已看", "距考试", "120")
        assertEquals(View.VISIBLE, Home.view(a, R.id.banner).visibility)
        // the lives still to come, the one three days away among them
        Home.waitFor(a, "一级建造师：项目管理答疑")
        assertFalse(Home.shows(a, "暂无直播"))
        assertEquals(View.VISIBLE, Home.view(a, R.id.tvUnReadMsg).visibility)
    }

    @Test
    fun aNewsItemOpensItsPage() {
        val a = Home.homeTab()
        Home.waitFor(a, "试验检测师考试大纲调整解读")
        Home.clickRow(a, "试验检测师考试大纲调整解读")
        // peekNextStartedActivity only looks at the queue, so Robo.next can still take the same
        // started activity afterwards.
        Robo.waitUntil("the news page") { shadowOf(a).peekNextStartedActivity() != null }
        val page = Robo.next(a, LocalWebViewActivity::class.java)
        val web = Robo.all(page.window.decorView, WebView::class.java).single()
        // The news page gets its body through loadDataWithBaseURL rather than a URL, so the
        // shadow's last loaded data is what gets searched for the article's text.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("无损检测"))
        assertTrue(Robo.screen(page).contains("试验检测师考试大纲调整解读"))
    }

    @Test
    fun withoutAnExamDateTheCalendarLinkListsEveryExamAndFiltersByMajor() {
        // Both keys are written before the tab opens, so it starts on speciality cs3; the test
        // expects that speciality to have no exam date, hence no 距考试 line on the tab.
        SPUtils.getInstance().put("SMALL_SPECIALTY_KEY", "cs3")
        SPUtils.getInstance().put("SMALL_SPECIALTY_NAME_KEY", "助理试验检测师")
        val a = Home.homeTab()
        Home.waitFor(a, "考试日历")
        assertFalse(Home.shows(a, "距考试"))
        Home.click(a, R.id.llToAllExaminationCalendarParent)
        val calendar = Robo.next(a, AllExaminationCalendarActivity::class.java)
        Home.waitFor(calendar, "2025年一级建造师资格考试", "2025年二级建造师资格考试", "2025年公路水运试验检测师考试", "预计距考试(天)")
        Home.click(calendar, R.id.llBigSpecialty)
        Home.waitFor(calendar, "公路水运试验检测")
        Home.clickRow(calendar, "公路水运试验检测")
        // Settling inside the wait flushes pending work before each check. The filter counts as
        // applied only once the matching exam shows and another major's exam has gone.
        Robo.waitUntil("the filtered list") {
            Home.settle()
            Home.shows(calendar, "2025年公路水运试验检测师考试") && !Home.shows(calendar, "2025年一级建造师资格考试")
        }
    }

    @Test
    fun theHealthEntryLogsInToTheHealthProductAndOpensItsPage() {
        Home.login(com.prinevo.tablet.mine.Mine.newUser()) // a registered user, whose id is longer than the seed's
        val a = Home.homeTab()
        Home.waitFor(a, "答疑服务")
        Home.click(a, R.id.ivHealthy)
        Robo.waitUntil("the health page") { shadowOf(a).peekNextStartedActivity() != null }
        val page = Robo.next(a, WebViewActivity::class.java)
        val web = Robo.all(page.window.decorView, WebView::class.java).single()
        // The stub's loginYT answer puts the account's id in place of {user} in its guid, so the
        // URL must carry the id saved under USER_ID_KEY; the userID value that follows is not
        // checked.
        assertTrue(shadowOf(web).lastLoadedUrl.contains("guid=yt-${SPUtils.getInstance().getString("USER_ID_KEY")}&userID="))
    }
}
