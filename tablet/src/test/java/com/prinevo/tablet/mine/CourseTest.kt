/*
 * Covers the mine tab's "my courses" and the class and course study screens. Tests record
 * purchases directly on the server, open the screen through Mine.next or Mine.open, and play a
 * section. Leaving the screen through Mine.leave pauses its controller, which makes the watch time
 * reach the server. The watch helper reads it back from there. The tests then check that "my
 * courses" shows the progress and that its continue link reopens the screen at the section played
 * last. One test buys a class without a payment completing and checks that no purchase is
 * recorded.
 */
package com.prinevo.tablet.mine

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.prinevo.tablet.AppTest
import com.prinevo.tablet.Robo
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$home`
import com.prinevo.tablet.mine.activity.ClassCourseActivity
import com.prinevo.tablet.mine.activity.CourseActivity
import com.prinevo.tablet.mine.viewmodel.ClassCourseVM
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My courses, studying a class or a single course, and buying. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class CourseTest : AppTest() {
    /**
     * The data object gains a sectionId only once some watch time has been sent.
     */
    private fun watch() = Mine.call("api/course/getWatchTime?token=" + Mine.token()).getAsJsonObject("data")

    /** Opens the chapter and plays the section, then leaves: the watch time goes to the server. */
    private fun playSection(a: android.app.Activity, chapter: String, section: String, chapters: Int = R.id.rvCourseChapter) {
        // CourseActivity lists its chapters in rvCourse, so callers pass that id; class screens
        // keep the rvCourseChapter default.
        Mine.clickIn(a, chapters, chapter, R.id.llChapterParent)
        Mine.waitFor(a, section)
        Mine.clickIn(a, R.id.rvSection, section, R.id.llSectionParent)
        Thread.sleep(2200) // the player counts the seconds really watched
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60)) // and a minute of the video goes by
    }

    @Test
    fun myCoursesListTheBoughtClassWhoseVideoIsWatchedAndTheTimeSent() {
        val user = Mine.login()
        val mine = Mine.tab("/mine/fragment/MineFragment")
        Mine.click(mine, R.id.mbCourse)
        // Before the purchase is recorded, my courses shows the empty-list text.
        Mine.waitFor(mine, "我的课程", "暂无数据")
        // The purchase is written straight to the server; clicking my courses again reloads the
        // list with it.
        Robo.server.recordPurchase(user["id"].asString, "class", "c1")
        Mine.click(mine, R.id.mbCourse)
        Mine.waitFor(mine, "建设工程经济", "建设工程法规及相关知识")
        Mine.clickRow(mine, "建设工程法规及相关知识")
        val c = Mine.next(mine, ClassCourseActivity::class.java)
        Mine.waitFor(c, "课程简介", "课程讲义")
        Mine.clickIn(c, R.id.rvClassCourse, "建设工程经济", R.id.llCourseParent)
        Mine.waitFor(c, "第一章 资金时间价值")
        playSection(c, "第一章 资金时间价值", "1.2 资金等值计算")
        // Only activities built through Mine.open or Mine.next can be paused here; pausing is what
        // sends the watch time.
        Mine.leave(c)
        Robo.waitUntil("the watch time at the server") { Mine.settle(); watch().has("sectionId") }
        // The server keeps section s2, class c1 and the chapter name of the section played.
        assertEquals(listOf("s2", "c1", "第一章 资金时间价值"), listOf("sectionId", "classId", "courseChapterName").map { watch()[it].asString })
        // my courses offer to go on from there, and count the seconds watched against the course's 4900
        Mine.click(mine, R.id.mbCourse)
        // The progress is watchTime over 4900 as a percentage rounded to two places. For example,
        // a watchTime of 60 gives 60 × 10000 / 4900 ≈ 122.4, which rounds to 122 and shows as
        // 1.22%. The "01:00" is the minute the looper was advanced.
        Mine.waitFor(mine, "第一章 资金时间价值 01:00", "已学习", "${Math.round(watch()["watchTime"].asLong * 10000.0 / 4900) / 100.0}%")
        Mine.click(mine, R.id.llContinueToSee)
        val again = Mine.next(mine, ClassCourseActivity::class.java)
        Mine.waitFor(again, "第一章 资金时间价值")
        // ViewModelProvider on the activity returns the activity-scoped ClassCourseVM the screen
        // itself uses.
        val vm = ViewModelProvider(again)[ClassCourseVM::class.java]
        Robo.waitUntil("the section watched last to play") {
            // getOrNull keeps the poll from throwing while the section list is still loading.
            Mine.settle(); vm.curPlayBean.sectionList.getOrNull(vm.curPlayBean.curPlayPosition)?.id == "s2"
        }
    }

    @Test
    fun aClassNotBoughtFromTheHomeRowPlaysOnlyTrialsAndBuyingEndsUnpaid() {
        Mine.login()
        // Mine.join registers only the mine and knowledge groups, so the home group is added here
        // for the home tab's route.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$home`())
        val home = Mine.tab("/home/fragment/NewHomeFragment")
        Mine.clickRow(home, "一级建造师全科精讲班", com.prinevo.tablet.home.R.id.llParent)
        val c = Mine.next(home, ClassCourseActivity::class.java)
        Mine.waitFor(c, "一级建造师全科精讲班", "课程简介")
        Mine.clickIn(c, R.id.rvClassCourse, "建设工程经济", R.id.llCourseParent)
        Mine.waitFor(c, "第一章 资金时间价值")
        Mine.clickIn(c, R.id.rvCourseChapter, "第一章 资金时间价值", R.id.llChapterParent)
        Mine.waitFor(c, "1.2 资金等值计算")
        Mine.clickIn(c, R.id.rvSection, "1.2 资金等值计算", R.id.llSectionParent)
        // A section of a class not bought only shows this toast instead of playing.
        assertEquals("您暂无看课权限，请先进行购买", Robo.lastToast())
        Mine.click(c, R.id.btnBuy)
        Mine.click(c, com.prinevo.tablet.common.R.id.tvAliPay)
        // Waits up to 40000 for the toast to change, which marks the order's answer.
        Robo.waitUntil("the order to fail", 40000) { Mine.settle(); Robo.lastToast() != "您暂无看课权限，请先进行购买" }
        println("after buying: " + Robo.lastToast())
        // listClassId stays empty, so the failed order recorded no class.
        assertTrue(Mine.call("api/userbuycourse/newExistBuyCourse?token=" + Mine.token()).getAsJsonObject("data")["listClassId"].asJsonArray.isEmpty)
    }

    @Test
    fun aCourseBoughtAloneOpensFromMyCoursesWithItsCatalogueAndHandouts() {
        val user = Mine.login()
        // Records course k1 on its own, without the class around it.
        Robo.server.recordPurchase(user["id"].asString, "course", "k1")
        val mine = Mine.tab("/mine/fragment/MineFragment")
        Mine.click(mine, R.id.mbCourse)
        Mine.clickRow(mine, "建设工程经济")
        val c = Mine.next(mine, CourseActivity::class.java)
        Mine.waitFor(c, "第一章 资金时间价值", "第二章 技术方案经济效果评价", "课程讲义", "共1个")
        playSection(c, "第二章 技术方案经济效果评价", "2.1 经济效果评价的内容", R.id.rvCourse)
        Mine.leave(c)
        Robo.waitUntil("the watch time at the server") { Mine.settle(); watch().has("sectionId") }
        // The section played, 2.1, is kept at the server as s3.
        assertEquals("s3", watch()["sectionId"].asString)
        // my courses go on from there in the course's own screen
        Mine.click(mine, R.id.mbCourse)
        Mine.waitFor(mine, "第二章 技术方案经济效果评价 01:00")
        Mine.click(mine, R.id.llContinueToSee)
        Mine.waitFor(Mine.next(mine, CourseActivity::class.java), "第一章 资金时间价值", "课程讲义")
    }
}
