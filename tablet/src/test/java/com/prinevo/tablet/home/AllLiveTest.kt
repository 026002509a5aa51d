package com.prinevo.tablet.home

import com.prinevo.tablet.AppTest
import com.prinevo.tablet.Robo
import com.prinevo.tablet.common.activity.ShowFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** All live: today's lives of the speciality, entering one, its handouts list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class AllLiveTest : AppTest() {
    @Before
    fun setUp() = Home.login()

    private fun allLive(): ShowFragmentActivity {
        val home = Home.homeTab()
        Home.waitFor(home, "近期直播")
        Home.click(home, R.id.tvAllLive)
        return Robo.next(home, ShowFragmentActivity::class.java)
    }

    @Test
    fun listsTodaysLivesAndEnteringOneAsksForTheLiveParameters() {
        val a = allLive()
        Home.waitFor(a, "一级建造师：工程经济串讲", "直播中", "一级建造师：法规案例精讲", "未开始", "学员免费")
        assertFalse(Home.shows(a, "一级建造师：项目管理答疑"))
        assertFalse(Home.shows(a, "回放列表"))
        Home.clickRow(a, "一级建造师：法规案例精讲")
        Robo.waitUntil("the toast") { Robo.lastToast() == "直播尚未开始" }
        Home.clickRow(a, "一级建造师：工程经济串讲")
        Robo.waitUntil("the toast") { Robo.lastToast() == "直播参数尚未获取成功，正在重试" }
    }

    @Test
    fun aLiveWithHandoutsOpensItsHandoutsList() {
        val a = allLive()
        Home.waitFor(a, "讲义列表")
        Home.clickRow(a, "一级建造师：法规案例精讲", R.id.tvHandoutsList)
        Robo.waitUntil("the handouts popup") {
            Home.settle()
            Robo.all(a.window.decorView, android.view.View::class.java).any { it.id == com.prinevo.tablet.common.R.id.rvCategory && it.isShown }
        }
        // the live course's handout categories, and a category's handouts when it is opened
        Home.waitFor(a, "建设工程法规讲义")
        Home.clickRow(a, "建设工程法规讲义")
        Home.waitFor(a, "工程法规讲义.pdf")
    }

    @Test
    fun withoutASpecialityTheCalendarAsksForOne() {
        val a = allLive()
        Home.waitFor(a, "一级建造师：工程经济串讲", "全部")
        Home.clickRow(a, "全部")
        Home.click(a, R.id.tvMonthNext)
        assertEquals("请先选择专业", Robo.lastToast())
        assertTrue(Home.shows(a, "一级建造师：工程经济串讲"))
    }
}
