/*
 * Drives the home tab's "see all" links through a logged-in session and checks each list screen
 * against the server's seeded content. Each test opens the home tab, clicks a link, takes the
 * activity that link started and builds it, then drives that screen further. The screens covered
 * are news that opens a web page, hot classes that open a class, and trial videos that open the
 * player, keep a like and share. The last test switches the speciality. The local likes helper
 * reads the like count straight from the server, so a like is checked where it is stored.
 */
package com.prinevo.tablet.home

import android.webkit.WebView
import com.prinevo.tablet.AppTest
import com.prinevo.tablet.Robo
import com.prinevo.tablet.common.activity.LocalWebViewActivity
import com.prinevo.tablet.common.activity.VideoPlayerActivity
import com.prinevo.tablet.home.activity.AllHotCourseActivity
import com.prinevo.tablet.home.activity.AllInformationActivity
import com.prinevo.tablet.home.activity.AllListeningActivity
import com.prinevo.tablet.mine.Mine
import com.prinevo.tablet.mine.activity.ClassCourseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The "see all" lists of the home tab: information, hot classes, listening, picking a speciality. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class HomeListsTest : AppTest() {
    /**
     * Runs before every test, so each test starts on a logged-in session.
     */
    @Before
    fun setUp() = Home.login()

    @Test
    fun allInformationListsTheNewsAndOpensOne() {
        val home = Home.homeTab()
        Home.waitFor(home, "最新资讯")
        Home.click(home, R.id.tvAllInformation)
        // Robo.next takes the activity the home tab started and checks its class, so a wrong
        // target fails here.
        val a = Robo.next(home, AllInformationActivity::class.java)
        Home.waitFor(a, "最新资讯", "初级会计备考：三个月冲刺计划", "发布时间：2024-03-03")
        Home.clickRow(a, "初级会计备考：三个月冲刺计划")
        // Starting the page waits on a load after the click, so the test polls first; peeking
        // leaves the intent in place for Robo.next on the next line.
        Robo.waitUntil("the news page") { shadowOf(a).peekNextStartedActivity() != null }
        val page = Robo.next(a, LocalWebViewActivity::class.java)
        // single() fails unless the page holds exactly one WebView.
        val web = Robo.all(page.window.decorView, WebView::class.java).single()
        // The news body is handed to the WebView as data rather than a URL, so the check reads
        // lastLoadDataWithBaseURL.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("第一个月通读教材"))
    }

    @Test
    fun allHotClassesListsTheClassesOfTheSpecialityAndOpensOne() {
        // ClassCourseActivity belongs to the mine part, whose ARouter group and binding mapper
        // Mine.join registers; without it the class row could not open.
        Mine.join()
        val home = Home.homeTab()
        Home.waitFor(home, "热销课程")
        Home.click(home, R.id.tvAllHotCourse)
        val a = Robo.next(home, AllHotCourseActivity::class.java)
        Home.waitFor(a, "热销课程", "一级建造师全科精讲班", "一级建造师实务冲刺班", "2980.0")
        // Clicks the llParent view inside the row rather than the row itself.
        Home.clickRow(a, "一级建造师实务冲刺班", R.id.llParent)
        // Mine.next also takes an intent started through the application when the list activity
        // started none.
        val c = Mine.next(a, ClassCourseActivity::class.java)
        Home.waitFor(c, "一级建造师实务冲刺班", "课程简介")
    }

    @Test
    fun allListeningOpensThePlayerWhereALikeIsKeptByTheServerAndShares() {
        val home = Home.homeTab()
        Home.waitFor(home, "免费试听")
        Home.click(home, R.id.tvAllListening)
        val a = Robo.next(home, AllListeningActivity::class.java)
        Home.waitFor(a, "建设工程法规：合同法要点", "860人已看")
        // A video of another speciality must not be listed.
        assertFalse(Home.shows(a, "桥梁隧道工程：无损检测入门"))
        Home.clickRow(a, "建设工程法规：合同法要点")
        // The intent is taken straight off the list activity here, so the player below is built
        // from it by hand.
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, intent.component?.className)
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().get()
        Home.waitFor(player, "建设工程法规：合同法要点")
        Home.click(player, com.prinevo.tablet.common.R.id.ivLikeStatus)
        // Polls the server until video v2's like count reaches 42, so the like is proven stored,
        // not only drawn.
        Robo.waitUntil("the like") { likes("v2") == 42L }
        // a trial video's share opens the share popup
        Home.clickRow(a, "建设工程法规：合同法要点", R.id.tvShare)
        Home.waitFor(a, "微信好友", "朋友圈")
    }

    @Test
    fun pickingASpecialityReloadsTheList() {
        val home = Home.homeTab()
        Home.waitFor(home, "免费试听")
        Home.click(home, R.id.tvAllListening)
        val a = Robo.next(home, AllListeningActivity::class.java)
        // the first type's specialities load first: a later answer for them would replace the picked type's
        Home.waitFor(a, "建设工程经济：资金时间价值", "公路水运试验检测", "一级建造师")
        Home.clickRow(a, "公路水运试验检测")
        Home.waitFor(a, "试验检测师")
        Home.clickRow(a, "试验检测师")
        Home.waitFor(a, "桥梁隧道工程：无损检测入门")
        assertFalse(Home.shows(a, "建设工程经济：资金时间价值"))
    }

    /**
     * Uses first, so an id missing from the server's list throws instead of returning a count.
     */
    private fun likes(id: String): Long =
        Home.call("api/courseclass/nofreelist", "{}")["data"].asJsonArray.map { it.asJsonObject }
            .first { it["id"].asString == id }["likeNumber"].asLong
}
