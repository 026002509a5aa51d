/*
 * Covers the knowledge tab's short videos, hosting the tab fragment through Mine.tab in a plain
 * AppCompatActivity. The first test picks a category, likes a video and waits until the server
 * reports it liked. It then opens the video's linked class and finds the like in the mine tab's
 * liked list. The likes helper reads the server's video list with the stored token. The second
 * test switches to a speciality with no categories.
 */
package com.prinevo.tablet.knowledge

import com.blankj.utilcode.util.SPUtils
import com.prinevo.tablet.AppTest
import com.prinevo.tablet.Robo
import com.prinevo.tablet.common.R
import com.prinevo.tablet.mine.Mine
import com.prinevo.tablet.mine.activity.ClassCourseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The knowledge tab's short videos, their likes and linked class, and the liked videos in the mine tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class KnowledgeTest : AppTest() {
    /**
     * single() fails unless exactly one video has the id.
     */
    private fun likes(id: String) = Mine.call("api/knowledgeVideo/list?token=" + Mine.token()).getAsJsonArray("data")
        .map { it.asJsonObject }.single { it["id"].asString == id }

    @Test
    fun videosByCategoryAreLikedAndTheLikeIsListedInMine() {
        Mine.login()
        val k = Mine.tab("/knowledge/fragment/KnowLedgeFragment")
        Mine.waitFor(k, "资金时间价值三分钟讲透", "一级建造师全科精讲班")
        Mine.click(k, R.id.llShowCategoryPopup)
        Mine.waitFor(k, "工程经济", "名义利率与有效利率")
        Mine.clickRow(k, "名义利率与有效利率")
        Mine.waitFor(k, "一张图分清两种利率")
        Mine.click(k, R.id.ivLikeStatus)
        // Polls because the like reaches the server after the click; islike 1 marks it liked for
        // this user.
        Robo.waitUntil("the like at the server") { Mine.settle(); likes("kv2")["islike"].asInt == 1 }
        // Once liked, the server's count for kv2 is 9.
        assertEquals(9, likes("kv2")["likeNumber"].asInt)
        Mine.click(k, R.id.llBuyClass)
        // The class is started through the application, so the poll checks the application's
        // started activities, which Mine.next falls back to.
        Robo.waitUntil("the class to open") { Mine.settle(); shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val c = Mine.next(k, ClassCourseActivity::class.java)
        Mine.waitFor(c, "一级建造师全科精讲班", "课程简介")
        // The mine tab gets its own host activity; the "9" awaited below is the like count listed
        // there.
        val mine = Mine.tab("/mine/fragment/MineFragment")
        Mine.click(mine, com.prinevo.tablet.mine.R.id.mbMyLike)
        Mine.waitFor(mine, "我的喜欢", "名义利率与有效利率", "9")
    }

    @Test
    fun aSpecialityWithoutCategoriesListsItsVideos() {
        Mine.login()
        // Written after Mine.login, which stores cs1, and before the tab is built, so the tab
        // loads speciality cs2.
        SPUtils.getInstance().put("SMALL_SPECIALTY_KEY", "cs2")
        SPUtils.getInstance().put("SMALL_SPECIALTY_NAME_KEY", "二级建造师")
        val k = Mine.tab("/knowledge/fragment/KnowLedgeFragment")
        Mine.waitFor(k, "二建施工管理：进度控制", "双代号网络图关键线路")
    }
}
