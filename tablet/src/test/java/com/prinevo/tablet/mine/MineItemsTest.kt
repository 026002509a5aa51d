/*
 * Walks the mine tab's remaining entries for a user who owns class c1: contracts, the learning
 * centre, handouts, cached videos and about us. Each test starts with boughtClass, which logs in
 * and records the purchase on the server. It then opens the mine tab and waits for the user's
 * nickname. Downloads are checked through DaoUtil's Room records, keyed by the stored login phone
 * and "prinevo". Other screens are checked through what they load into a WebView or show on
 * screen. The cached-video test also feeds a player result back to the mine tab and checks the
 * offline watch time at both the server and the local record.
 */
package com.prinevo.tablet.mine

import android.app.Activity
import android.content.Intent
import com.prinevo.tablet.AppTest
import com.prinevo.tablet.Robo
import com.prinevo.tablet.common.activity.LocalWebViewActivity
import com.prinevo.tablet.common.activity.ShowFragmentActivity
import com.prinevo.tablet.common.activity.SingleVideoPlayActivity
import com.prinevo.tablet.common.activity.WebViewActivity
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.DaoUtil
import com.prinevo.tablet.mine.activity.BasicInformationActivity
import com.prinevo.tablet.mine.activity.ClassCourseActivity
import com.prinevo.tablet.mine.activity.PersonalInformationListActivity
import com.prinevo.tablet.mine.activity.PersonalInformationProtectionSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Contracts, learning centre, handouts, downloads and local videos, about us. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class MineItemsTest : AppTest() {
    /**
     * Returns the mine tab's host activity; waiting for the nickname shows the user's data has
     * loaded.
     */
    private fun boughtClass(): Activity {
        val user = Mine.login()
        Robo.server.recordPurchase(user["id"].asString, "class", "c1")
        return Mine.tab("/mine/fragment/MineFragment").also { Mine.waitFor(it, user["nickname"].asString) }
    }

    @Test
    fun contractsListTheBoughtClassAndOpenItsContract() {
        val mine = boughtClass()
        Mine.click(mine, R.id.mbContract)
        Mine.waitFor(mine, "电子合同", "一级建造师全科精讲班")
        Mine.clickRow(mine, "查看合同")
        // The contract page may be started through the application or from the host, so both are
        // tried in that order.
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(mine).nextStartedActivity
        val page = Mine.open(WebViewActivity::class.java, web)
        val view = Robo.all(page.window.decorView, android.webkit.WebView::class.java).single()
        // The contract URL must name record bc1 and the company.
        assertTrue(shadowOf(view).lastLoadedUrl.contains("contractnew.html?id=bc1&companyId=prinevo"))
    }

    @Test
    fun learnCentreCountsTheStudyAndListsTheWatchedCourse() {
        boughtClass()
        // Watch time is posted straight to the server, bypassing a player.
        Mine.call("api/course/saveWatchTimeHw", """{"token":"${Mine.token()}","sectionId":"s1","watchTime":1500,"realityWatchTime":720}""")
        val a = Mine.open(ShowFragmentActivity::class.java,
            ShowFragmentActivity.createIntent(RuntimeEnvironment.getApplication(), ShowFragmentActivity.TYPE_LEARN_CENTER_FRAGMENT))
        // The learning centre must show the figures derived from that watch time along with the
        // course watched.
        Mine.waitFor(a, "学习中心", "0.2", "1", "建设工程经济")
    }

    @Test
    fun handoutsAreDownloadedThroughTheAppsOwnPathThenListedAsDownloaded() {
        val mine = boughtClass()
        Mine.click(mine, R.id.mbHandouts)
        Mine.waitFor(mine, "全部讲义", "一级建造师全科精讲班")
        Mine.clickRow(mine, "一级建造师全科精讲班")
        Mine.waitFor(mine, "建设工程经济", "共1个")
        Mine.clickRow(mine, "建设工程经济")
        Mine.waitFor(mine, "建设工程经济讲义.pdf")
        Mine.clickIn(mine, R.id.rvHandoutsItem, "建设工程经济讲义.pdf", R.id.tvPreview)
        Robo.waitUntil("the handout on disk and in Room") {
            Mine.settle()
            // Polls until the handouts record for the stored login phone and "prinevo" exists in
            // Room.
            DaoUtil.handoutsRecordDao.getAll(AppUtil.initDataBean.let { com.blankj.utilcode.util.SPUtils.getInstance().getString("LAST_LOGIN_PHONE_KEY") }, "prinevo").isNotEmpty()
        }
        // No app can open the PDF under Robolectric, so the preview ends in this dialog.
        Mine.waitFor(mine, "没有可以预览此文件的应用，您可在应用市场中安装\"WPS Office\"等办公软件后再进行预览")
        Robo.click(mine, "取消")
        Robo.click(mine, "已下载")
        Mine.waitFor(mine, "一级建造师全科精讲班")
    }

    @Test
    fun aVideoCachedFromItsPlayerIsDownloadedThenPlaysFromTheLocalCopyAndOfflineWatchTimeGoesUp() {
        // The value named user is the mine tab's host activity returned by boughtClass.
        val user = boughtClass()
        val phone = com.blankj.utilcode.util.SPUtils.getInstance().getString("LAST_LOGIN_PHONE_KEY")
        // the user caches 1.2 with the download button of the class's player
        val c = Mine.open(ClassCourseActivity::class.java,
            ClassCourseActivity.createIntent(RuntimeEnvironment.getApplication(), "一级建造师全科精讲班", "c1"))
        Mine.waitFor(c, "课程简介")
        Mine.clickIn(c, R.id.rvClassCourse, "建设工程经济", R.id.llCourseParent)
        Mine.waitFor(c, "第一章 资金时间价值")
        Mine.clickIn(c, R.id.rvCourseChapter, "第一章 资金时间价值", R.id.llChapterParent)
        Mine.waitFor(c, "1.2 资金等值计算")
        Mine.clickIn(c, R.id.rvSection, "1.2 资金等值计算", R.id.llSectionParent)
        // The download button caches the section currently selected, here 1.2.
        Mine.click(c, com.prinevo.tablet.common.R.id.ivDownLoadVideo)
        Mine.leave(c)
        // single() fails unless exactly one cache record exists for s2 of chapter ch1, course k1
        // and class c1; cacheSuccess 1 marks it complete.
        Robo.waitUntil("the cache to complete") { Mine.settle(); DaoUtil.cacheCourseRecordDao.getExists(phone, "prinevo", "c1", "k1", "ch1", "s2").single().cacheSuccess == 1 }
        // done, it leaves the download list for my cache
        Mine.click(user, R.id.mbDownLoadList)
        // A finished download no longer appears in the download list.
        Mine.waitFor(user, "下载列表", "暂无数据")
        Mine.click(user, R.id.mbLocalVideo)
        Mine.waitFor(user, "我的缓存", "1.2 资金等值计算")
        Mine.clickRow(user, "1.2 资金等值计算")
        val started = shadowOf(user).nextStartedActivity
        val player = Mine.open(SingleVideoPlayActivity::class.java, started)
        assertFalse(player.isFinishing)
        // the player's address is the local copy: the playlist names the segments saved beside it
        val local = java.net.URL(started.getStringExtra("URL_KEY")).readText()
        // The playlist must list segments 0.ts and 2.ts; the assertion message is the playlist
        // text.
        assertTrue(local, local.contains("#EXTINF") && local.contains("\n0.ts\n") && local.contains("\n2.ts\n"))
        // Feeds back the player's result with code 100 and its times: total 1800, watched 600,
        // really watched 590.
        shadowOf(user).receiveResult(started, 100, Intent().putExtra("TOTAL_TIME_KEY", 1800L).putExtra("WATCH_TIME_KEY", 600L).putExtra("REALLY_WATCH_TIME_KEY", 590L))
        Robo.waitUntil("the offline watch time at the server") {
            Mine.settle()
            // The server must hold a section with watchTime 600, the watched time from the result.
            Mine.call("api/course/getWatchTime?token=" + Mine.token()).getAsJsonObject("data").let { it.has("sectionId") && it["watchTime"].asLong == 600L }
        }
        // The same 600 must be written to the local cache record.
        assertEquals(600L, DaoUtil.cacheCourseRecordDao.getExists(phone, "prinevo", "c1", "k1", "ch1", "s2").single().watchTime)
    }

    @Test
    fun aboutUsThenTheSdkListThePersonalInformationListAndSettings() {
        val mine = boughtClass()
        Mine.click(mine, R.id.mbAboutUs)
        Mine.waitFor(mine, "关于我们", "400-800-1234", "普睿沃教育专注建造师、试验检测与会计职业考试培训，提供直播、录播与题库服务。")
        Mine.click(mine, R.id.tvThirdPartyShareList)
        // The SDK list is a LocalWebViewActivity whose loaded data must name the WeChat SDK.
        val sdks = Mine.next(mine, LocalWebViewActivity::class.java)
        val web = Robo.all(sdks.window.decorView, android.webkit.WebView::class.java).single()
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("微信开放平台SDK"))
        Mine.click(mine, R.id.tvPersonalInformationList)
        val list = Mine.next(mine, PersonalInformationListActivity::class.java)
        // Matched by prefix because the line continues past this text.
        assertTrue(Robo.screen(list).any { it.startsWith("为了向您提供学习服务，普睿沃教育会收集") })
        Mine.click(list, R.id.tvBasicInformation)
        val basic = Mine.next(list, BasicInformationActivity::class.java)
        // The nickname shown is the fixed prefix followed by the last four digits of the login
        // phone.
        Mine.waitFor(basic, "用户基本信息", "昵称", "学员" + com.blankj.utilcode.util.SPUtils.getInstance().getString("LAST_LOGIN_PHONE_KEY").takeLast(4))
        // The mine host still handles clicks while the screens started from it were built as
        // separate activities.
        Mine.click(mine, R.id.tvPersonalInformationProtectionSettings)
        val settings = Mine.next(mine, PersonalInformationProtectionSettingsActivity::class.java)
        println("protection settings: " + Robo.screen(settings))
        // The settings screen must show more than two texts; the printed list shows what they
        // were.
        assertTrue(Robo.screen(settings).size > 2)
    }
}
